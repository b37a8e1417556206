/*
 * RecyclerView adapter that shows each plan's PlanName in a row and passes taps back through
 * ItemClicked with that row's JSON object. notifyDataSetChanged(ArrayList) can swap the list it
 * holds for a filtered one, after which every position refers to the new list.
 */
package ebiz.finazer.mpay.main.account;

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

public class AccountTypeInfoList extends RecyclerView.Adapter<AccountTypeInfoList.MyViewHolder> {
    /**
     * Kept by reference, so changes the caller makes to the same list appear after a refresh.
     */
    private List<JSONObject> list;
    private Activity activity;
    ItemClicked itemClicked;


    public AccountTypeInfoList(Activity activity, List<JSONObject> list, ItemClicked itemClicked) {
        this.list = list;
        this.activity = activity;
        this.itemClicked = itemClicked;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_biller_info_list_item, parent, false);
        return new AccountTypeInfoList.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.name.setText(list.get(position).optString("PlanName"));
        // The click uses the position captured when the row was bound; the full refresh after a
        // list swap rebinds every row, keeping that position in step with the current list.
        holder.cardView.setOnClickListener(view -> {
            itemClicked.itemClicked(list.get(position));
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the backing list and then redraws all rows.
     */
    public void notifyDataSetChanged(ArrayList<JSONObject> newList) {
        this.list = newList;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView name, phone, accoutno;
        CircleImageView userImg;


        /**
         * Row views are looked up once per inflated row, so binding does not search the layout
         * again.
         */
        MyViewHolder(View view) {
            super(view);
            userImg = view.findViewById(R.id.userImg);
            name = view.findViewById(R.id.name);
            phone = view.findViewById(R.id.phone);
            accoutno = view.findViewById(R.id.accoutno);
            cardView = view.findViewById(R.id.cardView);
        }
    }

    /**
     * Implemented by the hosting activity; it receives the tapped plan's JSON object.
     */
    public interface ItemClicked {
        void itemClicked(JSONObject item);
    }
}
