package ebiz.finazer.mpay.stock.aeps2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ebiz.finazer.mpay.databinding.LayoutAeps2MsListItemBinding
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionResponse

class Aeps2MsListAdapter(private val list: List<Aeps2TransactionResponse.Data.Ministatement>) :
    RecyclerView.Adapter<Aeps2MsListAdapter.ViewHolder>() {

    /**
     * Shared by all rows of this adapter. Every bind sets it to 1 or 2 from the row's position.
     */
    private var counter: Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutAeps2MsListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(private val binding: LayoutAeps2MsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Shading follows the position. Rows 1, 3 and 5 get a clear background, while rows
         * 2, 4 and 6 get it grey.
         */
        fun bind(item: Aeps2TransactionResponse.Data.Ministatement) {
            binding.tvDate.text = item.date
            binding.tvNarration.text = item.narration
            binding.tvAmount.text = item.amount.toString()
            binding.tvTxnType.text = item.txnType

            // Alternate rows get a grey background
            counter = if (adapterPosition % 2 == 0) 1 else 2
            if (counter == 1) {
                binding.container.setBackgroundColor(Color.TRANSPARENT)
            } else if (counter == 2) {
                binding.container.setBackgroundColor(Color.parseColor("#e0e1e3"))
                counter--
            }
        }
    }
}
