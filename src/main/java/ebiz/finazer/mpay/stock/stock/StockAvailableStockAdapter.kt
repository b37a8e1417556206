/*
 * Renders a fixed list of StockList items, one stock_item_available row each. Rows are inflated
 * through data binding. Each bound row gets its StockList object as the layout variable, and Glide
 * loads the item's imageUrl into the row's image. The list is never changed after construction, so
 * new data needs a new adapter.
 */
package ebiz.finazer.mpay.stock.stock

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.StockItemAvailableBinding
import ebiz.finazer.mpay.stock.responses.StockList

class StockAvailableStockAdapter(private val stockList: List<StockList>) :
    RecyclerView.Adapter<StockAvailableStockAdapter.StockListViewHolder>() {

    inner class StockListViewHolder(var stockItemBinding: StockItemAvailableBinding) : RecyclerView.ViewHolder(
        stockItemBinding.getRoot()
    ) {


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockListViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.stock_item_available, parent, false
        )
        // The cast holds because the stock_item_available layout generates
        // StockItemAvailableBinding.
        return StockListViewHolder(binding as StockItemAvailableBinding)
    }

    override fun onBindViewHolder(holder: StockListViewHolder, position: Int) {
        holder.stockItemBinding.stockList = stockList[position]

        // Glide is keyed to the image view's context, so the load is tied to that context's
        // lifecycle.
        Glide.with(holder.stockItemBinding.imageStockImage.context)
            .load(stockList[position].imageUrl)
            .into(holder.stockItemBinding.imageStockImage)
    }

    override fun getItemCount(): Int {
        // An empty list gives zero rows, so the RecyclerView shows nothing.
        return stockList.size
    }
}
