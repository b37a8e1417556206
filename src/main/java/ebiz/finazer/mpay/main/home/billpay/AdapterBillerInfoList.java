/*
 * Fills biller cards from a list of JSONObject, with views inflated by a plain LayoutInflater and
 * found by id once per holder. The list can be swapped through notifyDataSetChanged(ArrayList),
 * which rebinds every row. A tap resolves the biller from the holder's current adapter position at
 * the moment of the tap, then passes it to the ItemClicked callback given to the constructor.
 */
package ebiz.finazer.mpay.main.home.billpay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows each biller's BillerName. A tap on a card reports that JSONObject through ItemClicked.
 */
public class AdapterBillerInfoList extends RecyclerView.Adapter<AdapterBillerInfoList.MyViewHolder> {
    /**
     * Replaced, not edited, by notifyDataSetChanged(ArrayList), and every bind and count reads the
     * current reference.
     */
    private List<JSONObject> list;
    private Activity activity;
    ItemClicked itemClicked;


    public AdapterBillerInfoList(Activity activity, List<JSONObject> list, ItemClicked itemClicked) {
        this.list = list;
        this.activity = activity;
        this.itemClicked = itemClicked;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_biller_info_list_item, parent, false);
        return new AdapterBillerInfoList.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A missing "BillerName" shows as empty text, since optString defaults to an empty string.
        holder.name.setText(list.get(position).optString("BillerName"));
        // The item is looked up when the tap happens, from the holder's current position, so after
        // a list swap the tap reports the biller the row now shows.
        holder.cardView.setOnClickListener(view -> {
            itemClicked.itemClicked(list.get(holder.getAdapterPosition()));
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps the backing list (the filtered or the full one) and rebinds every row.
     */
    public void notifyDataSetChanged(ArrayList<JSONObject> newList) {
        // Only the reference changes. Later edits to newList appear only after another notify
        // call.
        this.list = newList;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView name;


        /**
         * Both views are found once here, so each bind only sets the text and the click listener.
         */
        MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            cardView = view.findViewById(R.id.cardView);
        }
    }

    public interface ItemClicked {
        void itemClicked(JSONObject item);
    }
}
