/*
 * Builds a stock purchase screen: it creates a StockViewModel around a repository built with the
 * user's token, requests the available stock list and the wallet balance, and shows the stock in a
 * RecyclerView. The adapter reports quantity edits back through a callback, and each edit
 * recomputes the 18 percent GST and grand total unless the list is scrolling. Proceed asks for
 * confirmation, recomputes the totals, compares the grand total with the shown balance and sends
 * one buy request per item with a positive quantity. A purchase result from the view model shows a
 * success dialog that returns to StockHomeFragment.
 */
package ebiz.finazer.mpay.stock.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.StockPurchaseFragmentBinding
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.StockBuyRequest
import ebiz.finazer.mpay.stock.responses.StockList
import ebiz.finazer.mpay.stock.respository.StockRepository
import ebiz.finazer.mpay.stock.services.StockService
import ebiz.finazer.mpay.stock.setupVisibility

class StockPurchaseFragment : Fragment() {

    private lateinit var viewModel: StockViewModel
    private lateinit var binding: StockPurchaseFragmentBinding
    private lateinit var progressDialog: SweetAlertDialog
    /**
     * Assigned in setupTextChangedCallBack; the stock list observer builds the adapter with it, so
     * it must be set before the first stock list emission reaches that observer.
     */
    private lateinit var mTextChangedCallBack: StockPurchaseStockAdapter.TextChangedCallBack
    private lateinit var mStockPurchaseAdapter: StockPurchaseStockAdapter
    /**
     * True while the list is being dragged or is settling; while it is true, quantity edits do not
     * refresh the totals.
     */
    private var isRecyclerViewScrolling = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = StockPurchaseFragmentBinding.inflate(inflater, container, false)

        val token = Utilities.getFinalizedToken(requireActivity())
        // The token is handed to the repository, and the factory passes that repository in,
        // because ViewModelProvider cannot supply constructor arguments on its own.
        val repository = StockRepository(StockService::class.java, token)
        val viewModelFactory = StockViewModelFactory(repository)
        viewModel = ViewModelProvider(this, viewModelFactory)[StockViewModel::class.java]

        // Must run after the view model is created, because the dialog's visibility is tied to
        // viewModel.progressVisibility.
        setupProgressDialog()

        binding.recyclerViewStock.layoutManager = LinearLayoutManager(requireContext())

        loadStockItems()
        setupClickListener()
        purchasedStockItemResponse()
        availableStockListResponse()
        fillMainWalletBalance()
        setupTextChangedCallBack()
        setupRecyclerViewScrollListener()

        return binding.root
    }


    private fun loadStockItems() {

        val entityID = Utilities.getEntityID(requireActivity())
        val companyGroupID = Utilities.companyGroupID

        viewModel.getAvailableStockList(entityID, companyGroupID)
    }

    private fun availableStockListResponse() {
        viewModel.getAvailableStock.observe(this) {

            // Each emission replaces the adapter with one backed by a mutable copy of the list,
            // and purchaseStockItems later reads the rows from this adapter's list.
            mStockPurchaseAdapter = StockPurchaseStockAdapter(it.toMutableList(), mTextChangedCallBack)
            binding.recyclerViewStock.adapter = mStockPurchaseAdapter

        }
    }

    private fun fillMainWalletBalance() {

     val entityID = Utilities.getEntityID(requireActivity())
     val entityType = Utilities.getNewEntityType(requireActivity())

     viewModel.getEntityBalances(entityID, entityType)

     viewModel.getEntityBalance.observe(this){
         // purchaseStockItems parses this text back into a Double for the balance check, so it is
         // compared as it is displayed.
         binding.textViewMainBalance.text = it.balance
     }

    }

    private fun setupTextChangedCallBack() {
        mTextChangedCallBack = object : StockPurchaseStockAdapter.TextChangedCallBack {
            override fun onTextChanged(
                stockItemList: List<StockList>,
                isValidQty: Boolean,
                message: String
            ) {

                // The adapter shown here always passes true and an empty message.
                if (isValidQty) {
                    // Edits reported during dragging or settling skip the recalculation.
                    // purchaseStockItems recomputes the totals before checking them, so these
                    // skipped updates do not change what gets purchased.
                    if (!isRecyclerViewScrolling) {
                        calculateAmounts(stockItemList)
                    }
                } else {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }

            }
        }
    }

    /**
     * A null or empty quantity counts as 0, and any other text that is not an integer makes toInt
     * throw NumberFormatException.
     */
    private fun getRectifiedQty(qty: String?) =
        if (qty.isNullOrEmpty()) 0
        else qty.toInt()

    private fun setupRecyclerViewScrollListener() {

        binding.recyclerViewStock.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Idle clears the flag, and dragging and settling set it.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> { // RecyclerView is not scrolling
                        isRecyclerViewScrolling = false
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING-> {
                        isRecyclerViewScrolling = true
                    }
                    RecyclerView.SCROLL_STATE_SETTLING-> {
                        isRecyclerViewScrolling = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }
        })

    }

    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(requireContext(),SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        progressDialog.setCancelable(false)
        progressDialog.setupVisibility(viewLifecycleOwner,viewModel.progressVisibility)
    }

    private fun setupClickListener() {
        binding.backImg.setOnClickListener {
            replaceFragment(StockHomeFragment())
        }
        binding.buttonProceed.setOnClickListener { view ->


            SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Are you sure to purchase stocks?")
                .setConfirmText("Yes")
                .setCancelText("No")
                .setConfirmClickListener {
                    // The purchase runs only after the user confirms, and purchaseStockItems still
                    // does its own balance and quantity checks.
                    purchaseStockItems()
                    it.dismiss()
                }.setCancelClickListener {
                    it.dismiss()
                }.show()

        }

        binding.buttonCancel.setOnClickListener { view ->
            replaceFragment(StockHomeFragment())
        }

    }

    private fun purchasedStockItemResponse() {
        // Runs for each purchase result the view model publishes; confirming the dialog returns to
        // StockHomeFragment.
        viewModel.getPurchasedStockRequest.observe(this){
            SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Stocks has been purchase successfully.")
                .setConfirmText("Okay")
                .setConfirmClickListener {
                    replaceFragment(StockHomeFragment())
                    it.dismiss()
                }.show()
        }
    }


    /**
     * Multiplies each row's kitAmount by its quantity, adds 18 percent GST and writes GST and
     * grand total as Double strings. For example, kitAmount 100 with qty 2 plus kitAmount 50 with
     * qty 1 gives a sum of 250.0, GST of 45.0 and a grand total of 295.0. An empty list writes 0.0
     * to both.
     */
    private fun calculateAmounts(stockItemList: List<StockList>){
        var sum = 0.0

        for(stockItem in stockItemList){

            val qty = getRectifiedQty(stockItem.purchaseQty)
            sum += (stockItem.kitAmount) * qty

        }

        val gst = (18 * sum) / 100 // GST rate is 18 percent.

        val grandTotal = sum + gst

        binding.textViewGSTAmount.text = gst.toString()
        binding.textViewGrandTotal.text = grandTotal.toString()
    }

    private fun getRectifiedAmount(qty: String?) =
        if (qty.isNullOrEmpty()) 0.0
        else qty.toDouble()

    private fun purchaseStockItems() {

        // Until the available-stock list arrives there is no adapter and nothing to purchase.
        val stockListPurchase = if (::mStockPurchaseAdapter.isInitialized) mStockPurchaseAdapter.stockListPurchase else emptyList()

        // Recomputed here because edits made during scrolling did not update the grand total text
        // that is read just below.
        calculateAmounts(stockListPurchase)

        val mainWalletBalance = getRectifiedAmount(binding.textViewMainBalance.text.toString())
        val totalRequiredBalance = getRectifiedAmount(binding.textViewGrandTotal.text.toString())

        // Only a grand total strictly above the balance blocks the purchase, so a balance of 295.0
        // with a total of 295.0 goes ahead.
        if (totalRequiredBalance > mainWalletBalance) {

            SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText("You don't have enough balance in wallet, please recharge or adjust quantity.")
                .setConfirmText("Okay")
                .setConfirmClickListener {
                    it.dismiss()
                }.show()

        } else {

            if (stockListPurchase.isNotEmpty()) {

                val stockPurchaseList = mutableListOf<StockBuyRequest>()

                for (stockItem in stockListPurchase) {
                    val qty = getRectifiedQty(stockItem.purchaseQty)

                    // Blank or zero rows are dropped, so the request lists only items with a
                    // positive quantity, and if none remain the user is asked for quantities
                    // instead.
                    if (qty > 0) {
                        val entityID = Utilities.getEntityID(requireActivity())
                        val kitID = stockItem.kitID
                        val companyGroupID = Utilities.companyGroupID

                        stockPurchaseList.add(StockBuyRequest(entityID, kitID, qty, companyGroupID))
                    }
                }

                if (stockPurchaseList.isNotEmpty()) {
                    viewModel.purchaseStockItems(stockPurchaseList)
                } else {
                    SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Please provide appropriate qualities to purchase!")
                        .setConfirmText("Okay")
                        .show()
                }


            } else {
                SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("No data available!")
                    .setConfirmText("Okay")
                    .show()
            }

        }

    }

    /**
     * Replaces the content of frameMain without adding a back stack entry, so Back does not return
     * to this screen.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frameMain, fragment)
        fragmentTransaction.commit()
    }

}
