/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and fills it from a
 * fixed list of models. Each row's binding receives its model as a binding variable, and the
 * bindings run at once. The caller's onItemBind callback then runs with the same model and
 * binding, so it can adjust the row further.
 */
package ebiz.finazer.mpay.stock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAdapter<M,B:ViewDataBinding>    (private val modelList:List<M>,private val itemLayoutID:Int,private val onItemBind:(model:M, itemBinding:B) -> Unit):
    RecyclerView.Adapter<RecyclerViewAdapter<M,B>.ViewHolder>() {

    inner class ViewHolder(private val binding:B):RecyclerView.ViewHolder(binding.root){
        fun onBind(model: M){
            // data binding variable id of the item model
            binding.setVariable(1,model)
            // Runs the bindings now rather than on the next frame, so onItemBind sees views that
            // are already filled.
            binding.executePendingBindings()

            onItemBind(model,binding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                itemLayoutID,
            parent,
            false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(modelList[position])
    }

    override fun getItemCount(): Int {

        return modelList.size
    }

    fun getItems() = modelList
}
