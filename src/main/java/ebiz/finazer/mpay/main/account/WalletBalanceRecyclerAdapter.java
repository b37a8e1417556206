/*
 * Binds a list of JSON balance entries to wallet rows: each row shows Heading, and Value after the
 * currency string. A tap on a row, or on the fund-transfer button shown only for the "Saving
 * Account Balance" heading, reports that row's object to the listener. The list is held by
 * reference, and notifyDataSetChanged(list) swaps it and redraws.
 */
package ebiz.finazer.mpay.main.account;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.databinding.InflateWalletItemBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public class WalletBalanceRecyclerAdapter extends RecyclerView.Adapter<WalletBalanceRecyclerAdapter.MyViewHolder> {

    private LayoutInflater layoutInflater;
    private Activity mActivity;
    private ArrayList<JSONObject> modelList;
    private ItemClickListenerRvHeader itemClickListenerRvHeader;

    /**
     * layoutInflater is not set here; onCreateViewHolder creates it lazily from the parent's
     * context.
     */
    public WalletBalanceRecyclerAdapter(Activity mActivity, ArrayList<JSONObject> list, ItemClickListenerRvHeader itemClickListenerRvHeader) {
        this.modelList = list;
        this.mActivity = mActivity;
        this.itemClickListenerRvHeader = itemClickListenerRvHeader;
    }

    public void notifyDataSetChanged(ArrayList<JSONObject> list) {
        this.modelList = list;
        notifyDataSetChanged();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        InflateWalletItemBinding binding;

        public MyViewHolder(InflateWalletItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public WalletBalanceRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created on the first call and cached for all later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        InflateWalletItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.inflate_wallet_item, parent, false);
        return new WalletBalanceRecyclerAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WalletBalanceRecyclerAdapter.MyViewHolder holder, int position) {

        holder.binding.label.setText(modelList.get(position).optString("Heading"));
        holder.binding.balanceText.setText(mActivity.getResources().getString(R.string.Rs) + " " + modelList.get(position).optString("Value"));

        // Holders are recycled, so the else branch must hide the button again; without it a reused
        // row could keep a button from a savings row.
        if (modelList.get(position).optString("Heading").equalsIgnoreCase("Saving Account Balance")) {
            holder.binding.btnFundTransfer.setVisibility(View.VISIBLE);
            // position is captured when the row is bound, and the listener receives the object at
            // that index in modelList when clicked.
            holder.binding.btnFundTransfer.setOnClickListener(view -> {
                itemClickListenerRvHeader.onClick(modelList.get(position));
            });
        } else {
            holder.binding.btnFundTransfer.setVisibility(View.GONE);
        }

        holder.binding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListenerRvHeader.onClick(modelList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count follows the current list, so a list swapped in by notifyDataSetChanged(list)
        // is reflected at once.
        return modelList.size();
    }

    public interface ItemClickListenerRvHeader {
        void onClick(JSONObject jsonObject);
    }
}
