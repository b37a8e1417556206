/*
 * Shows a searchable list of customers for the RD flow. onCreateView builds a repository and view
 * model from the user's token, attaches observers, then requests the list for the current user and
 * company group. Each list the view model's LiveData delivers is stored and shown in the
 * RecyclerView, and edits to the filter box rebuild the list from a filtered copy. Choosing a
 * customer saves its ID to preferences and swaps the main frame to the scheme list. The back image
 * swaps to the profile screen.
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
import ebiz.finazer.mpay.databinding.RdCustomerListFragmentBinding
import ebiz.finazer.mpay.databinding.RdCustomerListItemBinding
import ebiz.finazer.mpay.main.account.ProfileFragment
import ebiz.finazer.mpay.stock.RecyclerViewAdapter
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.RDCustomerData
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import java.util.Locale

class RDCustomerListFragment : Fragment(){
    private lateinit var binding : RdCustomerListFragmentBinding
    private lateinit var viewModel: RDViewModel
    private lateinit var progressDialog: SweetAlertDialog
    /**
     * Holds the last list the view model delivered. It stays uninitialized until the first
     * response, which is why the filter watcher checks isInitialized.
     */
    private lateinit var rdCustomerList: List<RDCustomerData>
    /**
     * Recreated empty on each non-blank filter edit, then filled with the matching customers.
     */
    private lateinit var rdCustomerListFiltered: ArrayList<RDCustomerData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RdCustomerListFragmentBinding.inflate(layoutInflater,container!!,false)
        val rdService = RDService::class.java
        val token = Utilities.getFinalizedToken(requireActivity())
        val repository = RDRepository(rdService,token)
        val stockViewModelFactory = RDViewModelFactory(repository)
        viewModel = ViewModelProvider(this, stockViewModelFactory).get(RDViewModel::class.java)
        binding.recyclerViewCustomerList.layoutManager = LinearLayoutManager(requireContext())
        setupClicks()
        setupProgressDialog()
        initializeLiveDataCallBackListeners()
        // The result does not come back from this call but through the observer attached in
        // rdCustomerDataResponse.
        fetchAccountData()
        setupFilterWatcher()
        return binding.root
    }

    private fun initializeLiveDataCallBackListeners() {
        rdCustomerDataResponse()
    }

    private fun rdCustomerDataResponse() {
        // Each emission replaces the stored list and shows it in full, even when the filter box
        // already holds text.
        viewModel.rdCustomerDataResponse.observe(this){customerData ->
            rdCustomerList = customerData
            setupRecyclerView(rdCustomerList)
        }


    }

    /**
     * Builds a new adapter on every call instead of updating the current one. Each row's proceed
     * button captures its own item.
     */
    private fun setupRecyclerView(customerData: List<RDCustomerData>){
        binding.recyclerViewCustomerList.adapter = RecyclerViewAdapter<RDCustomerData, RdCustomerListItemBinding>(customerData,
            R.layout.rd_customer_list_item){ item, itemBinding ->
            itemBinding.buttonProceed.setOnClickListener {
                recyclerViewItemClickListener(item)
            }

        }
    }

    private fun fetchAccountData() {
        viewModel.getCustomerList(Utilities.getUserID(requireActivity()),Utilities.companyGroupID)
    }

    private fun recyclerViewItemClickListener(item: RDCustomerData) {
        // The ID is saved as a string before the fragment swap, so it is already in preferences
        // when RDSchemeListFragment is created.
        GlobalMethods.savePreference(requireActivity(), "PlanBookingCustomerID", item.customerID.toString())
        replaceFragment(RDSchemeListFragment())
    }

    private fun setupClicks() {
        binding.apply {
            backImg.setOnClickListener {
                replaceFragment(ProfileFragment())
            }
        }
    }

    private fun replaceFragment(destinationFragment: Fragment){
        // No addToBackStack call is made, so this replace transaction is not added to the back
        // stack.
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.frameMain, destinationFragment)
            .commit()
    }

    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(requireContext(),SweetAlertDialog.PROGRESS_TYPE).setTitleText("Loading...")
        // With cancel turned off, the dialog shows and hides only as progressVisibility tells it
        // to.
        progressDialog.setCancelable(false)
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText,Snackbar.LENGTH_LONG)
    }

    private fun setupFilterWatcher() {
        binding.editTextFilter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Nothing to filter until the customer list has been loaded
                if(this@RDCustomerListFragment::rdCustomerList.isInitialized) {
                    rdCustomerListFiltered = arrayListOf()
                    // Blank or whitespace-only text restores the full list. Non-blank text is
                    // matched untrimmed, so "ram " with a trailing space matches only where the
                    // space appears too.
                    if (s.toString().trim().isNotEmpty()) {
                        for (data in rdCustomerList) {
                            // Case-insensitive substring match on ID, name, code and mobile
                            // number. For example, typing "98" keeps a customer whose ID is 1984
                            // or whose mobile number contains 98. A customer is added once even
                            // when several fields match.
                            if (data.customerID.toString().lowercase(Locale.getDefault()).contains(
                                    s.toString().lowercase(Locale.getDefault())
                                ) || data.customerName.lowercase(Locale.getDefault()).contains(
                                    s.toString().lowercase(Locale.getDefault())
                                ) || data.customerCode.lowercase(Locale.getDefault()).contains(
                                    s.toString().lowercase(Locale.getDefault())
                                ) || data.mobileNo.lowercase(Locale.getDefault()).contains(
                                    s.toString().lowercase(Locale.getDefault())
                                )
                            ) {
                                rdCustomerListFiltered.add(data)
                            }
                        }
                        setupRecyclerView(rdCustomerListFiltered)
                    }
                    else{
                        setupRecyclerView(rdCustomerList)
                    }
                }
            }
        })
    }

}
