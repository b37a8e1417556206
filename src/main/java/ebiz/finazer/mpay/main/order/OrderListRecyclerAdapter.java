/*
 * Shows a list of order records, each held as a JSONObject, in a RecyclerView with one data-bound
 * row per order. onBindViewHolder copies the order id, amount, status, date, type, commission and
 * info into the row's text views and loads the record's logo URL into its image with Glide. Each
 * row has two tap targets that report the record to ItemClickListenerRvItems: the button reports
 * the action "button" and the whole row reports "parent". Calling notifyDataSetChanged(list)
 * replaces the list reference and redraws every row.
 */
package ebiz.finazer.mpay.main.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.databinding.InflateOrderListItemBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrderListRecyclerAdapter extends RecyclerView.Adapter<OrderListRecyclerAdapter.MyViewHolder> {
    /**
     * Held by reference rather than copied, so any change the caller makes to this list shows only
     * after one of the notify calls.
     */
    private ArrayList<JSONObject> modelList;
    /**
     * Created on the first onCreateViewHolder call from the parent's context, then reused for
     * every later row.
     */
    private LayoutInflater layoutInflater;
    private Activity mActivity;
    private ItemClickListenerRvItems itemClickListenerRvItems;

    public OrderListRecyclerAdapter(Activity mActivity, ArrayList<JSONObject> modelList, ItemClickListenerRvItems itemClickListenerBanksearchAdapter) {
        this.modelList = modelList;
        this.mActivity = mActivity;
        this.itemClickListenerRvItems = itemClickListenerBanksearchAdapter;
    }

    /**
     * Swaps in the new list, then calls the no-argument notify so that all visible rows are bound
     * again from it.
     */
    public void notifyDataSetChanged(ArrayList<JSONObject> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        InflateOrderListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.inflate_order_list_item, parent, false);
        return new MyViewHolder(binding);
    }

@Override
public void onBindViewHolder(final MyViewHolder holder, final int position) {
    // optString returns an empty string for a missing key, so a record without OrderID shows just
    // "Order Id " and does not throw.
    holder.binding.orderNumber.setText("Order Id " + modelList.get(position).optString("OrderID"));
    holder.binding.amtTv.setText(mActivity.getResources().getString(R.string.Rs) + " " + modelList.get(position).optString("Amount"));
    holder.binding.orderStatus.setText(modelList.get(position).optString("Result"));
    holder.binding.dateTv.setText(modelList.get(position).optString("CreatedDate"));
    holder.binding.descriptionTv.setText(modelList.get(position).optString("Type"));
    holder.binding.commissionTv.setText("Cash Back: " + modelList.get(position).optString("Commission"));
    holder.binding.infoTv.setText(modelList.get(position).optString("Info"));


    // Passing the Activity ties the image load to that Activity's lifecycle.
    Glide.with(mActivity).load(modelList.get(position).optString("LogoUrl")).into(holder.binding.orderImage);
    holder.binding.btnDepute.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Looks up the record by the position captured when this row was bound.
            itemClickListenerRvItems.onClick(OrderListRecyclerAdapter.this.modelList.get(position), "button");
        }
    });
    holder.binding.llMain.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            itemClickListenerRvItems.onClick(OrderListRecyclerAdapter.this.modelList.get(position), "parent");
        }
    });
}


    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * The action string tells the receiver which part of the row was tapped: "button" or "parent".
     */
    public interface ItemClickListenerRvItems {
        public void onClick(JSONObject jsonObject, String action);

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that onBindViewHolder can reach the row's views directly.
         */
        InflateOrderListItemBinding binding;

        /**
         * constructur used to initialize the UI elements
         *
         * @param binding
         */
        public MyViewHolder(InflateOrderListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

}
