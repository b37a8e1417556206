/*
 * Shows one editable row per stock item and keeps the top-up entries valid as the user types a
 * quantity into each row. A row can hold at most 1, and no more than that item's available
 * quantity. Only one kit may carry a non-zero quantity. Each view holder binds its item and image
 * and attaches a text watcher. On every edit the watcher writes the entered text back into the
 * shared list's purchaseQty, or resets it to "0". It then reports the whole list, a validity flag
 * and a message through the callback. The watcher and the duplicate check both read and change the
 * list in place, using adapterPosition to pick the row's item.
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

/**
 * Adapter for Stock Purchase list of purchased Stocks for Top UP.
 *
 * stockListTopUp Provide stock List.
 * textChanged callback to update details.
 */
class StockTopUpStockAdapter(
    val stockListTopUp: List<StockList>,
    private val textChanged: StockPurchaseStockAdapter.TextChangedCallBack
) : RecyclerView.Adapter<StockTopUpStockAdapter.StockListTopUpViewHolder>() {

    /**
     * The row is inflated with attachToRoot false because the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockListTopUpViewHolder {
        val binding = DataBindingUtil.inflate<StockItemBinding>(
            LayoutInflater.from(parent.context), R.layout.stock_item, parent, false
        )
        return StockListTopUpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StockListTopUpViewHolder, position: Int) =
        holder.onBind(stockListTopUp[position])

    override fun getItemCount() = stockListTopUp.size

    inner class StockListTopUpViewHolder(val binding: StockItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One watcher instance exists per holder, so preventDuplicateTopUpStock can detach and
         * reattach exactly this listener.
         */
        private val textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /**
                 * Limiting the quantity to available shown against each stock.
                 * Top Up can only use one TOP UP Redeem code.
                 *
                 * */
                val availableQty: Int =
                    stockListTopUp[adapterPosition].qty
                // Empty or null text counts as 0, so clearing the field is treated as a valid zero
                // quantity.
                val purchaseQty: Int = getRectifiedQty(s.toString())
                // Example with availableQty 3: "5" goes to the outer else and resets to "0"; "2"
                // passes this check but fails the next one; "1" is stored and reported as valid.
                if (purchaseQty <= availableQty) {
                    if (purchaseQty > 1) {
                        stockListTopUp[adapterPosition].purchaseQty = "0"
                        binding.editTextPurchaseQty.setText("0")
                        binding.editTextPurchaseQty.requestFocus()
                        binding.editTextPurchaseQty.selectAll()
                        textChanged.onTextChanged(stockListTopUp, false,"Quality can not be more than 1.")
                    } else {
                        stockListTopUp[adapterPosition].purchaseQty = s.toString()
                        textChanged.onTextChanged(stockListTopUp, true,"")
                    }
                } else {
                    stockListTopUp[adapterPosition].purchaseQty = "0"
                    binding.editTextPurchaseQty.setText("0")
                    binding.editTextPurchaseQty.requestFocus()
                    binding.editTextPurchaseQty.selectAll()
                    textChanged.onTextChanged(
                        stockListTopUp,
                        false,
                        "Quality can not be more than available quantity."
                    )
                }
                // The one-kit check runs only when this row now asks for a quantity, since a zero
                // entry cannot clash with another kit.
                if (purchaseQty > 0) {
                    preventDuplicateTopUpStock()
                }

            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        }

        /*resets this item when another kit already has a quantity; the watcher is detached while the text is reset*/
        internal fun preventDuplicateTopUpStock() {
            // The watcher is detached so that setText("0") below does not run the quantity checks
            // again.
            binding.editTextPurchaseQty.removeTextChangedListener(textWatcher)
            val purchaseKitID = stockListTopUp[adapterPosition].kitID
            stockListTopUp.forEach {
                // Despite the name, this is true for items whose kitID differs from this row's
                // kitID. Other rows with the same kitID therefore never reset this row.
                val isDuplicate = it.kitID != purchaseKitID
                val itemQty: Int = getRectifiedQty(it.purchaseQty)
                if (itemQty > 0 && isDuplicate) {
                    stockListTopUp[adapterPosition].purchaseQty = "0"
                    binding.editTextPurchaseQty.setText("0")
                    textChanged.onTextChanged(
                        stockListTopUp, false,
                        "Only one Kit can be used to send Top UP."
                    )
                }
            }
            binding.editTextPurchaseQty.addTextChangedListener(textWatcher)
        }

        /**
         * Turns the stored text into a number, mapping null or empty to 0.
         */
        internal fun getRectifiedQty(qty: String?): Int {
            return if (!qty.isNullOrEmpty()) qty.toInt() else 0
        }

        fun onBind(stockItem: StockList) {
            // Sets the layout's data-binding variable so the row shows this item's fields.
            binding.stockItemPurchase = stockItem
            Glide.with(binding.imageStockImage.context)
                .load(stockItem.imageUrl)
                .into(binding.imageStockImage)

            binding.editTextPurchaseQty.addTextChangedListener(textWatcher)
        }

    }

}
