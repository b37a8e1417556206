/*
 * Shows a filterable list in a dialog sized to a share of the screen and passes the tapped item
 * back to the caller. The caller supplies the first list, the row layout id, a selection callback
 * and a callback that maps filter text to a new list. Each text change goes through that mapping,
 * and a non-null result replaces the adapter. Tapping a row calls the selection callback and then
 * closes the dialog.
 */
package ebiz.finazer.mpay.stock.rd

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.RdOptionsDialogFragmentBinding
import ebiz.finazer.mpay.stock.RecyclerViewAdapter

/**
 * M is the item type and B the row binding type handed to the adapter; itemList is shown only at
 * first, and later lists come through updateItems.
 */
class OptionsDialogFragment<M, B: ViewDataBinding>(private val itemList: List<M>, private val layoutItemID: Int, private val onItemSelected: (M) -> Unit, private val afterSearchTextChanged: (String) -> List<M>?) : DialogFragment() {
    private lateinit var binding: RdOptionsDialogFragmentBinding

    // The fragment manager rebuilds a shown dialog after rotation or process restore with this
    // constructor; without the list and callbacks it closes.
    constructor() : this(emptyList(), 0, {}, { null })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Works with the no-argument constructor: a recreated instance has empty callbacks, so it
        // closes instead of showing an empty list.
        if (savedInstanceState != null) dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_corner2)

        // The arguments are height 75 and then width 95 percent; this runs here because the dialog
        // window exists by now.
        setWidthPercent(this, 75, 95)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = RdOptionsDialogFragmentBinding.inflate(layoutInflater, container, true)

        binding.recyclerViewAccountList.layoutManager = LinearLayoutManager(requireContext())

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setupRecyclerView(itemList)

        setupClick()

        setupFilterWatcher()

        return binding.root
    }

    private fun setupClick() {

        binding.backImg.setOnClickListener {
            dismiss()
        }
    }

    private fun setupRecyclerView(itemListData: List<M>) {

        // Each call builds a new adapter over the given list, so filtering swaps the whole
        // adapter; the lambda's binding is the row's binding, not the fragment's field.
        binding.recyclerViewAccountList.adapter = RecyclerViewAdapter<M, B>(itemListData, layoutItemID) {item, binding ->
            binding.root.setOnClickListener {
                // The caller's callback runs before dismiss, while the fragment is still attached.
                onItemSelected(item)
                dismiss()
            }
        }

    }

    fun updateItems(itemList: List<M>) {
        setupRecyclerView(itemList)
    }

    private fun setWidthPercent(dialogFragment: DialogFragment, percentageHeight: Int, percentageWidth: Int) {

        val percentWidth = percentageWidth.toFloat() / 100
        val percentHeight = percentageHeight.toFloat() / 100
        // System metrics describe the whole screen: on 1080 by 2340 pixels the result is 1026 wide
        // (1080 × 0.95) and 1755 high (2340 × 0.75), truncated by toInt.
        val dm = Resources.getSystem().displayMetrics
        val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
        val percentageWidthRect= rect.width() * percentWidth
        val percentageHeightRect = rect.height() * percentHeight
        dialogFragment.dialog?.window?.setLayout(percentageWidthRect.toInt(), percentageHeightRect.toInt())

    }

    private fun setupFilterWatcher() {
        binding.editTextFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null result leaves the current list on screen.
                val filteredItemList = afterSearchTextChanged(s.toString())
                filteredItemList?.let{
                    updateItems(it)
                }
            }
        })
    }
}
