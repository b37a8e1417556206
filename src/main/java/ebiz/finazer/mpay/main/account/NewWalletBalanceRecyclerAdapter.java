/*
 * Lists JSON balance entries in a RecyclerView, showing each entry's "Value" after the rupee
 * string resource. Clicking a row hands that row's JSONObject to the ItemClickListenerRvHeader
 * given to the constructor, so the hosting screen decides what the click does. The overload of
 * notifyDataSetChanged swaps in a new list and redraws every row.
 */
package ebiz.finazer.mpay.main.account;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.databinding.InflateWalletItemNewBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public class NewWalletBalanceRecyclerAdapter extends RecyclerView.Adapter<NewWalletBalanceRecyclerAdapter.MyViewHolder> {
    private LayoutInflater layoutInflater;
    private ArrayList<JSONObject> modelList;
    private Activity mActivity;
    private ItemClickListenerRvHeader itemClickListenerRvHeader;

    public NewWalletBalanceRecyclerAdapter(Activity mActivity, ArrayList<JSONObject> modelList, ItemClickListenerRvHeader itemClickListenerRvHeader) {
        this.modelList = modelList;
        this.mActivity = mActivity;
        this.itemClickListenerRvHeader = itemClickListenerRvHeader;
    }

    /**
     * Replaces the list reference, not its contents, so later reads use the caller's list object;
     * it then refreshes every row.
     */
    public void notifyDataSetChanged(ArrayList<JSONObject> modelList){
        this.modelList=modelList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        if (layoutInflater == null) {
            // Taken from the first parent's context and reused for every later row.
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        InflateWalletItemNewBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.inflate_wallet_item_new, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.binding.balanceText.setText(mActivity.getResources().getString(R.string.Rs)+" "+
                modelList.get(position).optString("Value"));
        // Set on every bind so a recycled row always shows a white background.
        holder.binding.llMain.setBackgroundColor(Color.WHITE);
        // The handler reads the list at the position captured at bind time, so it passes whatever
        // object sits at that index when the click happens.
        holder.binding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListenerRvHeader.onClick(modelList.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        InflateWalletItemNewBinding binding;

        public MyViewHolder(InflateWalletItemNewBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    public interface ItemClickListenerRvHeader{
        void onClick(JSONObject jsonObject);
    }
}
