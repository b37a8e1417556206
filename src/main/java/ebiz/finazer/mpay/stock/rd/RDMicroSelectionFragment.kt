/*
 * Lets the user choose a branch, then a center within it, then a group within that center, each
 * through a searchable options dialog, and then saves the chosen group's ID and opens the loan
 * payment screen. onCreateView builds the view model with a repository that holds the user's
 * token, ties a progress dialog and a snackbar to view model state, sets up the click handlers and
 * starts loading branches. Each level's list is observed from the view model and kept in a field;
 * the dialogs show and filter those fields. Choosing a branch or center clears the selections
 * below it and fetches the next level's list, so the levels can only be filled from the top down.
 */
package ebiz.finazer.mpay.stock.rd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.snackbar.Snackbar
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.RdMicroBranchNameItemBinding
import ebiz.finazer.mpay.databinding.RdMicroCenterNameItemBinding
import ebiz.finazer.mpay.databinding.RdMicroGroupNameItemBinding
import ebiz.finazer.mpay.databinding.RdMicroSelectionFragmentBinding
import ebiz.finazer.mpay.main.account.ProfileFragment
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.RDMicroBranchResponse
import ebiz.finazer.mpay.stock.responses.RDMicroCenterResponse
import ebiz.finazer.mpay.stock.responses.RDMicroGroupResponse
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import java.util.Locale

class RDMicroSelectionFragment : Fragment() {

    lateinit var binding: RdMicroSelectionFragmentBinding
    private lateinit var viewModel: RDViewModel
    private lateinit var progressDialog: SweetAlertDialog
    /**
     * Each list starts empty and is replaced whenever its observation emits. An open dialog keeps
     * the list it was given, so a change only shows the next time that dialog is opened.
     */
    private var branchListData: List<RDMicroBranchResponse> = listOf()
    private var centerListData: List<RDMicroCenterResponse> = listOf()
    private var groupListData: List<RDMicroGroupResponse> = listOf()

    /**
     * Set only by the dialog callbacks. Proceeding checks only selectedGroup, which is cleared
     * whenever a branch or center is picked.
     */
    var selectedBranch: RDMicroBranchResponse? = null
    var selectedCenter: RDMicroCenterResponse? = null
    var selectedGroup: RDMicroGroupResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RdMicroSelectionFragmentBinding.inflate(layoutInflater, container, false)
        // A factory is needed because the repository is built from the service class and the
        // user's token. The provider is scoped to this fragment.
        viewModel =
            ViewModelProvider(
                this,
                RDViewModelFactory(
                    RDRepository(
                        RDService::class.java,
                        Utilities.getFinalizedToken(requireActivity())
                    )
                )
            )[RDViewModel::class.java]

        // This must run after viewModel is assigned, because setupProgressDialog and fetchBranch
        // both read it.
        setupProgressDialog()
        setupClicks()
        fetchBranch()
        return binding.root
    }

    /**
     * A blank or whitespace-only query returns the full list. Any other query keeps items whose ID
     * text or name contains it, ignoring case. For example, "12" matches branch ID 112 and a
     * branch named "Ward 12". The query is not trimmed for matching, so its spaces must also
     * match.
     */
    fun updateBranchDialogItems(queryText: String): List<RDMicroBranchResponse> {
        return if (queryText.trim().isEmpty()) {
            branchListData // Reset the filter when search text is empty
        } else {
            val filteredList = mutableListOf<RDMicroBranchResponse>()
            for (rdMicroBranchResponse in branchListData) {
                if (rdMicroBranchResponse.branchID.toString().lowercase(Locale.getDefault())
                        .contains(queryText.lowercase(Locale.getDefault())) ||
                    rdMicroBranchResponse.branchName.lowercase(Locale.getDefault()).contains(queryText.lowercase(Locale.getDefault()))
                ) {
                    filteredList.add(rdMicroBranchResponse)
                }
            }
            filteredList // Return the filtered list
        }
    }

    /**
     * Matches on centerID or centerCode. The name that is written into the center field after a
     * pick is not searched.
     */
    fun updateCenterDialogItems(queryText: String): List<RDMicroCenterResponse> {
        return if (queryText.trim().isEmpty()) {
            centerListData // Reset the filter when search text is empty
        } else {
            val filteredList = mutableListOf<RDMicroCenterResponse>()
            for (rdMicroCenterResponse in centerListData) {
                if (rdMicroCenterResponse.centerID.toString().lowercase(Locale.getDefault())
                        .contains(queryText.lowercase(Locale.getDefault())) ||
                    rdMicroCenterResponse.centerCode.lowercase(Locale.getDefault()).contains(queryText.lowercase(Locale.getDefault()))
                ) {
                    filteredList.add(rdMicroCenterResponse)
                }
            }
            filteredList // Return the filtered list
        }
    }

    /**
     * Works like the branch filter, using groupID and groupName.
     */
    fun updateGroupDialogItems(queryText: String): List<RDMicroGroupResponse> {
        return if (queryText.trim().isEmpty()) {
            groupListData // Reset the filter when search text is empty
        } else {
            val filteredList = mutableListOf<RDMicroGroupResponse>()
            for (rdMicroGroupResponse in groupListData) {
                if (rdMicroGroupResponse.groupID.toString().lowercase(Locale.getDefault())
                        .contains(queryText.lowercase(Locale.getDefault())) ||
                    rdMicroGroupResponse.groupName.lowercase(Locale.getDefault()).contains(queryText.lowercase(Locale.getDefault()))
                ) {
                    filteredList.add(rdMicroGroupResponse)
                }
            }
            filteredList // Return the filtered list
        }
    }

    private fun setupClicks() {

        // The dialog gets branchListData as it is at the moment of the click; typing in the dialog
        // calls updateBranchDialogItems for the rows to show.
        binding.imgSearchBranch.setOnClickListener {
            OptionsDialogFragment<RDMicroBranchResponse, RdMicroBranchNameItemBinding>(
                branchListData,
                R.layout.rd_micro_branch_name_item,
                { rdMicroBranchResponse: RDMicroBranchResponse ->

                    binding.editTextCenterName.setText("")
                    // Clearing the lower fields first keeps the screen from showing a center or
                    // group that belonged to the earlier branch.
                    binding.editTextGroupName.setText("")

                    // The label is ID, then " - ", then the name; for example, branch 7 named
                    // North shows "7 - North".
                    binding.editTextBranchName.setText(rdMicroBranchResponse.branchID.toString() + " - " + rdMicroBranchResponse.branchName)
                    selectedBranch = rdMicroBranchResponse
                    selectedCenter = null
                    selectedGroup = null
                    // groupListData is emptied here, but centerListData keeps the old branch's
                    // centers until the new fetch emits.
                    groupListData = listOf()
                    fetchCenter(rdMicroBranchResponse.branchID)

                }, { newText ->
                    updateBranchDialogItems(newText)
                }
            ).apply {
                // The dialog cannot be dismissed with back or by tapping outside, so it closes
                // only through OptionsDialogFragment's own handling.
                isCancelable = false
            }.show(
                parentFragmentManager,
                "BranchDialog"
            )
        }

        binding.imgSearchCenter.setOnClickListener {

            // This check only tests whether any branches have loaded, not whether a branch has
            // been chosen.
            if (branchListData.isEmpty()){
                SweetAlertDialog(
                    requireContext(),
                    SweetAlertDialog.WARNING_TYPE
                ).setTitleText("Please select a branch to fetch centers.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { sDialog -> sDialog.dismiss() }
                    .show()

            }
            else {

                OptionsDialogFragment<RDMicroCenterResponse, RdMicroCenterNameItemBinding>(
                    centerListData,
                    R.layout.rd_micro_center_name_item,
                    { rdMicroCenterResponse: RDMicroCenterResponse ->

                        binding.editTextGroupName.setText("")
                        // The label uses name, while the search in updateCenterDialogItems uses
                        // centerCode.
                        binding.editTextCenterName.setText(rdMicroCenterResponse.centerID.toString() + " - " + rdMicroCenterResponse.name)
                        selectedCenter = rdMicroCenterResponse
                        selectedGroup = null
                        // The group list stays at its earlier value until this fetch emits.
                        fetchGroup(rdMicroCenterResponse.centerID)

                    }, { newText ->
                        updateCenterDialogItems(newText)
                    }
                ).apply {
                    isCancelable = false
                }.show(
                    parentFragmentManager,
                    "CenterDialog"
                )
            }
        }

        binding.imgSearchGroup.setOnClickListener {

            // The group dialog opens once any centers have loaded.
            if (centerListData.isEmpty()){
                SweetAlertDialog(
                    requireContext(),
                    SweetAlertDialog.WARNING_TYPE
                ).setTitleText("Please select a center to fetch centers.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { sDialog -> sDialog.dismiss() }
                    .show()

            }
            else{

                OptionsDialogFragment<RDMicroGroupResponse, RdMicroGroupNameItemBinding>(
                    groupListData,
                    R.layout.rd_micro_group_name_item,
                    { rdMicroGroupResponse: RDMicroGroupResponse ->
                        binding.editTextGroupName.setText(rdMicroGroupResponse.groupID.toString() +" - "+ rdMicroGroupResponse.groupName)
                        // This is the last level, so nothing else is reset here.
                        selectedGroup = rdMicroGroupResponse
                    }, { newText ->
                        updateGroupDialogItems(newText)
                    }
                ).apply {
                    isCancelable = false
                }.show(
                    parentFragmentManager,
                    "GroupDialog"
                )

            }

        }

        binding.backImg.setOnClickListener {
            replaceFragment(ProfileFragment())
        }

        binding.buttonProceed.setOnClickListener {
           if (selectedGroup != null){
               // selectedGroup is known to be non-null here, so the stored value is the group ID
               // as text, under the key "RDMicroGroupID".
               GlobalMethods.savePreference(requireActivity(), "RDMicroGroupID", selectedGroup?.groupID.toString())
               replaceFragment(RDMicroLoanPaymentFragment())
           }else{
               SweetAlertDialog(
                   requireContext(),
                   SweetAlertDialog.WARNING_TYPE
               ).setTitleText("Please select a group to proceed.")
                   .setConfirmText("Okay")
                   .setConfirmClickListener { sDialog -> sDialog.dismiss() }
                   .show()

           }
        }

    }

    /**
     * This replaces whatever is in frameMain through the activity's manager. No back stack entry
     * is added, so Back does not return to this screen.
     */
    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.frameMain, fragment)
        transaction.commit()
    }

    private fun fetchBranch() {
        // The observer is tied to the fragment's own lifecycle, not the view's. Each emission only
        // overwrites the field and changes no views.
        viewModel.getBranchList(Utilities.getUserID(requireActivity()), Utilities.companyGroupID)
            .observe(this) {
                branchListData = it
            }
    }

    /**
     * Called from the branch pick callback. Every pick registers another observer on whatever
     * getCenterList returns.
     */
    fun fetchCenter(branchID: Int) {
        viewModel.getCenterList(Utilities.getUserID(requireActivity()), branchID).observe(this) {
            centerListData = it
        }
    }

    /**
     * Called from the center pick callback. Its result is the source for the group dialog.
     */
    fun fetchGroup(centerID: Int){
        viewModel.getGroupList(Utilities.getUserID(requireActivity()), centerID).observe(this) {
            groupListData = it
        }
    }

    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(
            requireContext(),
            SweetAlertDialog.PROGRESS_TYPE
        )
        progressDialog.setTitleText("Loading...")
        // setCancelable(false) keeps the user from dismissing the loading dialog while a request
        // runs.
        progressDialog.setCancelable(false)
        // setupVisibility shows or hides this dialog from viewModel.progressVisibility for the
        // view's lifecycle. The next line posts viewModel.snackBarText as long snackbars on the
        // root view.
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }

}
