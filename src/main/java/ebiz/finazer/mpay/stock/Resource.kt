/*
 * Outcome of apiCall. Failure is a Resource<Nothing>, so out variance lets it stand for any
 * Resource<T>.
 */
package ebiz.finazer.mpay.stock

import okhttp3.ResponseBody

sealed class Resource<out T>{

    data class Success<out T>(val value:T):Resource<T>()
    data class Failure(
            val isNetworkError:Boolean,
            val errorCode:Int?,
            val errorBody:ResponseBody?
    ):Resource<Nothing>()
}
