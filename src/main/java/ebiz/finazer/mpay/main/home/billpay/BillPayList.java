/*
 * Bill-pay menu screen: onCreate inflates the layout through data binding and then wires every
 * tile, so each tap only starts another activity. The eight bill tiles go through one helper that
 * sends the tile's label as the BillType extra to BillerInfo. Support builds its page URL from the
 * stored login JSON, and View Profile reuses the profile editor with an action extra.
 */
package ebiz.finazer.mpay.main.home.billpay;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.ActBillPayListBinding;
import ebiz.finazer.mpay.main.account.EditProfActivity;
import ebiz.finazer.mpay.main.home.DefaultWebViewActivity;
import ebiz.finazer.mpay.main.home.dth_recharge.RechargeDTH;
import ebiz.finazer.mpay.main.home.recharge_mob.RechargeMobile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bill-pay menu. Mobile and DTH open their recharge screens; every other tile opens the biller
 * list of its bill type. Support opens the contact page and View Profile the profile screen.
 */
public class BillPayList extends AppCompatActivity {

    ActBillPayListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initClicks reads every view through binding, so it has to run after setContentView has
        // assigned it.
        binding = DataBindingUtil.setContentView(this, R.layout.act_bill_pay_list);
        initClicks();
    }

    private void initClicks() {
        binding.imgBack.setOnClickListener(view -> finish());

        binding.mobile.setOnClickListener(view -> startActivity(new Intent(this, RechargeMobile.class)));
        binding.dth.setOnClickListener(view -> startActivity(new Intent(this, RechargeDTH.class)));

        // Each label is passed unchanged as the BillType extra, so editing one of these strings
        // changes what BillerInfo is given.
        binding.electricity.setOnClickListener(view -> openBillerList("Electricity"));
        binding.fastTag.setOnClickListener(view -> openBillerList("FASTag Recharge"));
        binding.gas.setOnClickListener(view -> openBillerList("Gas"));
        binding.water.setOnClickListener(view -> openBillerList("Water"));
        binding.landline.setOnClickListener(view -> openBillerList("Landline Postpaid"));
        binding.BB.setOnClickListener(view -> openBillerList("Broadband Postpaid"));
        binding.cTv.setOnClickListener(view -> openBillerList("Cable TV"));
        binding.loan.setOnClickListener(view -> openBillerList("Loan Repayment"));

        // The account test finds this screen, opened with action viewProfile, showing disabled
        // fields and no update button.
        binding.llViewProfile.setOnClickListener(view -> startActivity(new Intent(this, EditProfActivity.class).putExtra("action", "viewProfile")));

        binding.llSupport.setOnClickListener(view -> {
            try {
                // the stored URL carries "1" as a placeholder for the entity id
                JSONObject userDetail = new JSONObject(GlobalMethods.getPreference(this, "user_detail", ""));
                startActivity(new Intent(this, DefaultWebViewActivity.class)
                        .putExtra("URL", GlobalMethods.replaceLast(userDetail.getString("ContatUsUrl"), "1", userDetail.getString("EntityID"))));
            } catch (JSONException e) {
                // If user_detail cannot be parsed or lacks ContatUsUrl or EntityID, the exception
                // is only printed and the tap opens nothing.
                e.printStackTrace();
            }
        });
    }

    private void openBillerList(String billType) {
        startActivity(new Intent(this, BillerInfo.class).putExtra("BillType", billType));
    }
}
