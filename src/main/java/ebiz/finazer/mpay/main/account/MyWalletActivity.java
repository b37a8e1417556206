/*
 * Shows the signed-in user's wallet balances and links to add-money and settlement web pages.
 * onCreate binds the layout, wires the buttons in initClicks, then sends a balance request tagged
 * "getWalletBalance". CallWebserviceRetrofit is given this activity as listener along with that
 * tag, and callBackListener uses the tag to choose which parser fills the views. Every request and
 * link reads the JSON saved under the "user_detail" preference and parses it again each time.
 */
package ebiz.finazer.mpay.main.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.MyWalletActivityBinding;
import ebiz.finazer.mpay.main.home.DefaultWebViewActivity;
import ebiz.finazer.mpay.main.home.recharge_mob.BenificiaryListActivity;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class MyWalletActivity extends AppCompatActivity implements RetrofitCallbackListener, WalletBalanceRecyclerAdapter.ItemClickListenerRvHeader {
    MyWalletActivityBinding binding;
    WalletBalanceRecyclerAdapter walletBalanceRecyclerAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Reused across responses: the "newGetWalletBalance" branch clears and refills it, then hands
     * this same list object to a new adapter.
     */
    ArrayList<JSONObject> modelList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initClicks runs and before any response arrives, because
        // both write to its views.
        binding= DataBindingUtil.setContentView(this,R.layout.my_wallet_activity);
        initClicks();
        try {
            getWalletBalance();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * EntityID and EntityType come from the stored user details. A missing key, or stored text
     * that is not JSON, throws before any request is sent, and onCreate only logs it. The
     * "getWalletBalance" tag routes the reply to the matching branch of callBackListener.
     */
    private void getWalletBalance() throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String,String> hashMap = new HashMap<>();
        hashMap.put("entity_ID", new JSONObject(GlobalMethods.getPreference(this,"user_detail","")).getString("EntityID"));
        hashMap.put("entity_type", new JSONObject(GlobalMethods.getPreference(this,"user_detail","")).getString("EntityType"));
        Call<String> call = apiConfig.GetBalance(hashMap);
        new CallWebserviceRetrofit(call, this, this, true, "getWalletBalance");
    }

    /**
     * Sends the same two parameters to GetBalanceList and tags the reply "newGetWalletBalance",
     * whose branch fills the recycler list instead of the fixed texts.
     */
    private void newGetWalletBalance() throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String,String> hashMap = new HashMap<>();
        hashMap.put("entity_ID", new JSONObject(GlobalMethods.getPreference(this,"user_detail","")).getString("EntityID"));
        hashMap.put("entity_type", new JSONObject(GlobalMethods.getPreference(this,"user_detail","")).getString("EntityType"));
        Call<String> call = apiConfig.GetBalanceList(hashMap);
        new CallWebserviceRetrofit(call, this, this, true, "newGetWalletBalance");
    }

    private void initClicks() {
        binding.backImg.setOnClickListener( view-> {
            finish();
        });

        linearLayoutManager=new LinearLayoutManager(MyWalletActivity.this);
        // The fixed balance panel starts visible and the recycler list hidden; nothing in this
        // class changes these visibilities afterwards.
        binding.llOld.setVisibility(View.VISIBLE);
        binding.rvBalanceList.setVisibility(View.GONE);



        binding.addMoney.setOnClickListener(view-> {
            try {
                // The URL is AddMoneyUrl with EntityID appended. optString gives an empty string
                // for a missing AddMoneyUrl, while a missing EntityID throws, and then no screen
                // opens.
                startActivity( new Intent(this, DefaultWebViewActivity.class)
                        .putExtra("URL", (new JSONObject(GlobalMethods.getPreference(this,"user_detail","")).optString("AddMoneyUrl")+
                                new JSONObject(GlobalMethods.getPreference(this,"user_detail","")).getString("EntityID"))));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        binding.settlement.setOnClickListener(view-> {
            try {
                // SettelmentUrl is read with optString, so a missing key still opens the web view
                // with an empty URL; only unparsable user details stop the launch.
                startActivity( new Intent(this, DefaultWebViewActivity.class)
                        .putExtra("URL", (new JSONObject(GlobalMethods.getPreference(this,"user_detail","")).optString("SettelmentUrl"))));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void callBackListener(String message, String fromWhere) {
        // A null message counts as a failed call and shows the error dialog whatever the tag.
        if (message!=null){
            if (fromWhere.equalsIgnoreCase("getWalletBalance")){
                try {
                    JSONObject jsonObject=new JSONObject(message);
                    // optString turns a JSON boolean true into "true", so both a boolean and the
                    // string "true" in any case pass; any other status leaves the texts as they
                    // were.
                    if (jsonObject.optString("status").equalsIgnoreCase("true")){
                        // The fields are read in order with getString. If, say, aepsBalance is
                        // absent, the exception comes after Balance and teamBalance have already
                        // been shown.
                        binding.balanceText.setText(getResources().getString(R.string.Rs)+" "+
                                jsonObject.getJSONObject("data").getString("Balance"));
                        binding.teamBalance.setText(getResources().getString(R.string.Rs)+" "+
                                jsonObject.getJSONObject("data").getString("teamBalance"));
                        binding.aepsBalance.setText(getResources().getString(R.string.Rs)+" "+
                                jsonObject.getJSONObject("data").getString("aepsBalance"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (fromWhere.equalsIgnoreCase("newGetWalletBalance")){
                try {
                    JSONObject jsonObject=new JSONObject(message);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")){
                        // Clearing first stops a repeated reply from appending duplicate rows; an
                        // empty data array yields an adapter with zero rows.
                        modelList.clear();
                        JSONArray data = jsonObject.getJSONArray("data");
                        if (data.length()>0){
                            for(int i=0;i<data.length();i++) {
                                modelList.add(data.getJSONObject(i));
                            }
                        }
                        // Each reply builds a new adapter rather than refreshing the old one, and
                        // the same layout manager instance is attached again.
                        walletBalanceRecyclerAdapter=new WalletBalanceRecyclerAdapter(MyWalletActivity.this,modelList,this);
                        binding.rvBalanceList.setLayoutManager(linearLayoutManager);
                        binding.rvBalanceList.setAdapter(walletBalanceRecyclerAdapter);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            GlobalMethods.showCustomToastInCenter(this,"Something went wrong. Try Again!","error","Error","Ok");
        }
    }

    @Override
    public void onClick(JSONObject jsonObject) {
        // Only a row whose Heading equals "Saving Account Balance", ignoring case, opens the
        // beneficiary list in fund-transfer mode; other rows do nothing on click.
        if (jsonObject.optString("Heading").equalsIgnoreCase("Saving Account Balance")){
            startActivity(new Intent(MyWalletActivity.this,BenificiaryListActivity.class).putExtra("for","fundTransfer"));
        }
    }
}
