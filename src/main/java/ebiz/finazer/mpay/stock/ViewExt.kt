/*
 * Lifecycle-aware view extensions that react to LiveData events, plus a decimal rounding helper.
 * The observers act only when getContentIfNotHandled yields a value, and LiveData removes them
 * when the owner's lifecycle is destroyed.
 */
package ebiz.finazer.mpay.stock

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.snackbar.Snackbar
import kotlin.math.pow
import kotlin.math.roundToInt

fun SweetAlertDialog.setupVisibility(
    lifecycleOwner: LifecycleOwner,
    visibilityProvider: LiveData<Event<Boolean>>
) {
    visibilityProvider.observe(lifecycleOwner, Observer { event ->
        event.getContentIfNotHandled()?.let { doVisible ->

            if (doVisible) {
                this.show()
            } else {
                this.dismiss()
            }
        }
    })
}

fun View.setupSnackBar(
    lifecycleOwner: LifecycleOwner,
    snackBarText: LiveData<Event<String>>,
    timeLength: Int
) {
    snackBarText.observe(lifecycleOwner, Observer { event ->
        event.getContentIfNotHandled()?.let { msg ->
            Snackbar.make(this, msg, timeLength).show()
        }
    })
}

fun Double.roundTo(n:Int):Double {
    val roundRate = 10.0.pow(n)
    // Scales, rounds to the nearest Int, then scales back: 3.14159.roundTo(2) gives 314.159, then
    // 314, then 3.14.
    return (this.times(roundRate)).roundToInt()/roundRate
}
