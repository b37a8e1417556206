/*
 * Shows a searchable list of recurring deposit accounts and sends each row's Renew, Deposit and
 * Statement buttons to other screens. onCreateView builds the view model from a repository holding
 * the user's token, ties the progress dialog and snackbar to view model LiveData, registers the
 * data observer, asks for the account report and attaches the filter watcher. New account data is
 * stored in rdCustomerList, and the adapter is rebuilt only in afterTextChanged. Row buttons hand
 * the chosen account to the next screen by saving its fields as preferences before replacing the
 * fragment in frameMain.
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
import ebiz.finazer.mpay.databinding.RdCustomerRenewalListFragmentBinding
import ebiz.finazer.mpay.databinding.RdCustomerRenewalListItemBinding
import ebiz.finazer.mpay.main.account.ProfileFragment
import ebiz.finazer.mpay.stock.RecyclerViewAdapter
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.RDAccountData
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility

class RdCustomerRenewalListFragment : Fragment() {

    private lateinit var viewModel: RDViewModel

    private lateinit var progressDialog: SweetAlertDialog

    private lateinit var binding: RdCustomerRenewalListFragmentBinding

    /**
     * Full list from the latest emission. It stays uninitialized until the first one arrives,
     * which the filter watcher checks before reading it.
     */
    private lateinit var rdCustomerList: List<RDAccountData>

    /**
     * Replaced with a new list on every filter change and used only when the filter text is not
     * blank.
     */
    private lateinit var rdCustomerListFiltered: ArrayList<RDAccountData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = RdCustomerRenewalListFragmentBinding .inflate(layoutInflater, container, false)

        val userToken = Utilities.getFinalizedToken(requireActivity())
        // The repository gets the token from getFinalizedToken, while fetchAccountData passes the
        // one from getUserToken with the request.
        val rdRepository = RDRepository(RDService::class.java, userToken)
        val factory = RDViewModelFactory(rdRepository)
        // A factory is needed because RDViewModel takes the repository as a constructor argument,
        // and the instance is scoped to this fragment.
        viewModel = ViewModelProvider(this , factory)[RDViewModel::class.java]

        binding.recyclerViewAccountReport.layoutManager = LinearLayoutManager(requireContext())


        // Runs after viewModel is assigned because it observes the view model's progress and
        // snackbar LiveData.
        setupProgressDialog()
        setupClicks()
        // The observer is registered before the request so the response is not missed.
        rdAccountDataResponse()
        fetchAccountData()
        setupFilterWatcher()

        return binding.root
    }

    /**
     * Builds a new adapter on each call, and each bound row's buttons capture that row's model.
     */
    private fun setupRecyclerView(accountDataList: List<RDAccountData>) {
        binding.recyclerViewAccountReport.adapter =
            RecyclerViewAdapter<RDAccountData, RdCustomerRenewalListItemBinding>(accountDataList, R.layout.rd_customer_renewal_list_item) { model, layoutBinding ->
                layoutBinding.buttonReNew.setOnClickListener {
                    recyclerViewRenewClickListener(model)
                }
                layoutBinding.buttonDeposit.setOnClickListener {
                    recyclerViewDepositClickListener(model)
                }
                layoutBinding.buttonStatement.setOnClickListener {
                    recyclerViewStatementClickListener(model)
                }
            }
    }
    private fun setupClicks() {
        binding.backImg.setOnClickListener {
            replaceFragment(ProfileFragment())
        }
    }

    /**
     * Not added to the back stack, so the system back button does not return to this screen.
     */
    private fun replaceFragment(fragment: Fragment) {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameMain, fragment)
            .commit()
    }

    /**
     * Renew needs four fields of the chosen account. Numeric fields are stored as strings and
     * planName as it is.
     */
    private fun recyclerViewRenewClickListener(accountData: RDAccountData) {
        GlobalMethods.savePreference(
            requireActivity(),
            "RDProductCode",
            accountData.productCode.toString()
        )
        GlobalMethods.savePreference(
            requireActivity(),
            "RDFineAmount",
            accountData.fineAmount.toString()
        )
        GlobalMethods.savePreference(
            requireActivity(),
            "RDPlanName",
            accountData.planName
        )
        GlobalMethods.savePreference(
            requireActivity(),
            "RDOpeningAmount",
            accountData.openingAmount.toString()
        )
        replaceFragment(RDCustomerRenewalFragment())
    }

    /**
     * Deposit passes only the product code.
     */
    private fun recyclerViewDepositClickListener(accountData: RDAccountData) {
        GlobalMethods.savePreference(
            requireActivity(),
            "RDProductCode",
            accountData.productCode.toString()
        )
        replaceFragment(RDAccountDepositFragment())
    }

    /**
     * Statement passes the product code and the customer name.
     */
    private fun recyclerViewStatementClickListener(accountData: RDAccountData) {
        GlobalMethods.savePreference(
            requireActivity(),
            "RDProductCode",
            accountData.productCode.toString()
        )
        GlobalMethods.savePreference(
            requireActivity(),
            "RDCustomerName",
            accountData.customerName
        )
        replaceFragment(RDRenewalAccountStatementFragment())
    }

    private fun fetchAccountData() {
        val userId = Utilities.getUserID(requireActivity())
        val userToken = Utilities.getUserToken(requireActivity())
        viewModel.getAccountReport(userId, userToken)
    }

    private fun rdAccountDataResponse() {
        // Each emission replaces the source list and re-applies the current filter box text
        // through the text watcher.
        viewModel.rdAccountDataResponse.observe(this) {
            rdCustomerList = it
            binding.editTextFilter.setText(binding.editTextFilter.text)
        }
    }

    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE).apply {
            setTitleText("Loading...")
            setCancelable(false)
        }

        // Shows and hides the dialog from progressVisibility for the life of the view.
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }

    private fun setupFilterWatcher(){
        binding.editTextFilter.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Text typed before the first data arrives is ignored, so nothing is listed until
                // an emission fills rdCustomerList.
                if (!this@RdCustomerRenewalListFragment::rdCustomerList.isInitialized) return

                // check if the ed is not empty then filter the data
                rdCustomerListFiltered = ArrayList()
                // The blank check trims the text, but matching uses it untrimmed: a filter of only
                // spaces shows every row, while "12 " matches no value that lacks the trailing
                // space.
                if (s.toString().trim().isNotEmpty()) {
                    for (data in rdCustomerList) {

                        // Fields are checked in order, case-insensitively, as substrings. The
                        // continue after each match keeps a row from being added twice; for
                        // example, the filter "12" adds account "RD0012" once, even if its pending
                        // installment count is also 12.
                        if (data.accountNo.lowercase()
                                .contains(s.toString().lowercase())
                        ) {
                            rdCustomerListFiltered.add(data)
                            continue
                        }
                        if (data.customerName.lowercase()
                                .contains(s.toString().lowercase())
                        ) {
                            rdCustomerListFiltered.add(data)
                            continue
                        }
                        if (data.productCode.toString().lowercase().contains(s.toString().lowercase())
                        ) {
                            rdCustomerListFiltered.add(data)
                            continue
                        }
                        if (data.totalPendingInstallment.toString().lowercase().contains(s.toString().lowercase())
                        ) {
                            rdCustomerListFiltered.add(data)
                            continue
                        }
                    }
                    // Setting an empty filtered list shows an empty list, not the full one.
                    setupRecyclerView(rdCustomerListFiltered)
                } else {
                    // if filter text is empty show all the data
                    setupRecyclerView(rdCustomerList)
                }
            }

            // Required by TextWatcher; only the state after each change is used.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }
}
