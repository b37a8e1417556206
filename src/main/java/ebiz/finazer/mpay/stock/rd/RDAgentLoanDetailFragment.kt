/*
 * Shows the agent's loan list fetched through RDViewModel, lets the user filter it by loan ID or
 * customer name, and passes a chosen loan on to the payment or statement screen. onCreateView
 * builds the repository and view model from the stored token, attaches observers, requests the
 * data and then installs the text filter. The observer caches the full list in rdAgentLoanList,
 * and the filter reads from that cache. The row buttons save loan fields as preferences before
 * replacing the fragment in frameMain.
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
import ebiz.finazer.mpay.databinding.RdAgentLoanDetailFragmentBinding
import ebiz.finazer.mpay.databinding.RdAgentLoanListItemBinding
import ebiz.finazer.mpay.main.account.ProfileFragment
import ebiz.finazer.mpay.stock.RecyclerViewAdapter
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.RDAgentLoadDetail
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import java.util.Locale

class RDAgentLoanDetailFragment : Fragment() {
    private lateinit var progressDialog: SweetAlertDialog
    private lateinit var viewModel: RDViewModel
    /**
     * Holds the last full list delivered by the view model; it stays null until the first
     * response, and the filter checks for that before doing anything.
     */
    private var rdAgentLoanList: List<RDAgentLoadDetail>? = null
    /**
     * Rebuilt from scratch on every non-blank filter change and read only right after it is
     * filled.
     */
    private lateinit var rdAgentLoanListFiltered: ArrayList<RDAgentLoadDetail>
    private lateinit var binding: RdAgentLoanDetailFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = RdAgentLoanDetailFragmentBinding.inflate(layoutInflater, container, false)
        val appToken = Utilities.getFinalizedToken(requireActivity())
        val repository = RDRepository(RDService::class.java, appToken)
        val viewModelFactory = RDViewModelFactory(repository)
        // With this fragment as owner, ViewModelProvider returns an existing RDViewModel if one is
        // already stored, so the factory and repository only take effect the first time.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RDViewModel::class.java)
        binding.recyclerViewLoansList.layoutManager = LinearLayoutManager(requireContext())
        setupClicks()
        setupProgressDialog()
        initializeLiveDataCallBackListeners()
        fetchAccountData()
        // The watcher is added after the fetch request, and typing before a response arrives is
        // ignored because the cached list is still null.
        setupFilterWatcher()
        return binding.root
    }

    private fun initializeLiveDataCallBackListeners() {
        rdAgentLoanDataResponse()
    }

    /**
     * Setting response values in views.
     */
    private fun rdAgentLoanDataResponse() {
        // Each emission replaces the cached list and rebuilds the adapter with the full list, even
        // if filter text is still in the box.
        viewModel.rdAgentLoanDetailResponse.observe(
            this
        ) { rdAgentLoanList ->
            this.rdAgentLoanList = rdAgentLoanList
            setupRecyclerView(rdAgentLoanList)
        }
    }

    /**
     * Saves loan ID, fine amount and EMI amount as strings under fixed preference keys, then swaps
     * in the payment fragment; nothing is passed as arguments.
     */
    private fun buttonProceedClickListener(rdAgentLoadDetail: RDAgentLoadDetail) {
        GlobalMethods.savePreference(
            requireActivity(),
            "LoanPaymentLoanID",
            rdAgentLoadDetail.loanID.toString()
        )
        GlobalMethods.savePreference(
            requireActivity(),
            "LoanPaymentFineAmount",
            rdAgentLoadDetail.fineAmount.toString()
        )
        GlobalMethods.savePreference(
            requireActivity(),
            "LoanPaymentEMIAmount",
            rdAgentLoadDetail.emiAmount.toString()
        )
        replaceFragment(RDAgentLoanPaymentFragment())
    }

    /**
     * LoanPaymentLoanID is also written by the proceed path, so whichever button was pressed last
     * sets its value.
     */
    private fun buttonStatementClickListener(rdAgentLoadDetail: RDAgentLoadDetail) {
        GlobalMethods.savePreference(
            requireActivity(),
            "LoanPaymentLoanID",
            rdAgentLoadDetail.loanID.toString()
        )
        GlobalMethods.savePreference(
            requireActivity(),
            "LoanPaymentCustomerName",
            rdAgentLoadDetail.customerName
        )
        replaceFragment(RDAgentLoanStatementFragment())
    }

    /**
     * Setting up recycler view with data.
     *
     * @param loanData List of loan data.
     */
    private fun setupRecyclerView(loanData: List<RDAgentLoadDetail>?) {
        // Every call creates a new adapter, so each filter keystroke rebinds the whole list; a
        // null list throws here because of the non-null assertion.
        binding.recyclerViewLoansList.adapter = RecyclerViewAdapter<RDAgentLoadDetail, RdAgentLoanListItemBinding>(
            loanData!!, R.layout.rd_agent_loan_list_item
        ) { rdAgentLoadDetail, itemBinding ->
            itemBinding.buttonProceed.setOnClickListener {
                buttonProceedClickListener(
                    rdAgentLoadDetail
                )
            }
            itemBinding.buttonViewStatement.setOnClickListener {
                buttonStatementClickListener(
                    rdAgentLoadDetail
                )
            }
        }
    }

    /**
     * Making api call to get the agent's loan details.
     */
    private fun fetchAccountData() {
        viewModel.getAgentLoanDetail(
            Utilities.getUserID(requireActivity()),
            Utilities.companyGroupID
        )
    }

    /**
     * Setting click listeners.
     */
    private fun setupClicks() {
        // Back is a fragment replacement rather than a back-stack pop.
        binding.backImg.setOnClickListener { replaceFragment(ProfileFragment()) }
    }

    /**
     * Replacing [Fragment] with new [Fragment]
     *
     * @param fragment New [Fragment] instance.
     */
    private fun replaceFragment(fragment: Fragment) {
        // The transaction is committed without addToBackStack, so the replaced fragment is not
        // kept for the system back button.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frameMain, fragment).commit()
    }

    /**
     * Setting up progress dialog.
     */
    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        progressDialog.setCancelable(false)
        // Dialog visibility and snackbar text follow the view model's LiveData for as long as the
        // view lifecycle lasts.
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }

    private fun setupFilterWatcher() {
        binding.editTextFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                rdAgentLoanList ?: return
                rdAgentLoanListFiltered = ArrayList()
                // Blank or whitespace-only text restores the full list, but matching uses the
                // untrimmed text, so a leading space must also appear in the ID or name. For
                // example, typing "12" keeps loan ID 3120 and any name containing "12"; case is
                // ignored because both sides are lowercased with the default locale.
                if (s.toString().trim().isNotEmpty()) {
                    for (loan in rdAgentLoanList!!) {
                        if (loan.loanID.toString().lowercase(Locale.getDefault())
                                .contains(s.toString().lowercase(Locale.getDefault()))
                            || loan.customerName.lowercase(Locale.getDefault())
                                .contains(
                                    s.toString().lowercase(Locale.getDefault())
                                )
                        ) {
                            rdAgentLoanListFiltered.add(loan)
                        }
                    }
                    setupRecyclerView(rdAgentLoanListFiltered)
                } else {
                    setupRecyclerView(rdAgentLoanList)
                }
            }
        })
    }

}
