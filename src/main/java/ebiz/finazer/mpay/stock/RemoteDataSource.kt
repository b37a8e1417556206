/*
 * Base class for remote data sources: it builds Retrofit service interfaces that share timeouts,
 * header logging and an Authorization header. It also wraps suspend calls into Resource results. A
 * subclass calls buildApi to get a service, then routes each request through apiCall, so failures
 * come back as Resource.Failure values instead of thrown exceptions.
 */
package ebiz.finazer.mpay.stock

import android.util.Log
import ebiz.finazer.mpay.network.ApiClient
import kotlin.coroutines.cancellation.CancellationException
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class RemoteDataSource(private val token:String, private val isAeps2:Boolean=false){


    /**
     * isAeps2 picks between two hosts, and the chosen one passes through ApiClient.serverUrl
     * before it becomes the Retrofit base URL.
     */
    private fun getBaseUrl():String {
        return if(isAeps2) "https://apibanking.payments.example/api/"
        else "https://banking.payments.example/api/"
    }


	companion object{
		private const val TIME_OUT= 180L
	}

	fun<Api> buildApi(
		api:Class<Api>
    ):Api{
		val retrofit = Retrofit.Builder()
			.baseUrl(ApiClient.serverUrl(getBaseUrl()))

		val okkHttpClient= OkHttpClient.Builder().apply {
			connectTimeout(TIME_OUT, TimeUnit.SECONDS)
			readTimeout(TIME_OUT, TimeUnit.SECONDS)
			writeTimeout(TIME_OUT, TimeUnit.SECONDS)
			val interceptor=HttpLoggingInterceptor()
			interceptor.level(HttpLoggingInterceptor.Level.HEADERS)
			interceptor.redactHeader("Authorization")
			addInterceptor(interceptor)

            // This interceptor is added after the logging interceptor, so it runs later in the
            // chain and every request carries the constructor token as its Authorization value.
            addInterceptor{ chain->
                val newRequest = chain.request().newBuilder()
                    .addHeader("Authorization", token)
                    .build()

                chain.proceed(newRequest)

            }

		}

		return retrofit.client(okkHttpClient.build())
			.addConverterFactory(GsonConverterFactory.create())
			.build()
			.create(api)
	}

	suspend fun <T : Any> apiCall(call:suspend ()-> T):Resource<T>{

		return try {
			Resource.Success(call.invoke())
		}catch (throwable: Throwable){

            // Logs every failure, including cancellation, before it is classified.
            Log.i("MyError",throwable.message.toString())
			// HttpException means the server answered with a non-2xx status; cancellation is rethrown;
			// any other throwable becomes a network error with no code or body.
			when(throwable){
				is CancellationException -> throw throwable
				is HttpException -> {
					 Resource.Failure(false,throwable.code(),throwable.response()?.errorBody())
				}else ->{
					Resource.Failure(true,null,null)
				}
			}
		}
	}




}
