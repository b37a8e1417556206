/*
 * Draws category JSON objects as a horizontal strip of tabs and keeps one of them highlighted. The
 * selected index lives in pos, which starts at 0. A tap stores the tapped index and redraws every
 * row so only that tab carries the highlight color. It then reports the tapped object through
 * ItemClickListenerRvItems.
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
import ebiz.finazer.mpay.databinding.InflateCategoryBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public class CatListRecyclerAdapter
        extends RecyclerView.Adapter<CatListRecyclerAdapter.MyViewHolder> {
    /**
     * Created lazily from the first parent's context in onCreateViewHolder and reused for every
     * later row.
     */
    private LayoutInflater layoutInflater;
    private Activity mActivity;
    private ItemClickListenerRvItems itemClickListenerRvItems;


    public interface ItemClickListenerRvItems {
        void onClickCatItem(JSONObject modal);

    }

    private ArrayList<JSONObject> modelList;
   /**
    * Index of the highlighted tab; starting at 0 marks the first category as selected before any
    * tap.
    */
   private int pos = 0;

    public CatListRecyclerAdapter(final Activity mActivity, ArrayList<JSONObject> modelList, ItemClickListenerRvItems itemClickListenerRvItems) {
        this.modelList = modelList;
        this.mActivity = mActivity;
        this.itemClickListenerRvItems = itemClickListenerRvItems;
    }

    public void notifyDataSetChanged(ArrayList<JSONObject> list) {
        this.modelList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        InflateCategoryBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.inflate_category, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.binding.tab.setText(modelList.get(position).optString("Category"));


        // The underline view and the text always take the same color. The else branch resets
        // recycled rows so a tab that was highlighted earlier loses its color. With three tabs and
        // pos 2, rows 0 and 1 get textColorSecondary and row 2 gets colorTxtColor.
        if (position == pos) {
            holder.binding.vTab.setBackgroundColor(mActivity.getResources().getColor(R.color.colorTxtColor));
            holder.binding.tab.setTextColor(mActivity.getResources().getColor(R.color.colorTxtColor));
        } else {
            holder.binding.vTab.setBackgroundColor(mActivity.getResources().getColor(R.color.textColorSecondary));
            holder.binding.tab.setTextColor(mActivity.getResources().getColor(R.color.textColorSecondary));
        }

        holder.binding.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos must be set before notifyDataSetChanged so the rebind sees the new
                // selection. The listener is called last, after the redraw has been requested.
                pos = position;
                notifyDataSetChanged();
                itemClickListenerRvItems.onClickCatItem(modelList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        InflateCategoryBinding binding;

        public MyViewHolder(@NonNull InflateCategoryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
