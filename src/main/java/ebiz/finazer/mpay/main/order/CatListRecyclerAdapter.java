/*
 * Shows a list of category JSON objects as tappable tabs, each labelled with its "Name" value, and
 * marks one as selected with an indicator view. The selected index lives in pos. A tap stores the
 * tapped position there, rebinds every row so only that row shows the indicator, then passes the
 * tapped object to the listener given at construction. The list can be swapped through
 * notifyDataSetChanged(ArrayList), which replaces the reference and redraws.
 */
package ebiz.finazer.mpay.main.order;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.databinding.InflateCategoryOrderBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public class CatListRecyclerAdapter extends RecyclerView.Adapter<CatListRecyclerAdapter.MyViewHolder> {
    private Activity mActivity;
    private LayoutInflater layoutInflater;
    private ArrayList<JSONObject> modelList;
    /**
     * Index of the selected tab; it starts at 0, so the first category shows its indicator before
     * any tap.
     */
    private int pos = 0;
    private ItemClickListenerRvItems itemClickListenerRvItems;


    public CatListRecyclerAdapter(Activity activity, ArrayList<JSONObject> modelList, ItemClickListenerRvItems itemClickListenerRvItems) {
        this.modelList = modelList;
        this.mActivity = activity;
        this.itemClickListenerRvItems = itemClickListenerRvItems;
    }

    /**
     * Keeps the passed list itself instead of copying it, so later changes to that list appear on
     * the next bind.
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
        InflateCategoryOrderBinding binding = (InflateCategoryOrderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.inflate_category_order, parent, false);


        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.binding.tab.setText(modelList.get(position).optString("Name"));
        holder.binding.tab.setTextColor(Color.WHITE);
        // Both branches are needed because a recycled holder keeps the indicator visibility from
        // the row it showed before.
        if (position == pos) {
            holder.binding.vTab.setVisibility(View.VISIBLE);
        } else {
            holder.binding.vTab.setVisibility(View.GONE);
        }

        holder.binding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = position;
                // A full rebind is used so the row selected before also hides its indicator, not
                // only the new one showing it.
                notifyDataSetChanged();
                itemClickListenerRvItems.onClickCatItem(modelList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows whichever list the constructor or notifyDataSetChanged(ArrayList) last
        // supplied.
        return modelList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        InflateCategoryOrderBinding binding;

        public MyViewHolder(InflateCategoryOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the host screen to react to a category tap; it receives the tapped row's JSON
     * object.
     */
    public interface ItemClickListenerRvItems {
        void onClickCatItem(JSONObject data);
    }
}
