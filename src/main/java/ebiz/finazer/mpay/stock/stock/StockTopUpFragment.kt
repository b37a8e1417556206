/*
 * Runs a stock top-up screen: it loads the sender's available stock into a list, looks up a
 * recipient by a ten-character number, checks whether that recipient may receive a top-up, and
 * submits a top-up for exactly one chosen kit. Data flows through StockViewModel: each request
 * method is fired from the UI, and its answer arrives through a LiveData observer registered once
 * in onCreateView. Typing a number chains a user lookup, then an eligibility check, and their
 * results fill or clear the recipient fields. The submit step later reads the agent ID filled in
 * by the lookup, and a successful submit returns to StockHomeFragment.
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
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.StockTopupFragmentBinding
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.setupVisibility
import ebiz.finazer.mpay.stock.responses.StockList
import ebiz.finazer.mpay.stock.respository.StockRepository
import ebiz.finazer.mpay.stock.services.StockService

class StockTopUpFragment : Fragment() {

    private lateinit var binding: StockTopupFragmentBinding
    private lateinit var viewModel: StockViewModel
    /**
     * Assigned only when the available-stock list arrives, so readers must check isInitialized
     * before using it.
     */
    private lateinit var mStockTopUpAdapter: StockTopUpStockAdapter
    private lateinit var userNameWatcher: TextWatcher
    private lateinit var progressDialog: SweetAlertDialog
    private lateinit var mTextChangedCallBack: StockPurchaseStockAdapter.TextChangedCallBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = StockTopupFragmentBinding.inflate(inflater, container, false)

        // Initialize ViewModel
        val token = Utilities.getFinalizedToken(requireActivity())
        // The repository is built with the finalized token and passed to the ViewModel through the
        // factory; every step below calls into viewModel, so this must come first.
        val stockRepository = StockRepository(StockService::class.java, token)
        val factory = StockViewModelFactory(stockRepository)
        viewModel = ViewModelProvider(this, factory).get(StockViewModel::class.java)


        setupProgressDialog()
        binding.recyclerViewStock.layoutManager = LinearLayoutManager(requireContext())
        loadStockItems()
        // setupTextWatcher has to run before setupClickListener, which attaches userNameWatcher;
        // in the other order, reading the uninitialized lateinit field would throw.
        setupTextWatcher()
        setupClickListener()
        userDetailResponse()
        checkTopUPEligibilityResponse()
        availableStockListResponse()
        topUpByStockResponse()
        // mTextChangedCallBack is assigned only here, after the stock observer that reads it is
        // registered; this works because LiveData delivers to a fragment-lifecycle observer only
        // once the fragment is started, which is after onCreateView returns.
        setupTextChangedCallBack()

        return binding.root
    }

    private fun setupTextChangedCallBack() {
        mTextChangedCallBack = object : StockPurchaseStockAdapter.TextChangedCallBack {
            override fun onTextChanged(
                stockItemList: List<StockList>,
                isValidQty: Boolean,
                message: String
            ) {
                // Only invalid quantities produce feedback, shown as a long toast with the
                // adapter's message; the item list passed in is not used here.
                if (!isValidQty) {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    private fun availableStockListResponse() {
        viewModel.getAvailableStock.observe(this) { response ->
            val items = response

            // Create a MutableList from the response
            val mutableItems =
                items.toMutableList()
            // Each emission builds a new adapter over a mutable copy of the list, so quantities
            // typed into the previous adapter are dropped.
            mStockTopUpAdapter = StockTopUpStockAdapter(mutableItems, mTextChangedCallBack)

            // Bind the adapter to the RecyclerView
            binding.recyclerViewStock.adapter = mStockTopUpAdapter
        }
    }

    /**
     * Replaces whatever is in frameMain without adding the transaction to the back stack.
     */
    private fun replaceFragment(topUpFragment: Fragment) {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameMain, topUpFragment)
            .commit()
    }

    private fun setupClickListener() {
        binding.apply {
            backImg.setOnClickListener {
                replaceFragment(StockHomeFragment())
            }
            editTextToNumber.addTextChangedListener(userNameWatcher)
            // The top-up runs only after the user confirms; the dialog is dismissed once
            // topUpByStock returns, whether it sent a request or showed a validation message.
            buttonProceed.setOnClickListener {
                SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Are you sure to proceed?")
                    .setConfirmText("Yes")
                    .setCancelText("No")
                    .setConfirmClickListener { sDialog ->
                        topUpByStock()
                        sDialog.dismiss()
                    }
                    .setCancelClickListener { sDialog ->
                        sDialog.dismiss()
                    }.show()
            }
        }
    }

    /**
     * Null or empty text counts as zero; any other non-numeric text makes toInt throw
     * NumberFormatException.
     */
    private fun getRectifiedQty(qty: String?): Int {
        return if (qty.isNullOrEmpty()) 0
        else qty.toInt()
    }

    /**
     * Collects the kitID of every row whose purchase quantity is above zero; for rows with
     * quantities "2", "" and null, only the first row's kitID is returned. Returns an empty list
     * if no adapter has been built yet.
     */
    private fun getKitIDs(): List<Int> {
        val kitIDS = mutableListOf<Int>()
        if (!::mStockTopUpAdapter.isInitialized) return kitIDS
        val stockListTopUp = mStockTopUpAdapter.stockListTopUp
        if (stockListTopUp.isNotEmpty()) {
            for (stockList in stockListTopUp) {
                val qtyPurchased = getRectifiedQty(stockList.purchaseQty)
                if (qtyPurchased > 0) kitIDS.add(stockList.kitID)
            }
        }
        return kitIDS
    }

    private fun topUpByStock() {
        val fromEntity = Utilities.getEntityID(requireActivity())
        // The recipient is the agent ID filled in by userDetailResponse, not the typed number.
        val toEntity = binding.editTextAgentID.text.toString()
        val userToken = Utilities.getUserToken(requireActivity())
        val companyGroupID = Utilities.companyGroupID
        val kitIDs = getKitIDs()

        // The checks run in order, so a missing recipient is reported before any stock problem,
        // and only a selection of exactly one kit reaches the ViewModel; two rows with quantities
        // lead to the multiple-stocks dialog.
        when {
            toEntity.isEmpty() -> {
                // Confirming moves focus to the number field, because the agent ID can only be
                // filled by a lookup from that field.
                SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please provide correct Entity!")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { sDialog ->
                        binding.editTextToNumber.requestFocus()
                        sDialog.dismiss()
                    }.show()
            }
            kitIDs.isEmpty() -> {
                SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please select an stock to top up!")
                    .setConfirmText("Okay")
                    .show()
            }
            kitIDs.size > 1 -> {
                SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Multiple stocks for Top Up are not allowed.")
                    .setConfirmText("Okay")
                    .show()
            }
            else -> {
                viewModel.topUpByStock(fromEntity, toEntity, kitIDs[0], userToken, companyGroupID)
            }
        }
    }

    private fun topUpByStockResponse() {
        // A null result shows nothing; otherwise the server's status text becomes the dialog
        // title, and confirming returns to the home screen.
        viewModel.getTopUpByStock.observe(this) { response ->
            response?.let {
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText(response.status)
                    .setConfirmText("Okay")
                    .setConfirmClickListener { sDialog ->
                        sDialog.dismiss()
                        replaceFragment(StockHomeFragment())
                    }.show()
            }
        }
    }

    private fun setupTextWatcher() {

        userNameWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Only text of exactly 10 characters triggers a lookup; any other length,
                    // including an eleventh character, clears the recipient fields, so old details
                    // never stay next to an edited number.
                    if (it.length == 10) {
                        getUserDetail(it.toString())
                    } else {
                        clearUserInformation()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }
    }

    private fun getUserDetail(userName: String) {
        viewModel.getUserInformation(userName, Utilities.companyGroupID)
    }

    private fun userDetailResponse() {
        // Fills in the name and agent ID, blanks the business, district and state fields, then
        // chains the eligibility check for that agent ID.
        viewModel.getUserInformation.observe(this) { response ->
            binding.editTextToName.setText(response.name)
            binding.editTextAgentID.setText(response.agentID.toString())
            binding.editTextBusiness.setText("")
            binding.editTextDistrict.setText("")
            binding.editTextState.setText("")
            checkTopUpEligibility(response.agentID.toString())
        }
    }

    private fun checkTopUpEligibility(toEntity: String) {
        viewModel.checkTopUpStatus(toEntity, Utilities.companyGroupID)
    }

    private fun checkTopUPEligibilityResponse() {
        viewModel.getTopUpStatus.observe(this) { response ->
            response?.let {
                // The comparison ignores case, so "YES" or "Yes" also allows the top-up; any other
                // value shows the warning.
                val allow = response.allow.lowercase()
                if (allow != "yes") {
                    SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Top Up already exist on provided user.")
                        .setConfirmText("Okay")
                        .setConfirmClickListener { sDialog ->
                            binding.editTextToNumber.setText("")
                            // Clearing the number field just above also fires the text watcher
                            // with length 0, which clears these fields as well; the direct call
                            // repeats that work.
                            clearUserInformation()
                            sDialog.dismiss()
                        }.show()
                }
            } ?: run {
                // A null status gets its own warning but leaves the recipient fields filled.
                SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Top UP status not available.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { sDialog ->
                        sDialog.dismiss()
                    }.show()
            }
        }
    }

    private fun clearUserInformation() {
        binding.editTextToName.setText("")
        binding.editTextAgentID.setText("")
        binding.editTextBusiness.setText("")
        binding.editTextDistrict.setText("")
        binding.editTextState.setText("")
    }

    /**
     * Requests the stock held by the current entity; the list arrives in
     * availableStockListResponse.
     */
    private fun loadStockItems() {
        viewModel.getAvailableStockList(
            Utilities.getEntityID(requireActivity()),
            Utilities.companyGroupID
        )
    }

    private fun setupProgressDialog() {
        // The dialog cannot be cancelled, so the user cannot close it while a request runs; it is
        // passed to setupVisibility with the view lifecycle owner and
        // viewModel.progressVisibility.
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE).apply {
            setTitleText("Loading...")
            setCancelable(false)
        }
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
    }


}
