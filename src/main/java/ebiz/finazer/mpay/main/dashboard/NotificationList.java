/*
 * Shows the logged-in user's notifications: creating the activity sends the list request, and the
 * response fills a RecyclerView with the server's JSON objects unchanged. Responses return to
 * callBackListener, tagged by request name. Only after the list has been shown does it send a
 * second request that marks the notifications read. A null response empties the list and shows the
 * no-records label instead.
 */
package ebiz.finazer.mpay.main.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.ActivityNotificationListBinding;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class NotificationList extends AppCompatActivity implements RetrofitCallbackListener, NotificationListRecyclerAdapter.ItemClickListenerRvItems {
    ActivityNotificationListBinding binding;
    /**
     * Holds each server item as a JSONObject so the adapter reads the server's own field names;
     * cleared before each refill.
     */
    ArrayList<JSONObject> notificationList = new ArrayList<>();
    NotificationListRecyclerAdapter notiListRecyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list);

        try {
            // Wrapped in a try because initClicks also sends the list request, which throws when
            // the stored user JSON cannot be read.
            initClicks();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initClicks() throws JSONException {
        // The back image starts a Dashboard through a new intent rather than finishing this
        // activity.
        binding.backImg.setOnClickListener(view -> startActivity(new Intent(NotificationList.this, Dashboard.class)));
        getNotificationList();
    }

    private void getNotificationList() throws JSONException {
        ApiConfig webInterface = ApiClient.getApiClientRetrofit(NotificationList.this).create(ApiConfig.class);
        Map<String, String> input = new HashMap<>();
        // This service takes the user id under the key "NewUserID".
        input.put("NewUserID", new JSONObject(GlobalMethods.getPreference(NotificationList.this, "user_detail", "")).getString("UserID"));
        Call<String> stringCall = webInterface.GetNotifiList(input);
        new CallWebserviceRetrofit(stringCall, NotificationList.this, this, true, "getNotificationList");
    }

    /**
     * Called only from a successful list response, so notifications are marked read after they
     * have been displayed.
     */
    private void getNotificationRead() throws JSONException {
        ApiConfig webInterface = ApiClient.getApiClientRetrofit(NotificationList.this).create(ApiConfig.class);
        Map<String, String> input = new HashMap<>();
        input.put("CompanyGroupID", "185");
        input.put("UserID", new JSONObject(GlobalMethods.getPreference(NotificationList.this, "user_detail", "")).getString("UserID"));
        Call<String> stringCall = webInterface.ReadNotifications(input);
        new CallWebserviceRetrofit(stringCall, NotificationList.this, this, true, "ReadNotifications");
    }

    @Override
    public void callBackListener(String responseBody, String callingType) {
        if (responseBody != null) {
            if (callingType.equalsIgnoreCase("getNotificationList")) {
                try {
                    JSONObject objCheck = new JSONObject(responseBody);
                    if (objCheck.getString("status").equalsIgnoreCase("true")) {
                        notificationList.clear();
                        for (int i = 0; i < objCheck.getJSONArray("data").length(); i++) {
                            notificationList.add(objCheck.getJSONArray("data").getJSONObject(i));
                        }
                        // A new layout manager and adapter are set on each successful response
                        // instead of updating the old adapter.
                        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
                        notiListRecyclerAdapter = new NotificationListRecyclerAdapter(this, notificationList, this);
                        binding.rvList.setAdapter(notiListRecyclerAdapter);
                        // A successful but empty data array shows the no-records label in place of
                        // the list.
                        if (notificationList.size() > 0) {
                            binding.rvList.setVisibility(View.VISIBLE);
                            binding.noRecordTv.setVisibility(View.GONE);
                        } else {
                            binding.rvList.setVisibility(View.GONE);
                            binding.noRecordTv.setVisibility(View.VISIBLE);
                        }
                        // Runs even when the list is empty, after the views have been updated.
                        getNotificationRead();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (callingType.equalsIgnoreCase("ReadNotifications")) {
                try {
                    JSONObject objCheck = new JSONObject(responseBody);
                    if (objCheck.getString("status").equalsIgnoreCase("true")) {

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Notifies the adapter only if an earlier success created one; since the list has just
            // been cleared, the check below always shows the no-records label.
            notificationList.clear();
            if (notiListRecyclerAdapter != null) {
                notiListRecyclerAdapter.notifyDataSetChanged();
            }
            if (notificationList.size() > 0) {
                binding.rvList.setVisibility(View.VISIBLE);
                binding.noRecordTv.setVisibility(View.GONE);
            } else {
                binding.rvList.setVisibility(View.GONE);
                binding.noRecordTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(JSONObject jsonObject) {

    }
}
