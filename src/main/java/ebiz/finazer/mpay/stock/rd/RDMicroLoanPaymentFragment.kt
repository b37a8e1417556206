/*
 * Loads the micro loan details for the group ID saved in preferences, shows one row per loan where
 * an amount can be entered, and posts every positive amount as a separate payment. onCreateView
 * builds the view model from a repository holding the user's token. It then binds the progress
 * dialog and snackbar to the view model's live data and requests the list, whose rows are kept in
 * recyclerItems for the submit button. On submit, the items with a positive amount are copied into
 * filteredItems and posted one after another, each post starting from the previous one's success
 * callback. Any failure stops the chain.
 */
package ebiz.finazer.mpay.stock.rd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.snackbar.Snackbar
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.RdMicroLoanDetailItemBinding
import ebiz.finazer.mpay.databinding.RdMicroLoanPaymentFragmentBinding
import ebiz.finazer.mpay.stock.RecyclerViewAdapter
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.roundTo
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import ebiz.finazer.mpay.stock.responses.RDMicroLoanDetailR
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService

class RDMicroLoanPaymentFragment : Fragment() {

    private lateinit var binding: RdMicroLoanPaymentFragmentBinding
    private lateinit var progressDialog: SweetAlertDialog
    /**
     * Assigned only once the detail list arrives; submit checks isInitialized, so a tap before
     * loading finishes reports nothing to submit.
     */
    private lateinit var recyclerItems: List<RDMicroLoanDetailR>
    /**
     * Rebuilt on every submit; it holds only the items whose amount parses to a value above zero.
     */
    private val filteredItems: MutableList<RDMicroLoanDetailR> = mutableListOf()

    /**
     * Index into filteredItems of the next item to post; it always equals the count of payments
     * confirmed since the last submit.
     */
    private var processedItemsCount = 0
    private lateinit var viewModel: RDViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = RdMicroLoanPaymentFragmentBinding.inflate(layoutInflater, container, false)

        // The view model is scoped to this fragment, and its repository carries the token read
        // here.
        val authToken = Utilities.getFinalizedToken(requireActivity())
        val rdRepository = RDRepository(RDService::class.java, authToken)
        val factoryRepository = RDViewModelFactory(rdRepository)
        val viewModelProvider = ViewModelProvider(this, factoryRepository)
        viewModel = viewModelProvider.get(RDViewModel::class.java)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // All three steps read viewModel, so they must run after it is assigned.
        setupProgressDialog()
        setupClickListeners()
        fetchStatementData()

        return binding.root
    }

    private fun setupClickListeners() {
        binding.backImg.setOnClickListener {
            replaceFragment(RDMicroSelectionFragment())
        }
        binding.buttonSubmit.setOnClickListener {
            filteredItems.clear()
            if (::recyclerItems.isInitialized) recyclerItems.forEach { item ->
                if (!item.amount.isNullOrEmpty() && (item.amount.toDoubleOrNull() ?: 0.0) > 0) {
                    filteredItems.add(item)
                }
            }
            if (filteredItems.size == 0) {
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Nothing to submit.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { sDialog ->
                        sDialog.dismiss()
                    }
                    .show()
            } else {
                // Each submit restarts from the first filtered item; posted items have no amount left.
                processedItemsCount = 0
                postLoanRecursively()
            }
        }
    }

    private fun postLoanRecursively() {
        // With three filtered items, the posts run for indexes 0, 1 and 2; index 3 reaches the
        // summary branch.
        if (processedItemsCount < filteredItems.size) {
            val item = filteredItems[processedItemsCount]
            // The next post is started only inside this observer, so payments go out strictly in
            // list order and never overlap.
            viewModel.bulkMicroLoanPay(
                Utilities.getUserID(requireActivity()),
                item.loanID,
                item.clientID,
                item.amount,
                item.fineAmount.toString()
            ).observe(this) {
                // Lowercasing makes the comparison with "success" case-insensitive.
                if (it.status.lowercase() == "success") {
                    // The index advances only on success, so it counts the payments confirmed so
                    // far. The posted amount is cleared, so a resubmit after a failure sends only
                    // the rest.
                    item.amount = ""
                    processedItemsCount++
                    postLoanRecursively()
                } else {
                    // The chain ends here and processedItemsCount stays on the failed item; no
                    // further items are posted.
                    SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Something went wrong, partial payments might be process. \nPlease try again.")
                        .setConfirmText("Okay")
                        .setConfirmClickListener { sDialog ->
                            sDialog.dismiss()
                        }
                        .show()
                }
            }
        } else {
            // Reached only after every filtered item succeeded, so the count shown equals
            // filteredItems.size.
            SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Total ${filteredItems.size} payments has been successfully submitted.")
                .setConfirmText("Okay")
                .setConfirmClickListener { sDialog ->
                    replaceFragment(RDMicroSelectionFragment())
                    sDialog.dismiss()
                }
                .show()
        }
    }

    /**
     * The transaction is not added to the back stack, so the back button does not return to the
     * replaced fragment.
     */
    private fun replaceFragment(fragment: Fragment) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frameMain, fragment)
        transaction.commit()
    }

    private fun fetchStatementData() {
        // If no group ID was saved, the default is returned and the warning below is shown instead
        // of a request.
        val rdGroupID = GlobalMethods.getPreference(requireActivity(), "RDMicroGroupID", "")
        if (rdGroupID.isEmpty()) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Group ID cannot be empty.")
                .setConfirmText("Okay")
                .setConfirmClickListener { sDialog ->
                    sDialog.dismiss()
                }
                .show()
        } else {
            viewModel.getMicroLoanDetail(
                Utilities.getUserID(requireActivity()),
                rdGroupID.toInt()
            ).observe(this) {
                // Each emission builds a new adapter and replaces recyclerItems with its list.
                setupRecyclerView(it)
            }
        }
    }

    private fun setupRecyclerView(modelList: List<RDMicroLoanDetailR>) {
        val adapter = RecyclerViewAdapter(
            modelList = modelList,
            itemLayoutID = R.layout.rd_micro_loan_detail_item,
            onItemBind = { item: RDMicroLoanDetailR, binding: RdMicroLoanDetailItemBinding ->

                binding.apply {
                    // The check runs only when the field loses focus. Here amount holds the
                    // character count of the text and length holds the entered value rounded to
                    // two decimals.
                    editTextAmount.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            val amount = editTextAmount.text.toString().length
                            val length = editTextAmount.text.toString().let {
                                if (amount == 0) 0.0 else it.toDouble().roundTo(2)
                            }
                            val emiAmount = item.emiAmount.roundTo(2)
                            // An empty field or a value of zero skips all checks and is later
                            // ignored by submit.
                            if (amount > 0) {
                                if (length > 0) {
                                    // With an EMI of 500, an entry of 300 shows the "less than"
                                    // warning, and confirming that warning clears the field.
                                    if (length >= emiAmount) {
                                        // An entry of 1500 leaves a remainder of 0 and is
                                        // accepted. An entry of 1200 leaves 200 and triggers the
                                        // multiple-of-EMI warning, which also clears the field on
                                        // confirm.
                                        val doubleVal = (length % emiAmount)
                                        if (doubleVal > 0 || doubleVal < 0) {
                                            SweetAlertDialog(
                                                requireContext(),
                                                SweetAlertDialog.WARNING_TYPE
                                            )
                                                .setTitleText("Amount must be equal or multiple of : ${item.emiAmount}")
                                                .setConfirmText("Okay")
                                                .setConfirmClickListener { sDialog ->
                                                    editTextAmount.text?.clear()
                                                    sDialog.dismiss()
                                                }
                                                .show()
                                        }
                                    } else {
                                        SweetAlertDialog(
                                            requireContext(),
                                            SweetAlertDialog.WARNING_TYPE
                                        )
                                            .setTitleText("Amount should not be less than EMI Amount.")
                                            .setConfirmText("Okay")
                                            .setConfirmClickListener { sDialog ->
                                                editTextAmount.text?.clear()
                                                sDialog.dismiss()
                                            }
                                            .show()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )

        // The submit handler reads amounts from this list, so it must be the same list the adapter
        // binds.
        recyclerItems = adapter.getItems()

        binding.recyclerView.adapter = adapter
    }

    /**
     * The dialog cannot be cancelled by the user. It is shown and hidden according to
     * progressVisibility, and snackBarText messages appear as long snackbars. Both bindings follow
     * the view lifecycle.
     */
    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        progressDialog.setCancelable(false)
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }
}
