/*
 * Shows each StockList as a stock_item row, binding the item into the layout and loading its
 * imageUrl with Glide. Typing in a row's quantity field stores the text in that item's purchaseQty
 * and passes the whole list to TextChangedCallBack. The owner reads the same list object later, so
 * edits made here are what it totals and purchases.
 */
package ebiz.finazer.mpay.stock.stock

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.StockItemBinding
import ebiz.finazer.mpay.stock.responses.StockList

class StockPurchaseStockAdapter(
    val stockListPurchase: MutableList<StockList>,
    val textChanged: TextChangedCallBack
) :
    RecyclerView.Adapter<StockPurchaseStockAdapter.StockListPurchaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockListPurchaseViewHolder {

        return StockListPurchaseViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.stock_item, parent, false
            )
        )

    }

    override fun onBindViewHolder(holder: StockListPurchaseViewHolder, position: Int) {
            holder.onBind(stockListPurchase[position])
    }

    override fun getItemCount(): Int {
        return stockListPurchase.size
    }

    /**
     * Receives the full list after each quantity change, with a validity flag and a message for
     * the owner to act on.
     */
    interface TextChangedCallBack{
        fun onTextChanged(stockItemList: List<StockList>, isValidQty: Boolean, message: String)
    }

    inner class StockListPurchaseViewHolder(private val binding: StockItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(stockItem: StockList) {

            binding.stockItemPurchase = stockItem
            Glide.with(binding.imageStockImage.context).load(stockItem.imageUrl).into(binding.imageStockImage)

            binding.editTextPurchaseQty.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                    // Written by the holder's current adapter position, so the text goes into the
                    // item this row shows now.
                    stockListPurchase[adapterPosition].purchaseQty = charSequence.toString()
                    // Each keystroke is reported as valid with no message, and parsing the text is
                    // left to the receiver.
                    textChanged.onTextChanged(stockListPurchase, true, "")
                }

                override fun afterTextChanged(editable: Editable?) {

                }
            })

        }

        private fun getRectifiedQty(qty: String?) =
            if (qty.isNullOrEmpty()) 0
            else qty.toInt()


    }
}
