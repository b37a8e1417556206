/*
 * Asks Firebase Messaging for the device's current registration token and, once the asynchronous
 * task succeeds, stores it as "reg_id" in the private "USER_REGISTRATION_ID" preferences; a failed
 * task leaves the stored value unchanged.
 */
package ebiz.finazer.mpay.firebase

import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseUtil {
    companion object {
        fun updateFirebaseToken(context: Context) {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (task.isSuccessful) {
                        task.result.let { token ->
                            val sharedPreferences = context.getSharedPreferences("USER_REGISTRATION_ID", Context.MODE_PRIVATE)
                            val editor: SharedPreferences.Editor = sharedPreferences.edit()
                            editor.putString("reg_id",token)
                            // commit writes to storage synchronously before returning.
                            editor.commit()
                        }
                    }
                })
        }
    }
}
