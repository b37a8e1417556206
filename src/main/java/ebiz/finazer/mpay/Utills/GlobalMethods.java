/*
 * Static helpers shared by the app's screens: a network check, keyboard hiding, alert dialogs or
 * centered toasts chosen by a type string, email and empty-field checks, string preferences,
 * yyyy-MM-dd date strings and their comparison, a local IP lookup and a last-occurrence string
 * replace. Both preference accessors open one private file named by the app_pref string resource,
 * so the Activity and Context variants read and write the same keys. The public non-final static
 * flags are mutable state that any caller can set and every other caller then sees.
 */
package ebiz.finazer.mpay.Utills;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import ebiz.finazer.mpay.R;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Random;

public class GlobalMethods {
    public static final boolean ReferalRequired = false;
    public static final boolean LeftRightRequired = false;
    /**
     * These flags live for the whole process; a value set by one screen stays in place until some
     * code sets it again.
     */
    public static boolean ISFORFUNDTRANSFER = false;
    public static boolean ISFORDMT = false;
    public static boolean ISFORRECHARGE = false;
    public static boolean ISFORDTH = false;
    public static boolean ISFORPINCHANGE = false;
    public static boolean enteredFromPassCode = false;
    public static String referCode = "";
    public static final String COMPANY_GROUP_ID = "185";
    public static final String ENTER_AMOUNT = "Please enter amount greater than 0";

    /**
     * Returns true only when an active network exists and reports itself connected; when there is
     * no active network getActiveNetworkInfo gives null and the result is false.
     */
    public static boolean isConnected(Activity activity) {
        ConnectivityManager cm =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        }
        return false;
    }

    public static void hideKeyboard(final Activity activity) {
        final InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused there is no view to take a token from, so a new View is built only
        // to avoid calling getWindowToken on null; it is not attached, so its token is null and
        // the hide request has no window to act on.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * pType is matched case-insensitively against "success", "error" and "warning" to pick the
     * dialog kind, and closeFlag becomes the confirm button's text; any other type, such as
     * "info", shows a long toast instead. A null pType throws, because equalsIgnoreCase is called
     * on it.
     */
    public static void showCustomToastInCenter(Activity pActivity, String pToastMessage, String pType, String pLanguage, String closeFlag) {
        if (pType.equalsIgnoreCase("success")) {
            new SweetAlertDialog(pActivity, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText(pToastMessage)
                    .setConfirmText(closeFlag)
                    .show();
        } else if (pType.equalsIgnoreCase("error")) {
            new SweetAlertDialog(pActivity, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(pToastMessage)
                    .setConfirmText(closeFlag)
                    .show();
        } else if (pType.equalsIgnoreCase("warning")) {
            new SweetAlertDialog(pActivity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(pToastMessage)
                    .setConfirmText(closeFlag)
                    .show();
        } else {
            Toast toast = Toast.makeText(pActivity, pToastMessage, Toast.LENGTH_LONG);
            // Zero x and y offsets put the toast exactly at the screen's center.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
    /**
     * Same choice of dialog as showCustomToastInCenter, but pressing confirm in any of the three
     * dialogs finishes the activity; the toast branch leaves the activity open.
     */
    public static void showCustomToastInCenter2(final Activity activity, String pToastMessage, String pType, String pLanguage, String closeFlag) {
        if (pType.equalsIgnoreCase("success")) {
            new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText(pToastMessage)
                    .setConfirmText(closeFlag)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            activity.finish();
                        }
                    })
                    .show();
        } else if (pType.equalsIgnoreCase("error")) {
            new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(pToastMessage)
                    .setConfirmText(closeFlag)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            activity.finish();
                        }
                    })
                    .show();
        } else if (pType.equalsIgnoreCase("warning")) {
            new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(pToastMessage)
                    .setConfirmText(closeFlag)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            activity.finish();
                        }
                    })
                    .show();
        } else {
            Toast toast = Toast.makeText(activity, pToastMessage, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * A null or empty target returns false before the pattern runs; matches() requires the whole
     * sequence to fit the pattern, so a trailing space makes an address fail.
     */
    public static boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Returns true when the field has text and false when it is empty, after marking the field
     * with pMsg and focusing it. The keyboard is hidden on every call, and text made only of
     * spaces counts as filled, since isEmpty checks only the length.
     */
    public static boolean isEmptySetError(Activity pActivity, EditText pEditText, String pMsg) {
        GlobalMethods.hideKeyboard(pActivity);
        if (TextUtils.isEmpty(pEditText.getText())) {
            pEditText.setError(pMsg);
            pEditText.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    /**
     * nextInt(245) gives each channel a value from 0 to 244, so no channel reaches full brightness
     * and pure white cannot come out.
     */
    public static int pickRandomColor() {
        return android.graphics.Color.rgb(
                (new Random()).nextInt(245),
                (new Random()).nextInt(245),
                (new Random()).nextInt(245));
    }

    private static SharedPreferences getPrefrences(Activity pActivity) {
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        return pActivity.getSharedPreferences(pActivity.getResources().getString(R.string.app_pref), 0);
    }

    private static SharedPreferences getPrefrencesContext(Context pContext) {
        return pContext.getSharedPreferences(pContext.getResources().getString(R.string.app_pref), 0);
    }

    public static void savePreference(Activity pActivity, String pKey, String pValue) {
        // commit writes to disk synchronously on the calling thread; the boolean it returns is
        // ignored, so a failed write goes unreported.
        getPrefrences(pActivity).edit().putString(pKey, pValue).commit();
    }

    public static void savePreferenceContext(Context pContext, String pKey, String pValue) {
        getPrefrencesContext(pContext).edit().putString(pKey, pValue).commit();
    }

    public static String getPreference(Activity pActivity, String pKey,
                                       String pNotFoundValue) {
        // pNotFoundValue is returned when the key is absent; a key stored with a non-String value
        // makes getString throw ClassCastException.
        return getPrefrences(pActivity).getString(pKey, pNotFoundValue);
    }

    public static String getPreferenceContext(Context pContext, String pKey,
                                       String pNotFoundValue) {
        return getPrefrencesContext(pContext).getString(pKey, pNotFoundValue);
    }

    public static void clearPref(Activity pActivity) {
        // clear removes every key in the shared file, including keys saved through the Context
        // variants.
        getPrefrences(pActivity).edit().clear().commit();
    }

    public static void clearPrefContext(Context pContext) {
        getPrefrencesContext(pContext).edit().clear().commit();
    }

    public static String getDeviceId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        // Uses the default time zone and locale, so the result is the device's local calendar day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        String date = simpleDateFormat.format(calendar.getTime());
        return date;
    }

    public static String past30DateFromCurrentDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String date = "";
        Calendar calendar = Calendar.getInstance();
        // Subtracting from DAY_OF_YEAR lets Calendar carry the result back into the previous month
        // or year when needed.
        calendar.add(Calendar.DAY_OF_YEAR, -30);    // go back 30 days
        date = (String) simpleDateFormat.format(calendar.getTime());
        return date;
    }

    /**
     * Returns true when endDate is the same string as startDate or parses to a later instant; a
     * parse failure or null input is caught, logged, and leaves the result false. Because
     * SimpleDateFormat is lenient by default, out-of-range month or day numbers roll over instead
     * of failing.
     */
    public static boolean checkDates(String startDate, String endDate) {
        boolean bool = false;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date dateObj2 = simpleDateFormat.parse(endDate);
            Date dateObj1 = simpleDateFormat.parse(startDate);
            // The string check catches equal inputs directly, since after() alone is false for two
            // identical dates.
            if (startDate.equals(endDate) || (dateObj2.after(dateObj1))) {
                bool = true;
            }
        } catch (Exception e) {
            Log.e("validate date error", e.toString());
            e.printStackTrace();
        }
        return bool;
    }

    /**
     * Walks the interfaces in the order the system lists them and returns the first address that
     * is not loopback, which may be IPv4 or IPv6; it returns null when every address is loopback
     * or listing fails with SocketException.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress();
                        Log.i("TAG", "***** IP=" + ip);
                        return ip;
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("TAG", ex.toString());
        }
        return null;
    }

    /**
     * Replaces only the last occurrence of target, e.g. the entity id placeholder "1" at the end of
     * a page URL whose host or port may hold other 1s.
     */
    public static String replaceLast(String text, String target, String replacement) {
        int i = text.lastIndexOf(target);
        // Example: text "a1b1", target "1", replacement "9" gives i = 3, so "a1b" + "9" + "" =
        // "a1b9". A missing target returns text unchanged, and an empty target makes lastIndexOf
        // return text.length(), so the replacement is appended at the end.
        return i < 0 ? text : text.substring(0, i) + replacement + text.substring(i + target.length());
    }

    public static final String USER_SIGNUP_DATA = "sign_up_user_detail";
    public static final String USER_DETAIL = "user_detail";
    public static final String LOGIN_LAT = "login_lat";
    public static final String LOGIN_LONG = "login_long";
    public static final String AEPS_CLIENT_ID = "YOUR_AEPS_CLIENT_ID";
    public static final String AEPS_PASSWORD = "YOUR_AEPS_PASSWORD";
    public static final String AEPS_AGENT_ID = "YOUR_AEPS_AGENT_ID";

    public static void printLog(String pMsg) {
    }

}
