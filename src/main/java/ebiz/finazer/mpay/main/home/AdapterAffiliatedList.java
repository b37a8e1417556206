/*
 * Binds a list of JSONObject items to grid cells. Each cell shows the item's "Name", and Glide
 * loads an icon into it only when "ImagePath" is non-empty. Cells are inflated through data
 * binding with one inflater, created from the first parent's context. A tap on a cell's main
 * layout passes the whole JSONObject, unchanged, to the ItemClicked callback given to the
 * constructor.
 */
package ebiz.finazer.mpay.main.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.databinding.InflateGridItemHomeBinding;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Grid of affiliated apps: each item's Name under its ImagePath icon. A tap reports the item, whose
 * Url the home screen opens.
 */
public class AdapterAffiliatedList extends RecyclerView.Adapter<AdapterAffiliatedList.MyViewHolder> {

    /**
     * Set on the first onCreateViewHolder call and reused after that.
     */
    private LayoutInflater layoutInflater;
    private Activity activity;
    /**
     * Held by reference, and getItemCount reads its size on each call.
     */
    private ArrayList<JSONObject> list;
    private ItemClicked itemClicked;

    public AdapterAffiliatedList(Activity activity, ArrayList<JSONObject> list, ItemClicked itemClicked) {
        this.activity = activity;
        this.list = list;
        this.itemClicked = itemClicked;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        InflateGridItemHomeBinding binding;

        public MyViewHolder(InflateGridItemHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public AdapterAffiliatedList.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        InflateGridItemHomeBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.inflate_grid_item_home, parent, false);
        return new AdapterAffiliatedList.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AdapterAffiliatedList.MyViewHolder holder, int position) {
        JSONObject item = list.get(position);
        // optString gives an empty string for a missing "Name", so the cell shows no text instead
        // of throwing.
        holder.binding.tvName.setText(item.optString("Name"));
        // Without an image address the layout's placeholder stays.
        if (!TextUtils.isEmpty(item.optString("ImagePath"))) {
            Glide.with(activity).load(item.optString("ImagePath")).into(holder.binding.imgIcon);
        }
        // Captures the JSONObject bound at this position, so the callback receives that same
        // object.
        holder.binding.llMain.setOnClickListener(v -> itemClicked.itemClicked(item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ItemClicked {
        void itemClicked(JSONObject object);
    }
}
