/*
 * Shows a list of JSON objects as header rows and passes a tap on a row to the listener given at
 * construction, with that row's object. It keeps no selection state. The backing list can be
 * replaced through notifyDataSetChanged(ArrayList), which swaps the reference and redraws every
 * row.
 */
package ebiz.finazer.mpay.main.order;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.databinding.InflateOrderHeaderListItemBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public class HeaderRecyclerAdapter extends RecyclerView.Adapter<HeaderRecyclerAdapter.MyViewHolder> {
    private Activity mActivity;
    private LayoutInflater layoutInflater;
    private ArrayList<JSONObject> modelList;
    private ItemClickListenerRvHeader itemClickListenerRvHeader;

    public HeaderRecyclerAdapter(Activity activity, ArrayList<JSONObject> modelList, ItemClickListenerRvHeader itemClickListenerRvHeader) {
        this.modelList = modelList;
        this.mActivity = activity;
        this.itemClickListenerRvHeader = itemClickListenerRvHeader;
    }

    /**
     * Keeps the passed list itself instead of copying it; getItemCount and every bind read from it
     * afterwards.
     */
    public void notifyDataSetChanged(ArrayList<JSONObject> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The inflater is created from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        InflateOrderHeaderListItemBinding binding = (InflateOrderHeaderListItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.inflate_order_header_list_item, parent, false);


        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.binding.tabName.setText(modelList.get(position).optString(""));

        // The listener is set again on every bind, so a recycled holder reports the object at the
        // position it was bound to, not the row it showed before.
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
        InflateOrderHeaderListItemBinding binding;

        public MyViewHolder(InflateOrderHeaderListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the host screen; it receives the JSON object of the tapped header row.
     */
    public interface ItemClickListenerRvHeader {
        void onClick(JSONObject data);
    }
}
