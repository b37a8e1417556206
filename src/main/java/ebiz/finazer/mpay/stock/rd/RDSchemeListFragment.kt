/*
 * Shows RD scheme plans from the view model as a list and lets the user pick one to move on to
 * RDProductListFragment. onCreateView builds the repository from the stored token, gets the view
 * model through the factory, binds the observers and the loading dialog, and only then requests
 * the plans. Each plan list the view model emits replaces the adapter. Choosing a plan saves its
 * ID and name as preferences before the fragment in frameMain is swapped.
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
import ebiz.finazer.mpay.databinding.RdSchemeListFragmentBinding
import ebiz.finazer.mpay.databinding.RdSchemeListItemBinding
import ebiz.finazer.mpay.stock.RecyclerViewAdapter
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.RDPlansDetail
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility

class RDSchemeListFragment : Fragment() {
    private lateinit var binding: RdSchemeListFragmentBinding
    private lateinit var viewModel: RDViewModel
    private lateinit var progressDialog: SweetAlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RdSchemeListFragmentBinding.inflate(layoutInflater, container, false)
        val token = Utilities.getFinalizedToken(requireActivity())
        val repository = RDRepository(RDService::class.java, token)
        val rdAutoClosureFactory = RDViewModelFactory(repository)
        // The factory hands the repository to RDViewModel, and the view model is scoped to this
        // fragment.
        viewModel = ViewModelProvider(this, rdAutoClosureFactory).get(RDViewModel::class.java)
        binding.recyclerViewSchemeList.layoutManager = LinearLayoutManager(requireContext())

        setupClicks()
        setupProgressDialog()
        // The observers and the progress binding are set up before fetchAccountData, so the
        // loading state and the result of this request reach the screen.
        initializeLiveDataCallBackListeners()
        fetchAccountData()
        return binding.root
    }

    private fun initializeLiveDataCallBackListeners() {
        rdCustomerDataResponse()
    }

    private fun rdCustomerDataResponse() {
        viewModel.rdSchemePlansResponse.observe(this) { rdPlansDetailResponse ->
            setupRecyclerView(rdPlansDetailResponse)
        }
    }

    private fun setupRecyclerView(rdPlansDetailList: List<RDPlansDetail>) {
        // A new adapter is built for every emitted list instead of updating the old one, and each
        // row's proceed button carries its own plan.
        binding.recyclerViewSchemeList.adapter = RecyclerViewAdapter<RDPlansDetail, RdSchemeListItemBinding>(
            rdPlansDetailList,
            R.layout.rd_scheme_list_item
        ) { item, binding ->
            binding.buttonProceed.setOnClickListener {
                recyclerViewItemClickListener(item)
            }
        }
    }

    private fun fetchAccountData() {
        viewModel.getSchemePlansList(Utilities.getUserID(requireActivity()), Utilities.companyGroupID)
    }

    private fun recyclerViewItemClickListener(rdPlanDetail: RDPlansDetail) {
        // The plan ID is saved as text. Both values are stored before the replace, so they are
        // already saved when RDProductListFragment takes over.
        GlobalMethods.savePreference(requireActivity(), "PlanBookingSchemeID", rdPlanDetail.planID.toString())
        GlobalMethods.savePreference(requireActivity(), "PlanBookingSchemeName", rdPlanDetail.planName)
        replaceFragment(RDProductListFragment())
    }

    private fun setupClicks() {
        binding.backImg.setOnClickListener {
            // Back navigation is a plain replace, not a back-stack pop.
            replaceFragment(RDCustomerListFragment())
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        // There is no addToBackStack, so the system back button does not return to the replaced
        // fragment.
        fragmentManager.beginTransaction().replace(R.id.frameMain, fragment).commit()
    }

    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        // The dialog cannot be dismissed by the user and closes only when progressVisibility
        // changes.
        progressDialog.setCancelable(false)
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }
}
