/*
 * Lists drawer menu entries from a list of MenuItemModel, with each row showing the entry's name
 * and an icon that Glide loads from the entry's image address. Rows are inflated through data
 * binding. Each holder keeps the icon drawable its layout was inflated with, so a recycled row
 * bound to an entry without an icon address can show it again. A row tap goes to the
 * ItemClickListenerRv given to the constructor, with the bound entry and its menu address.
 */
package ebiz.finazer.mpay.main.dashboard.sliding_menu;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.databinding.InflateMenuListItemBinding;

import java.util.ArrayList;

/**
 * The drawer menu sent by the server: one row per item with its icon and name. A tap reports the
 * item and its page address.
 */
public class MenuRecyclerAdapter extends RecyclerView.Adapter<MenuRecyclerAdapter.MyViewHolder> {

    /**
     * Created on the first onCreateViewHolder call from that parent's context, then reused for
     * every later row.
     */
    private LayoutInflater layoutInflater;
    private Activity mActivity;
    /**
     * Kept by reference, and getItemCount and onBindViewHolder read it directly, so changes to it
     * only show after a notify call.
     */
    private ArrayList<MenuItemModel> modelList;
    private ItemClickListenerRv itemClickListenerRv;

    public MenuRecyclerAdapter(Activity mActivity, ArrayList<MenuItemModel> list, ItemClickListenerRv itemClickListenerRv) {
        this.modelList = list;
        this.mActivity = mActivity;
        this.itemClickListenerRv = itemClickListenerRv;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        InflateMenuListItemBinding binding;
        Drawable placeholderIcon;

        public MyViewHolder(InflateMenuListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Read before any Glide load touches the view, so this is the layout's own drawable.
            this.placeholderIcon = binding.menuIcon.getDrawable();
        }
    }

    @Override
    public MenuRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        InflateMenuListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.inflate_menu_list_item, parent, false);
        return new MenuRecyclerAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MenuRecyclerAdapter.MyViewHolder holder, int position) {
        MenuItemModel item = modelList.get(position);
        holder.binding.menuName.setText(item.getMenuName());
        // Without an icon address the layout's placeholder is shown again.
        if (!TextUtils.isEmpty(item.getMenuImage())) {
            Glide.with(mActivity).load(item.getMenuImage()).into(holder.binding.menuIcon);
        } else {
            // Clearing cancels a load still pending from the row's previous entry, so that load
            // cannot replace the placeholder set next.
            Glide.with(mActivity).clear(holder.binding.menuIcon);
            holder.binding.menuIcon.setImageDrawable(holder.placeholderIcon);
        }
        // The lambda captures the entry bound now, and each rebind replaces the listener, so a tap
        // reports what the row currently shows.
        holder.binding.llMain.setOnClickListener(v -> itemClickListenerRv.onClick(item, item.getMenuUrl()));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public interface ItemClickListenerRv {
        void onClick(MenuItemModel item, String url);
    }
}
