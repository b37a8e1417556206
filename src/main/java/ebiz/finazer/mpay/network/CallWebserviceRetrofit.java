package ebiz.finazer.mpay.network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one request and hands its reply to the listener on the main thread, under the tag the
 * caller chose. A successful reply gives its body; a failed request or a non-2xx reply gives null.
 * With showProgress a progress dialog covers the screen until the reply arrives.
 */
public class CallWebserviceRetrofit {

    public CallWebserviceRetrofit(Call<String> call, final Activity activity, final RetrofitCallbackListener listener, boolean showProgress, final String tag) {
        final SweetAlertDialog progressDialog;
        if (showProgress && activity != null && !activity.isFinishing()) {
            progressDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog = null;
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                deliver(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                deliver(null);
            }

            private void deliver(final String body) {
                mainHandler.post(() -> {
                    if (progressDialog != null && progressDialog.isShowing() && !activity.isDestroyed()) {
                        progressDialog.dismiss();
                    }
                    listener.callBackListener(body, tag);
                });
            }
        });
    }
}
