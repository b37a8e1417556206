/*
 * Lists the customer's own RD accounts that can be renewed, lets the user filter them by text, and
 * opens a statement or renewal screen for a chosen row. onCreateView builds the view model over a
 * repository that holds the access token. It then binds the progress dialog and snackbar, starts
 * observing the account list, requests it and attaches the filter watcher. Each response is stored
 * as the full list and shown through a fresh adapter. Row buttons save fields of the chosen
 * account as preferences under fixed keys before this fragment is replaced.
 */
package ebiz.finazer.mpay.stock.rd

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.snackbar.Snackbar
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.RdCustomerSelfAccountRenewalListFragmentBinding
import ebiz.finazer.mpay.databinding.RdCustomerSelfAccountRenewalListItemBinding
import ebiz.finazer.mpay.main.account.ProfileFragment
import ebiz.finazer.mpay.stock.RecyclerViewAdapter
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountsRenewalResponse
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import java.util.Locale

class RDCustomerSelfAccountRenewalListFragment : Fragment() {
    private lateinit var binding: RdCustomerSelfAccountRenewalListFragmentBinding
    private lateinit var viewModel: RDViewModel

    private lateinit var progressDialog: SweetAlertDialog

    /**
     * Stays null until the first response arrives, so typing before then changes nothing.
     */
    private var modelList: List<RDCustomerSelfAccountsRenewalResponse>? = null
    /**
     * Replaced with a new list on each text change, holding only the matching rows.
     */
    private var modelListFiltered: ArrayList<RDCustomerSelfAccountsRenewalResponse>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RdCustomerSelfAccountRenewalListFragmentBinding.inflate(layoutInflater, container, false)
        val accessToken = Utilities.getFinalizedToken(requireActivity())
        val repository = RDRepository(RDService::class.java, accessToken)
        val viewModelFactory = RDViewModelFactory(repository)
        // The factory is used only when this fragment's ViewModelProvider holds no RDViewModel
        // yet.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RDViewModel::class.java)
        binding.recyclerViewRenewalList.layoutManager = LinearLayoutManager(requireContext())

        setupProgressDialog()
        setupClicks()
        // The observer is attached before the fetch starts, so the list is shown whenever the view
        // model publishes it.
        rdAccountRenewalResponse()
        fetchAccountData()
        setupFilterWatcher()

        return binding.root
    }

    private fun setupRecyclerView(model: List<RDCustomerSelfAccountsRenewalResponse>) {
        // Each bound row gets click listeners that capture that row's model, so the buttons act on
        // the account shown in the row.
        val adapter = RecyclerViewAdapter(model, R.layout.rd_customer_self_account_renewal_list_item) { model: RDCustomerSelfAccountsRenewalResponse, binding: RdCustomerSelfAccountRenewalListItemBinding ->
            binding.buttonReNew.setOnClickListener {
                recyclerViewRenewClickListener(model)
            }

            binding.buttonStatement.setOnClickListener {
                recyclerViewStatementClickListener(model)

            }

        }
        // A new adapter is set on every call instead of updating the existing one, both for fresh
        // data and for each filter change.
        binding.recyclerViewRenewalList.adapter = adapter
    }

    private fun setupClicks() {
        binding.backImg.setOnClickListener {
            replaceFragment(ProfileFragment())
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManger = requireActivity().supportFragmentManager
        fragmentManger.beginTransaction().replace(R.id.frameMain, fragment).commit()
    }

    private fun recyclerViewStatementClickListener(model: RDCustomerSelfAccountsRenewalResponse) {
        // The statement screen gets only the product code, while the renewal screen also gets the
        // name and amount.
        GlobalMethods.savePreference(requireActivity(), "RDProductCode", model.productCode)
        val rdCustomerSelfStatementFragment = RDCustomerSelfAccountStatement()
        replaceFragment(rdCustomerSelfStatementFragment)
    }

    private fun recyclerViewRenewClickListener(model: RDCustomerSelfAccountsRenewalResponse) {
        GlobalMethods.savePreference(requireActivity(), "RDProductCode", model.productCode)
        GlobalMethods.savePreference(requireActivity(), "RDCustomerName", model.customerName)
        // The opening amount is saved as its string form.
        GlobalMethods.savePreference(requireActivity(), "RDOpeningAmount", model.openingAmount.toString())
        val renewalFragment = RDCustomerSelfRenewalFragment()
        replaceFragment(renewalFragment)
    }

    private fun fetchAccountData() {
        // Results come back through the LiveData observed in rdAccountRenewalResponse, not as a
        // return value.
        viewModel.getCustomerSelfRenewalAccountList(Utilities.getUserID(requireActivity()), Utilities.companyGroupID)
    }

    private fun rdAccountRenewalResponse() {
        viewModel.rdCustomerSelfAccountRenewalListResponse.observe(this) { model ->
            this.modelList = model
            setupRecyclerView(model)
        }
    }

    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.titleText = "Loading..."
        progressDialog.setCancelable(false)

        // The dialog and snackbar follow progressVisibility and snackBarText only for the view's
        // lifecycle.
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }

    private fun setupFilterWatcher() {
        val editTextFilter = binding.editTextFilter

        editTextFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (modelList == null) return

                modelListFiltered = ArrayList<RDCustomerSelfAccountsRenewalResponse>()
                // Text with only whitespace shows the full list. The needle itself is not trimmed,
                // so "ab " matches only fields containing "ab" followed by a space.
                if (s.toString().trim().isNotEmpty()) {
                    val formattedNeedle = s.toString().lowercase(Locale.ROOT)

                    for (model in modelList!!) {
                        // The match is a case-insensitive substring test on three fields. For
                        // example, the needle "rd" matches a product code "RD12" or a customer
                        // name containing "Ford".
                        if (model.accountNo.lowercase(Locale.ROOT).contains(formattedNeedle)
                            || model.customerName.lowercase(Locale.ROOT).contains(formattedNeedle)
                            || model.productCode.lowercase(Locale.ROOT).contains(formattedNeedle)) {

                            modelListFiltered!!.add(model)
                        }
                    }
                    // When nothing matches, the adapter gets an empty list and the recycler view
                    // shows no rows.
                    setupRecyclerView(modelListFiltered!!)
                } else {
                    // Clearing the filter restores every row from the last response.
                    setupRecyclerView(modelList!!)
                }
            }
        })
    }
}
