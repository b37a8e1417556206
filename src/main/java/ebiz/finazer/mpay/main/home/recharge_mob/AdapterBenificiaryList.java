/*
 * Shows a list of beneficiary JSON objects as cards in a RecyclerView, one card per object, with
 * its Name, IFSCCode and AccountNumber values. Tapping a card passes that row's object back
 * through the ItemClicked callback. notifyDataSetChanged(filterList) swaps in a new list and
 * redraws every row.
 */
package ebiz.finazer.mpay.main.home.recharge_mob;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebiz.finazer.mpay.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AdapterBenificiaryList extends RecyclerView.Adapter<AdapterBenificiaryList.MyViewHolder> {

    /**
     * Held by reference, not copied, so getItemCount and every bind read from whichever list is
     * currently assigned.
     */
    private List<JSONObject> list;
    private Activity activity;

    ItemClicked itemClicked;

    public interface ItemClicked {
        void itemClicked(JSONObject object);
    }

    public AdapterBenificiaryList(Activity activity, List<JSONObject> list, ItemClicked itemClicked) {
        this.list = list;
        this.activity = activity;
        this.itemClicked = itemClicked;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_benificiary_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // optString gives an empty string for a missing key, so an object without Name shows a
        // blank field rather than failing.
        holder.name.setText(list.get(position).optString("Name"));
        holder.phone.setText(list.get(position).optString("IFSCCode"));
        holder.accoutno.setText(list.get(position).optString("AccountNumber"));

        // The position is captured when the row is bound, and the callback receives the object at
        // that index in the list held at tap time.
        holder.cardView.setOnClickListener(v -> itemClicked.itemClicked(list.get(position)));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView userImg;
        TextView name, phone, accoutno;
        CardView cardView;

        MyViewHolder(View view) {
            super(view);
            userImg = (CircleImageView) view.findViewById(R.id.userImg);
            name = view.findViewById(R.id.name);
            phone = view.findViewById(R.id.phone);
            accoutno = view.findViewById(R.id.accoutno);
            cardView = (CardView) view.findViewById(R.id.cardView);
        }
    }

    /**
     * Replaces the list reference and redraws all rows; the previous list itself is left
     * untouched.
     */
    public void notifyDataSetChanged(ArrayList<JSONObject> filterList) {
        this.list = filterList;
        notifyDataSetChanged();
    }
}
