/*
 * Shows plan JSON objects as rows, each with a three-line summary, a description and a category
 * name, all read by key from the object. A row tap hands that object to ItemClickListenerRvItems.
 * notifyDataSetChanged(modelList) replaces the list and redraws.
 */
package ebiz.finazer.mpay.main.home.recharge_mob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.databinding.InflatePlanListItemBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public class PlanListRecyclerAdapter extends RecyclerView.Adapter<PlanListRecyclerAdapter.MyViewHolder> {
    /**
     * Built once from the first parent's context and reused for later rows.
     */
    private LayoutInflater layoutInflater;
    private Activity mActivity;
    private ItemClickListenerRvItems itemClickListenerRvItems;


    public interface ItemClickListenerRvItems {
        void onClick(JSONObject modal);
    }

    /**
     * The caller's list itself, so getItemCount and binding follow any change to it once the
     * adapter is notified.
     */
    private ArrayList<JSONObject> modelList;

    public PlanListRecyclerAdapter(final Activity mActivity, ArrayList<JSONObject> modelList, ItemClickListenerRvItems itemClickListenerRvItems) {
        this.modelList = modelList;
        this.mActivity = mActivity;
        this.itemClickListenerRvItems = itemClickListenerRvItems;
    }

    public void notifyDataSetChanged(ArrayList<JSONObject> modelList) {
        this.modelList = modelList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        InflatePlanListItemBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.inflate_plan_list_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Plan, Talktime and Validity go on separate lines. A missing key gives an empty line, so
        // an object with Plan 199 and Talktime NA but no Validity shows "199", "NA" and a blank
        // third line.
        holder.binding.planAmount.setText(
                modelList.get(position).optString("<Plan>k__BackingField") + "\n" +
                        modelList.get(position).optString("<Talktime>k__BackingField") + "\n" +
                        modelList.get(position).optString("<Validity>k__BackingField")
        );
        holder.binding.planDesc.setText(modelList.get(position).optString("<Description>k__BackingField"));
        // The category text comes from the plan's own Category_Name key, not from the selected
        // tab.
        holder.binding.tvOtherDetails.setText(modelList.get(position).optString("<Category_Name>k__BackingField"));


        holder.binding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is the one captured at bind time, looked up in whichever list the
                // adapter holds when the tap happens.
                itemClickListenerRvItems.onClick(modelList.get(position));
            }
        });


    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        InflatePlanListItemBinding binding;

        public MyViewHolder(@NonNull InflatePlanListItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
