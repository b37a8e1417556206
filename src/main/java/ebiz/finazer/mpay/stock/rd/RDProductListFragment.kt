/*
 * Shows the RD products for the scheme picked earlier and lets the user choose one to book.
 * onCreateView builds the repository and view model, wires the back button and progress dialog,
 * subscribes to the product list, then requests it. Each new list replaces the adapter. Choosing a
 * product stores its details in preferences under fixed keys and swaps RDPlanBookingFragment into
 * frameMain.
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
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.RdProductListFragmentBinding
import ebiz.finazer.mpay.databinding.RdProductListItemBinding
import ebiz.finazer.mpay.stock.RecyclerViewAdapter
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import ebiz.finazer.mpay.stock.responses.RDProductDetail
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService

class RDProductListFragment : Fragment() {
    private lateinit var binding: RdProductListFragmentBinding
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
        binding = RdProductListFragmentBinding.inflate(layoutInflater, container, false)

        val finalizedToken = Utilities.getFinalizedToken(requireActivity())
        val repository = RDRepository(RDService::class.java, finalizedToken)
        val factory = RDViewModelFactory(repository)
        // A factory is needed because RDViewModel takes a repository. When the fragment is
        // recreated under the same owner, the existing instance is returned.
        viewModel = ViewModelProvider(this, factory)[RDViewModel::class.java]

        binding.recyclerViewProductList.layoutManager = LinearLayoutManager(requireContext())

        setupClicks()
        setupProgressDialog()
        // These calls read viewModel, so they must run after it is assigned above.
        initializeLiveDataCallBackListeners()
        fetchAccountData()
        return binding.root
    }

    private fun initializeLiveDataCallBackListeners() {
        rdCustomerDataResponse()
    }

    private fun rdCustomerDataResponse() {
        // The fragment itself is the lifecycle owner, so the observer stays registered until the
        // fragment is destroyed, not just its view.
        viewModel.rdProductResponse.observe(this) {
            setupRecyclerView(it)
        }
    }

    private fun setupRecyclerView(rdProductList: List<RDProductDetail>) {
        // Every emission builds a fresh adapter, so the shown list is always the latest one. An
        // empty list simply shows no rows.
        binding.recyclerViewProductList.adapter = RecyclerViewAdapter(
            rdProductList,
            R.layout.rd_product_list_item
        ) { model: RDProductDetail, itemBinding: RdProductListItemBinding ->
            itemBinding.buttonProceed.setOnClickListener {
                // The whole product model is passed, so the click handler can store its fields.
                recyclerViewItemClickListener(model)
            }
        }
    }

    private fun fetchAccountData() {
        // The scheme ID is read from preferences, with a default when the key is absent, and sent
        // with the user and company group IDs.
        val planBookingSchemeID = GlobalMethods.getPreference(
            requireActivity(),
            "PlanBookingSchemeID", ""
        )
        viewModel.getProductList(
            Utilities.getUserID(requireActivity()),
            Utilities.companyGroupID, planBookingSchemeID
        )
    }

    private fun recyclerViewItemClickListener(rdProductDetail: RDProductDetail) {
        // Preferences hold strings, so the numeric fields are converted with toString before
        // saving.
        GlobalMethods.savePreference(
            requireActivity(), "PlanBookingProductID", rdProductDetail.productID.toString()
        )
        GlobalMethods.savePreference(
            requireActivity(), "PlanBookingProductName", rdProductDetail.planName
        )
        GlobalMethods.savePreference(
            requireActivity(), "PlanBookingMultipleAmount", rdProductDetail.multipleAmount.toString()
        )
        GlobalMethods.savePreference(
            requireActivity(), "PlanBookingMinimumAmount", rdProductDetail.minimumAmount.toString()
        )
        // replace is used without a back stack entry, so the system back press won't return here.
        // backImg handles going back instead.
        replaceFragment(RDPlanBookingFragment())
    }

    private fun setupClicks() {
        binding.backImg.setOnClickListener {
            replaceFragment(RDSchemeListFragment())
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentTransaction = requireActivity().supportFragmentManager
            .beginTransaction()
        fragmentTransaction.replace(R.id.frameMain, fragment).commit()
    }

    private fun setupProgressDialog() {
        // It is not cancelable, so the user cannot dismiss it while loading. Its visibility
        // follows progressVisibility.
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE).apply {
            setTitleText("Loading...")
            setCancelable(false)
        }
        // Both bindings use the view lifecycle, so they stop reacting once this view is destroyed.
        viewLifecycleOwner.run {
            progressDialog.setupVisibility(this, viewModel.progressVisibility)
            binding.root.setupSnackBar(this, viewModel.snackBarText, Snackbar.LENGTH_LONG)
        }
    }
}
