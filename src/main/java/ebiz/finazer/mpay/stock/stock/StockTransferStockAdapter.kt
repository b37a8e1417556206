/*
 * Shows each StockList as a row with its image and an editable quantity, and writes every edit
 * back into that item's purchaseQty in the list it was given. A quantity above the item's
 * available qty is reset to "0", and the callback is told the edit was invalid, with a message. A
 * valid quantity is reported with true. The fragment later reads this same list to build its
 * transfer requests.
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

class StockTransferStockAdapter(
    val stockListTransfer: List<StockList>,
    private val textChanged: StockPurchaseStockAdapter.TextChangedCallBack
) :
    RecyclerView.Adapter<StockTransferStockAdapter.StockListTransferViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockListTransferViewHolder {
        val mBinding : StockItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.stock_item, parent, false)
        return StockListTransferViewHolder(mBinding)
    }
    override fun onBindViewHolder(holder: StockListTransferViewHolder, position: Int) {
        holder.onBind(stockListTransfer[position])
    }

    override fun getItemCount(): Int {
        return stockListTransfer.size
    }

    inner class StockListTransferViewHolder(val binding: StockItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(stockItem: StockList) {
            binding.stockItemPurchase = stockItem
            Glide.with(binding.imageStockImage.context).load(stockItem.imageUrl)
                .into(binding.imageStockImage)

            // Reset the entered quantity when it exceeds the available quantity
            binding.editTextPurchaseQty.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the holder's adapter position at edit time instead of using the item
                    // passed to onBind.
                    val stockItemQty = stockListTransfer[adapterPosition].qty
                    // For example, with qty 5, typing "4" stores "4" and reports valid, while
                    // typing "7" stores "0" and reports invalid.
                    if(getRectifiedQty(s.toString())  <= stockItemQty){
                        stockListTransfer[adapterPosition].purchaseQty = s.toString()
                        textChanged.onTextChanged(stockListTransfer, true, "")
                    }else{
                        stockListTransfer[adapterPosition].purchaseQty = "0"
                        // This setText runs the watcher again with "0", which takes the valid
                        // branch whenever qty is not negative.
                        binding.editTextPurchaseQty.setText("0")
                        textChanged.onTextChanged(stockListTransfer, false,
                            "Quality can not be more than available quantity.")
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        /**
         * Empty text counts as 0; any other text is parsed with toInt.
         */
        private fun getRectifiedQty(qty: String): Int {
            return if(qty.isNotEmpty()){
                qty.toInt()
            }else{
                0
            }
        }
    }
}
