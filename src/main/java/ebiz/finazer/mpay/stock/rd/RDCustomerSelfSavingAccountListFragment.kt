/*
 * Shows the current user's RD saving accounts in a list. The fragment builds an RDViewModel around
 * an RDRepository that carries the user's token, observes the view model's account-list LiveData,
 * then asks it to load the list for the stored user ID. Each list that arrives is placed in a
 * RecyclerView. A progress dialog and a snackbar follow the view model's progress and message
 * LiveData, and the back image swaps the screen for ProfileFragment.
 */
package ebiz.finazer.mpay.stock.rd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.snackbar.Snackbar
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.RdCustomerSelfSavingAccountListFragmentBinding
import ebiz.finazer.mpay.databinding.RdCustomerSelfSavingAccountListItemBinding
import ebiz.finazer.mpay.main.account.ProfileFragment
import ebiz.finazer.mpay.stock.RecyclerViewAdapter
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.RDCustomerSavingAccountListResponse
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility

class RDCustomerSelfSavingAccountListFragment : Fragment() {

    private lateinit var binding: RdCustomerSelfSavingAccountListFragmentBinding
    private lateinit var viewModel: RDViewModel
    private lateinit var progressDialog: SweetAlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment using data binding
        binding = RdCustomerSelfSavingAccountListFragmentBinding.inflate(layoutInflater, container, false)

        // Initialize the repository and viewModel
        val token = Utilities.getFinalizedToken(requireActivity())
        // The finalized token is handed to the repository here, so every request the view model
        // makes goes through this token.
        val repository = RDRepository(RDService::class.java, token)
        val viewModelFactory = RDViewModelFactory(repository)
        // A factory is needed because RDViewModel takes a repository argument, and scoping it to
        // this fragment keeps it alive across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(RDViewModel::class.java)

        // Set up RecyclerView
        binding.recyclerViewAccountList.layoutManager = LinearLayoutManager(requireContext())

        // Set up progress dialog
        setupProgressDialog()

        // Set up click listeners
        setupClickListeners()

        // Data for the RecyclerView
        rdCustomerAccountList()
        // The observer is registered on the line before this request, so the list it produces is
        // delivered to setupRecyclerView.
        fetchStatementData()

        return binding.root
    }

    private fun setupClickListeners() {
        // Handle back button click
        binding.backImg.setOnClickListener {
            // Go back to the profile screen
            replaceFragment(ProfileFragment())
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // No addToBackStack call is made, so the system back button will not return to this list
        // after the swap.
        fragmentTransaction.replace(R.id.frameMain, fragment)
        fragmentTransaction.commit()
    }

    private fun fetchStatementData() {
        viewModel.getCustomerSelfSavingAccountList(Utilities.getUserID(requireActivity()))
    }


    private fun rdCustomerAccountList(){
        // The fragment itself is the lifecycle owner here, so updates are received while the
        // fragment is started.
        viewModel.rdCustomerSavingAccountListResponse.observe(this) { loanData ->
            setupRecyclerView(loanData)
        }
    }


    private fun setupRecyclerView(loanData: List<RDCustomerSavingAccountListResponse>) {
        // The bind callback ignores both of its arguments, so no per-row code runs here.
        val adapter = RecyclerViewAdapter(
            loanData,
            R.layout.rd_customer_self_saving_account_list_item
        ) { _: RDCustomerSavingAccountListResponse, _: RdCustomerSelfSavingAccountListItemBinding ->

        }

        // Each new emission builds a fresh adapter that replaces the previous one.
        binding.recyclerViewAccountList.adapter = adapter
    }



    /**
     * This must run after viewModel is assigned, because it reads progressVisibility and
     * snackBarText from it.
     */
    private fun setupProgressDialog(){
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE).apply {
            titleText = "Loading..."
            // The dialog cannot be dismissed by the user, so it stays up until progressVisibility
            // hides it.
            setCancelable(false)
        }

        //show & hide progress
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)

        //setup snackBar
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }
}
