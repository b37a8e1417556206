/*
 * Static helpers that read the signed-in user's fields from the JSON stored under the user_detail
 * preference. They also return fixed or device values and hide the soft keyboard. Each getter
 * reads and parses the preference again on every call, so nothing is cached and later changes to
 * the stored JSON show up at once.
 */
package ebiz.finazer.mpay.stock

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import ebiz.finazer.mpay.Utills.GlobalMethods
import org.json.JSONObject

class Utilities {

    companion object {

        val companyGroupID: String
            get() {
                return "185"
            }

        fun getEntityID(activity: Activity): String {
            val json = JSONObject(GlobalMethods.getPreference(activity, "user_detail", ""))

            // getString throws JSONException when the key is absent, so every getter here needs a
            // stored user_detail object that holds its key.
            return json.getString("EntityID")
        }

        fun getNewEntityType(activity: Activity): String {
            val json = JSONObject(GlobalMethods.getPreference(activity, "user_detail", ""))

            return json.getString("EntityType")
        }

        fun getDevice(activity: Activity): String {
            return GlobalMethods.getDeviceId(activity)
        }

        fun getUserToken(activity: Activity): String {
            val json = JSONObject(GlobalMethods.getPreference(activity, "user_detail", ""))

            return json.getString("UserToken")
        }

        fun getUserName(activity: Activity): String {
            val json = JSONObject(GlobalMethods.getPreference(activity, "user_detail", ""))

            return json.getString("Name")
        }

        fun getUserBcCode(activity: Activity): String {
            val json = JSONObject(GlobalMethods.getPreference(activity, "user_detail", ""))


            return json.getString("bccode")
        }

        fun getUserPhone(activity: Activity): String {
            val json = JSONObject(GlobalMethods.getPreference(activity, "user_detail", ""))

            return json.getString("MobileNo")
        }

        fun getUserID(activity: Activity): String {
            val json = JSONObject(GlobalMethods.getPreference(activity, "user_detail", ""))

            return json.getString("UserID")
        }

        fun getFinalizedToken(activity: Activity): String {
            // Joins the entity ID, user token and user ID in that order with no separator; for
            // example "7", "ab" and "9" give "7ab9".
            return getEntityID(activity) + getUserToken(activity) + getUserID(activity)
        }

        fun hideKeyboard(view: View, activity: Activity) {
            // Find the currently focused view, so we can grab the correct window token from it.
            var view = view
            val currentFocus = activity.currentFocus

            // If no view currently has focus, the given view supplies the window token
            if (currentFocus != null) view = currentFocus

            val imm =
                ContextCompat.getSystemService(view.context, InputMethodManager::class.java)

            // Does nothing when no InputMethodManager is available; flag 0 passes no extra hide
            // flags.
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }


    }

}
