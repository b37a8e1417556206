/*
 * Shows a list of notification JSON objects in a RecyclerView, one row per object, inflated from
 * inflate_noti_list_item. onCreateViewHolder builds a row binding and wraps it in MyViewHolder.
 * onBindViewHolder fills the title, message and date views from the object at that position. It
 * also routes taps on the row container to the listener given at construction.
 */
package ebiz.finazer.mpay.main.dashboard;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.databinding.InflateNotiListItemBinding;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One row per notification: its Title, Message and Date. A tap reports the notification.
 */
public class NotificationListRecyclerAdapter extends RecyclerView.Adapter<NotificationListRecyclerAdapter.MyViewHolder> {

    private LayoutInflater layoutInflater;
    private Activity mActivity;
    /**
     * Held by reference, not copied. After the caller changes this list, it has to call one of the
     * adapter's notify methods for the view to pick up the change.
     */
    private ArrayList<JSONObject> modelList;
    private ItemClickListenerRvItems itemClickListenerRvItems;

    public NotificationListRecyclerAdapter(Activity mActivity, ArrayList<JSONObject> list, ItemClickListenerRvItems itemClickListenerRvItems) {
        this.modelList = list;
        this.mActivity = mActivity;
        this.itemClickListenerRvItems = itemClickListenerRvItems;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        InflateNotiListItemBinding binding;

        public MyViewHolder(InflateNotiListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public NotificationListRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created from the first parent's context and reused for all later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        InflateNotiListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.inflate_noti_list_item, parent, false);
        return new NotificationListRecyclerAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NotificationListRecyclerAdapter.MyViewHolder holder, int position) {
        JSONObject item = modelList.get(position);
        // optString does not throw when a key is absent, so an incomplete object still binds.
        holder.binding.tvTitle.setText(item.optString("Title"));
        holder.binding.tvMessage.setText(item.optString("Message"));
        holder.binding.tvDate.setText(item.optString("Date"));
        // The lambda captures the item, not the position, and is reset on every bind, so a
        // recycled row reports the object it currently shows.
        holder.binding.llMain.setOnClickListener(v -> itemClickListenerRvItems.onClick(item));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public interface ItemClickListenerRvItems {
        void onClick(JSONObject jsonObject);
    }
}
