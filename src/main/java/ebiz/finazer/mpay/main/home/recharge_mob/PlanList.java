/*
 * Lets the user pick a recharge plan and returns its talktime as an amount to the activity that
 * started it. On create it asks the server for categories and shows them in a horizontal strip
 * when they arrive. It then takes the first category as the current type and, 100 ms later,
 * requests the plans for that type. Tapping a category changes type and requests plans again, and
 * each reply rebuilds the plan list. Tapping a plan sets RESULT_OK, with an Amount extra only when
 * the talktime is a positive number, and closes the screen.
 */
package ebiz.finazer.mpay.main.home.recharge_mob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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

@SuppressLint("NotifyDataSetChanged")
public class PlanList extends AppCompatActivity implements RetrofitCallbackListener, PlanListRecyclerAdapter.ItemClickListenerRvItems, CatListRecyclerAdapter.ItemClickListenerRvItems {
    ActivityNotificationListBinding binding;
    PlanListRecyclerAdapter planListRecyclerAdapter;
    ArrayList<JSONObject> planList = new ArrayList<>();

    CatListRecyclerAdapter catListRecyclerAdapter;
    ArrayList<JSONObject> catList = new ArrayList<>();

    /**
     * Plan category sent as Type. It is replaced by the first fetched category, then by each
     * category tapped.
     */
    private String type="Popular";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list);

        try {
            initClicks();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initClicks() throws JSONException {
        binding.backImg.setOnClickListener(view -> finish());

        binding.headText.setText("Plans");

        GetCatList();
    }

    /**
     * Requests plans for the current type and the MobileNo extra from the starting intent. The
     * reply comes back in callBackListener, which branches on the getPlanList tag.
     */
    private void getNotificationList() throws JSONException {

        ApiConfig apiService = ApiClient.getApiClientRetrofitApi(this).create(ApiConfig.class);

        Map<String, String> map = new HashMap<>();
        map.put("MobileNo", getIntent().getStringExtra("MobileNo"));
        map.put("Type",type);

        try {
            // RechargeCompanyType comes from the stored user_detail JSON. If that can't be parsed
            // or lacks the key, the exception is logged and the request is sent without it.
            JSONObject object=new JSONObject(GlobalMethods.getPreference(this,"user_detail",""));
            map.put("RechargeCompanyType",object.getString("RechargeCompanyType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Call<String> json = apiService.GetPlanList(map);
        new CallWebserviceRetrofit(json, this, PlanList.this, true, "getPlanList");
    }

    private void GetCatList() throws JSONException {

        ApiConfig apiService = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);

        Map<String, String> map = new HashMap<>();
        // The category request always sends the same fixed CompanyGroupID value.
        map.put("CompanyGroupID","185");


        Call<String> json = apiService.GetCatList(map);
        new CallWebserviceRetrofit(json, this, PlanList.this, true, "getCatList");
    }


    @Override
    public void callBackListener(String responce, String apiname) {
        // A null reply, whichever request it belongs to, falls to the else branch and empties the
        // plan list. A reply whose status is not "true" changes nothing on screen.
        if (responce != null) {
            if (apiname.equalsIgnoreCase("getPlanList")) {
                try {
                    JSONObject responceObject = new JSONObject(responce);

                    if (responceObject.getString("status").equalsIgnoreCase("true")) {
                        planList.clear();

                        for (int i = 0; i < responceObject.getJSONArray("data").length(); i++) {
                            planList.add(responceObject.getJSONArray("data").getJSONObject(i));
                        }

                        // A new layout manager and adapter are set for every successful plan
                        // reply, so the rows shown are those of the latest reply handled.
                        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
                        planListRecyclerAdapter = new PlanListRecyclerAdapter(this, planList, this);
                        binding.rvList.setAdapter(planListRecyclerAdapter);


                        // Empty data switches to the no-record text instead of the list.
                        if (planList.size() > 0) {
                            binding.rvList.setVisibility(View.VISIBLE);
                            binding.noRecordTv.setVisibility(View.GONE);
                        } else {
                            binding.rvList.setVisibility(View.GONE);
                            binding.noRecordTv.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (apiname.equalsIgnoreCase("getCatList")) {
                try {
                    JSONObject responceObject = new JSONObject(responce);

                    if (responceObject.getString("status").equalsIgnoreCase("true")) {
                        catList.clear();

                        for (int i = 0; i < responceObject.getJSONArray("data").length(); i++) {
                            catList.add(responceObject.getJSONArray("data").getJSONObject(i));
                        }

                        binding.rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                        catListRecyclerAdapter = new CatListRecyclerAdapter(this, catList, this);
                        binding.rvCategory.setAdapter(catListRecyclerAdapter);


                        // With no categories, no plan request is made, so the plan list stays
                        // empty and type keeps its current value.
                        if (catList.size()>0){
                            type= catList.get(0).optString("Category");

                            // The plan request is posted to run 100 ms later on this thread's
                            // Handler rather than being made inline.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getNotificationList();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            },100);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The plan adapter holds this same list, so clearing it before notifying stops stale
            // plans from being drawn.
            planList.clear();
            if (planListRecyclerAdapter != null) {
                planListRecyclerAdapter.notifyDataSetChanged();
            }
            if (planList.size() > 0) {
                binding.rvList.setVisibility(View.VISIBLE);
                binding.noRecordTv.setVisibility(View.GONE);
            } else {
                binding.rvList.setVisibility(View.GONE);
                binding.noRecordTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(JSONObject modal) {
        Intent returnIntent = new Intent();
        try {
            // Amount is added only for a talktime that is non-empty, not NA and parses above zero.
            // For example, "149.5" is passed on as the string, while "0", "NA" or "abc" (the last
            // caught as NumberFormatException) leave it out. A missing key throws JSONException,
            // which is also caught, and the result is still RESULT_OK in every case.
            if (!TextUtils.isEmpty(modal.getString("<Talktime>k__BackingField")) &&
                    !modal.getString("<Talktime>k__BackingField").equalsIgnoreCase("NA") &&
                    Double.parseDouble(modal.getString("<Talktime>k__BackingField")) > 0)
                returnIntent.putExtra("Amount", modal.getString("<Talktime>k__BackingField"));

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onClickCatItem(JSONObject modal) {
        // Only type changes here, because the category adapter has already moved its own highlight
        // before calling this.
        type= modal.optString("Category");
        try {
            getNotificationList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
