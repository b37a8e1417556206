/*
 * Lets a user pick quantities from their available stock and send them to another user identified
 * by a ten-character number typed into a field. onCreateView builds a StockViewModel from a
 * token-backed StockRepository, starts the stock-list request and registers observers. Each
 * LiveData answer then drives the screen: the stock list builds the row adapter, the user lookup
 * fills the transferee fields, and the transfer result shows a dialog that returns to
 * StockHomeFragment. The rows write entered quantities straight into the list the adapter holds,
 * and transferStockItems later reads that same list to build one request per row with a positive
 * quantity.
 */
package ebiz.finazer.mpay.stock.stock

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.snackbar.Snackbar

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.StockTransferFragmentBinding
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import ebiz.finazer.mpay.stock.responses.StockList
import ebiz.finazer.mpay.stock.responses.StockTransferRequest
import ebiz.finazer.mpay.stock.respository.StockRepository
import ebiz.finazer.mpay.stock.services.StockService

class StockTransferFragment : Fragment() {

    private lateinit var binding: StockTransferFragmentBinding
    private lateinit var viewModel: StockViewModel
    private lateinit var progressDialog: SweetAlertDialog
    private lateinit var userNameWatcher: TextWatcher
    /**
     * Created anew each time the available-stock list is emitted, so transferStockItems checks
     * that it is initialized before reading its list.
     */
    private lateinit var mStockTransferAdapter: StockTransferStockAdapter
    /**
     * Passed to every adapter built in availableStockListResponse. LiveData delivers values only
     * once the fragment is started, which is after onCreateView has assigned this, so it is set
     * before any adapter needs it.
     */
    private lateinit var mTextChangedCallBack: StockPurchaseStockAdapter.TextChangedCallBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = StockTransferFragmentBinding.inflate(inflater, container, false)

        val mRequestFinalizedToken = Utilities.getFinalizedToken(requireActivity())
        val mRepository = StockRepository(StockService::class.java, mRequestFinalizedToken)
        val mViewModelFactory = StockViewModelFactory(mRepository)
        // The factory hands the repository to StockViewModel; keyed to this fragment, the same
        // ViewModel instance is returned across configuration changes.
        viewModel = ViewModelProvider(this, mViewModelFactory)[StockViewModel::class.java]
        // Must follow the viewModel assignment, since it binds the progress dialog and snackbar to
        // the ViewModel's LiveData.
        setupViewModelAlerts()
        binding.recyclerViewStock.layoutManager = LinearLayoutManager(requireContext())

        // The stock request starts before its observer is registered below; LiveData still hands
        // its latest value to an observer added later, so the result is not lost.
        loadStockItems()
        // Must run before setupClickListener, which attaches userNameWatcher to the number field;
        // in the reverse order the lateinit read would throw.
        setupTextWatcher()
        setupClickListener()
        userDetailResponse()
        availableStockListResponse()
        transferStockResponse()
        setupTextChangedCallBack()
        return binding.root
    }

    /**
     *  Stock Transfer response
     * */
    private fun transferStockResponse(){
        // The confirm button of this dialog swaps the screen back to StockHomeFragment.
        viewModel.getTransferStockRequest.observe(this) {
            val mSuccessDialogue = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE).apply {
                setTitleText("Stocks has been transferred successfully.")
                setConfirmText("Okay")
                setConfirmClickListener { dialog ->
                    replaceFragment(StockHomeFragment())
                    dialog.dismiss()
                }
            }
            mSuccessDialogue.show()
        }
    }


    /**
     * Load the available stock items
     * */
    private fun loadStockItems(){
        val entityID = Utilities.getEntityID(requireActivity())
        val mCompanyGroupID = Utilities.companyGroupID
        viewModel.getAvailableStockList(entityID, mCompanyGroupID)
    }


    /**
     * Fetch the transferee's user information
     * */
    private fun getUserDetail(userName:String) {
        val mCompanyGroupID = Utilities.companyGroupID
        viewModel.getUserInformation(userName,mCompanyGroupID)
    }

    /**
     * Text Watcher
     * */
    private fun setupTextWatcher() {
        userNameWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Only an input of exactly 10 characters triggers a lookup. Any other length,
                    // e.g. 9 after a backspace, empties the transferee fields, so the agent ID
                    // field is left blank and transferStockItems stops at its empty-field check.
                    if(s.length == 10) {
                        getUserDetail(s.toString())
                    }else{
                        clearUserInformation()
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        }
    }

    /**
     * Stock Item List
     * */
    private fun availableStockListResponse(){
        // Each emission wraps a new list copy of the items in a fresh adapter. The rows then write
        // their quantities into the StockList objects held in that list.
        viewModel.getAvailableStock.observe(this) { availableItems ->
            mStockTransferAdapter = StockTransferStockAdapter(
                availableItems.toMutableList(), mTextChangedCallBack)
            binding.recyclerViewStock.adapter = mStockTransferAdapter
        }
    }

    /**
     * On TextChanged on recycler View
     * */
    private fun setupTextChangedCallBack() {
        mTextChangedCallBack = object : StockPurchaseStockAdapter.TextChangedCallBack {
            override fun onTextChanged(stockItemList: List<StockList>, isValidQty: Boolean, message: String) {
                // Valid edits are ignored here; only a rejected quantity produces a toast showing
                // the adapter's message.
                if(!isValidQty){
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }


    /**
     * Clear User Information on TextWatcher
     * */
    private fun clearUserInformation(){
        binding.editTextToName.setText("")
        binding.editTextAgentID.setText("")
        binding.editTextBusiness.setText("")
        binding.editTextDistrict.setText("")
        binding.editTextState.setText("")

    }

    /**
     * User Detail Response
     * */
    private fun userDetailResponse(){
        // The lookup only supplies the name and agent ID, and business, district and state are
        // blanked. The agent ID written here is what transferStockItems sends as the transferee.
        viewModel.getUserInformation.observe(this) { detail ->
            binding.editTextToName.setText(detail.name)
            binding.editTextAgentID.setText(detail.agentID.toString())
            binding.editTextBusiness.setText("")
            binding.editTextDistrict.setText("")
            binding.editTextState.setText("")
        }
    }

    /**
     * Setup On Click Listener
     * */
    private fun setupClickListener() {
        binding.backImg.setOnClickListener {
            replaceFragment(StockHomeFragment())
        }
        binding.editTextToNumber.addTextChangedListener(userNameWatcher)
        // The transfer starts only after the Yes button in the confirmation dialog is pressed.
        binding.buttonProceed.setOnClickListener {
            val mSuccessDialogue = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE).apply {
                setTitleText("Are you sure to transfer stocks?")
                setConfirmText("Yes")
                setCancelText("No")
                setConfirmClickListener { dialog ->
                    transferStockItems()
                    dialog.dismiss()
                }
                setCancelClickListener {dialog ->
                    dialog.dismiss()
                }
            }
            mSuccessDialogue.show()
        }
    }

    /**
     * To transfer stock items to the transferee
     * */
    private fun transferStockItems() {
        val entityID = Utilities.getEntityID(requireActivity())
        val mTransferID = binding.editTextAgentID.text.toString()
        val mCompanyID = Utilities.companyGroupID

        // An empty agent ID means no lookup has filled the field, so the user is sent back to the
        // number field.
        if (entityID.isEmpty() || mTransferID.isEmpty() || mCompanyID.isEmpty()) {
            val mSuccessDialogue = SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE).apply {
                setTitleText("Please provide valid transferee number.")
                setConfirmText("Okay")
                setConfirmClickListener { dialog ->
                    binding.editTextToNumber.requestFocus()
                    dialog.dismiss()
                }
            }
            mSuccessDialogue.show()
            return
        }

        // The adapter is assigned only when the available-stock list arrives; until then there is
        // nothing to transfer. This list is the same one the rows write their entered quantities into.
        val mStockListTransfer = if (::mStockTransferAdapter.isInitialized) mStockTransferAdapter.stockListTransfer else emptyList()
        if (mStockListTransfer.isEmpty()) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE).apply {
                setTitleText("No data available!")
                setConfirmText("Okay")
                show()
            }
            return
        }

        // Blank or zero rows are skipped. For example, quantities "", "3" and "0" produce one
        // request, for the row with 3. The raw quantity string is sent, not the parsed number.
        val mStockTransferList = ArrayList<StockTransferRequest>()
        mStockListTransfer.forEach {
            if (getRectifiedQty(it.purchaseQty) > 0) {
                mStockTransferList.add(StockTransferRequest(
                    entityID, mTransferID, it.kitID,
                    it.purchaseQty, mCompanyID))
            }
        }

        // If rows exist but none has a positive quantity, nothing is sent and a warning is shown
        // instead.
        if (mStockTransferList.isNotEmpty()) {
            viewModel.transferStockItems(mStockTransferList)
        } else {
            SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE).apply {
                setTitleText("Please provide appropriate qualities to transfer!")
                setConfirmText("Okay")
                show()
            }
        }
    }

    private fun getRectifiedQty(qty: String?): Int {
        // Null or empty text counts as 0; any other text is parsed with toInt.
        return if (!qty.isNullOrEmpty()) qty.toInt() else 0
    }

    private fun replaceFragment(fragment: Fragment) {
        // Replaces whatever fragment sits in R.id.frameMain without adding the transaction to the
        // back stack.
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.frameMain, fragment)
            .commit()
    }

    /**
     * Progress bar and Snack bar model
     * */
    private fun setupViewModelAlerts() {
        // The user cannot dismiss the progress dialog; its visibility follows
        // viewModel.progressVisibility for as long as the view lives.
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        progressDialog.setCancelable(false)

        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        val snackBar = binding.root
        snackBar.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }

}
