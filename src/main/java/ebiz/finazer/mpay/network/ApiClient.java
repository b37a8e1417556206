/*
 * Builds and caches three Retrofit instances, each bound to its own base URL and an OkHttp client
 * with 180-second timeouts. A cached instance is returned until the credentials read from the
 * stored "user_detail" preference change. The first two getters join EntityID, UserToken and
 * UserID into an Authorization header; the AEPS getter passes a developer ID and password to
 * BasicAuthInterceptor. Every base URL goes through serverUrl. The static instance and credential
 * fields are shared by all callers.
 */
package ebiz.finazer.mpay.network;

import android.app.Activity;

import ebiz.finazer.mpay.Utills.GlobalMethods;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    /**
     * Base URLs for the first and the AEPS getter; they end in the slash Retrofit requires of a
     * base URL, and serverUrl keeps it.
     */
    private  static  final  String BASE_URL = "https://banking.payments.example/api/",BASE_URL_AEPS = "https://services.bankit.in:8443/AEPSAPI/customer/";
    private static final String BASE_URL_API = "https://app.payments.example/api/";
    public static final String BASE_URL_MAIN = "http://203.0.113.19:200/";
    public static Retrofit retrofit;
    private static Retrofit retrofitApi, retrofitAeps;
    /**
     * Credential string each cached instance was built with; a getter rebuilds when the freshly
     * derived string differs.
     */
    private static String retrofitAuthorization, retrofitApiAuthorization, retrofitAepsCredentials;

    /**
     * With the system property mpay.server set (e.g. http://localhost:8088), every server URL goes
     * to that server, the original host and path kept after it without the scheme:
     * https://host/api/ becomes http://localhost:8088/host/api/. Without it the URL is unchanged.
     */
    public static String serverUrl(String url) {
        // Read on every call, but cached instances keep their base URL, so a later setting only
        // reaches instances built afterwards.
        String server = System.getProperty("mpay.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return server + "/" + url.replaceFirst("^https?://", "");
    }

    public static Retrofit getApiClientRetrofit(Activity activity) {

        // Kept as the key when parsing the stored user detail as JSON throws JSONException.
        String authorization="abcd";
        try {
            // optString gives an empty string for an absent field; EntityID 12, UserToken ab and
            // UserID 7 give 12ab7, with no separator.
            authorization = new JSONObject(GlobalMethods.getPreference(activity, "user_detail", "")).optString("EntityID")
                    +new JSONObject(GlobalMethods.getPreference(activity, "user_detail", "")).optString("UserToken")+new JSONObject(GlobalMethods.getPreference(activity, "user_detail", "")).optString("UserID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Rebuilds on the first call or whenever the key differs, so changed user details get a
        // client with the new header.
        if (retrofit == null || !authorization.equals(retrofitAuthorization)) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Level NONE logs nothing, so the redaction only matters if the level is raised.
            loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
            // keep the user's token out of the log
            loggingInterceptor.redactHeader("Authorization");

            // The lambda may only capture an effectively final variable, and authorization is
            // reassigned in the try block.
            String finalAuthorization = authorization;
            OkHttpClient okClient = new OkHttpClient()
                    .newBuilder()
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // addHeader appends, so a request already carrying Authorization ends up
                        // with two values.
                        Request newRequest = chain.request().newBuilder()
                                .addHeader("Authorization", finalAuthorization)
                                .build();
                        return chain.proceed(newRequest);
                    })
                    .addInterceptor(loggingInterceptor)
                    .build();

            retrofitAuthorization = authorization;
            // The scalars converter returns response bodies as raw String, matching the
            // Call<String> results of the endpoint methods.
            retrofit = new Retrofit.Builder().baseUrl(serverUrl(BASE_URL)).client(okClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Same scheme for BASE_URL_API with its own instance and key and no logging interceptor, so
     * the clients rebuild independently.
     */
    public static Retrofit getApiClientRetrofitApi(Activity activity) {

        String authorization="abcd";
        try {
            authorization = new JSONObject(GlobalMethods.getPreference(activity, "user_detail", "")).optString("EntityID")
                    +new JSONObject(GlobalMethods.getPreference(activity, "user_detail", "")).optString("UserToken")+new JSONObject(GlobalMethods.getPreference(activity, "user_detail", "")).optString("UserID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (retrofitApi == null || !authorization.equals(retrofitApiAuthorization)) {

            String finalAuthorization = authorization;
            OkHttpClient okClient = new OkHttpClient()
                    .newBuilder()
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request newRequest = chain.request().newBuilder()
                                .addHeader("Authorization", finalAuthorization)
                                .build();
                        return chain.proceed(newRequest);
                    })
                    .build();

            retrofitApiAuthorization = authorization;
            retrofitApi = new Retrofit.Builder().baseUrl(serverUrl(BASE_URL_API)).client(okClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofitApi;
    }

    /**
     * No fallback here: invalid JSON, or a missing ApesDeveloperID or AepsPassword, makes
     * getString throw JSONException to the caller.
     */
    public static Retrofit getApiClientRetrofitAEPS(Activity activity) throws JSONException {
        String credentials = new JSONObject(GlobalMethods.getPreference(activity, "user_detail", "")).getString("ApesDeveloperID")
                + new JSONObject(GlobalMethods.getPreference(activity, "user_detail", "")).getString("AepsPassword");
        if (retrofitAeps == null || !credentials.equals(retrofitAepsCredentials)) {

            // The interceptor gets the same two fields that formed the key, read again from the
            // preference.
            OkHttpClient okClient = new OkHttpClient()
                    .newBuilder()
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .addInterceptor(new BasicAuthInterceptor(
                                    new JSONObject(GlobalMethods.getPreference(activity, "user_detail", "")).getString("ApesDeveloperID"),
                            new JSONObject(GlobalMethods.getPreference(activity, "user_detail", "")).getString("AepsPassword")

                            )
                    )
                    .build();

            retrofitAepsCredentials = credentials;
            retrofitAeps = new Retrofit.Builder().baseUrl(serverUrl(BASE_URL_AEPS)).client(okClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofitAeps;
    }
}
