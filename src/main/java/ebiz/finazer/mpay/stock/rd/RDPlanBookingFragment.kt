/*
 * Fills a plan booking form from values kept in preferences, checks the nominee fields and the
 * amount, and sends an RDPlanBookingRequest through RDViewModel. onCreateView builds the view
 * model over an RDRepository holding the user's token, then asks for entity balances. The balance
 * observer stores the main wallet balance that bookCustomerPlan compares against. A booking goes
 * from the submit click through validateFields, validateAmount and the wallet check to the view
 * model. The success observer shows the returned account details, clears the booking preferences
 * and moves to ProfileFragment.
 */
package ebiz.finazer.mpay.stock.rd

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.snackbar.Snackbar

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.RdPlanBookingFragmentBinding
import ebiz.finazer.mpay.main.account.ProfileFragment
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.RDPlanBookingRequest
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility

class RDPlanBookingFragment : Fragment() {

    private lateinit var binding: RdPlanBookingFragmentBinding
    private lateinit var viewModel: RDViewModel
    private lateinit var progressDialog: SweetAlertDialog
    /**
     * Written only by the rdEntityBalance observer, from the entry whose id is 1, and read by
     * bookCustomerPlan.
     */
    private var mainWalletBalance = 0.0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RdPlanBookingFragmentBinding.inflate(layoutInflater, container, false)
        val userRepository =
            RDRepository(RDService::class.java, Utilities.getFinalizedToken(requireActivity()))
        val factory = RDViewModelFactory(userRepository)
        viewModel = ViewModelProvider(this, factory).get(RDViewModel::class.java)

        // Runs after binding and viewModel are assigned, because setupProgressDialog, the loaders
        // and the observers all use both.
        setupClicks()
        setupProgressDialog()
        loadCustomerDetail()
        loadAgentWalletBalance()
        // Observers are added after the balance request. LiveData hands its latest value to a new
        // observer, so a reply that is already stored is still delivered.
        initializeLiveDataCallbackListeners()

        return binding.root
    }

    /**
     * Copies four preference values into the form. A missing key yields an empty string.
     * validateAmount later parses the multiple and minimum amount fields filled here.
     */
    private fun loadCustomerDetail() {
        val productName =
            GlobalMethods.getPreference(requireActivity(), "PlanBookingProductName", "")
        val multipleAmount =
            GlobalMethods.getPreference(requireActivity(), "PlanBookingMultipleAmount", "")
        val minimumAmount =
            GlobalMethods.getPreference(requireActivity(), "PlanBookingMinimumAmount", "")
        val schemeName =
            GlobalMethods.getPreference(requireActivity(), "PlanBookingSchemeName", "")

        binding.editTextProductName.setText(productName)
        binding.editTextMultipleAmount.setText(multipleAmount)
        binding.editTextMinimumAmount.setText(minimumAmount)
        binding.editTextPlanName.setText(schemeName)
    }

    private fun loadAgentWalletBalance() {
        val userID = Utilities.getUserID(requireActivity())

        viewModel.getEntityBalances(userID)
    }

    private fun setupClicks() {
        binding.buttonSubmit.setOnClickListener {
            // && stops at the first failure, so the amount is checked only once the nominee fields
            // pass, and one click shows at most one dialog.
            if (validateFields() && validateAmount()) {
                bookCustomerPlan()
            }
        }

        // The relation field gets its text only from the list picked in showRelationsList.
        binding.editTextNomineeRelation.setOnClickListener {
            showRelationsList()
        }

        // Back goes to RDProductListFragment through the same frameMain replacement used after a
        // booking.
        binding.backImg.setOnClickListener {
            replaceFragment(
                RDProductListFragment()
            )
        }
    }

    private fun validateAmount(): Boolean {
        // An empty amount, or one that is no number, counts as 0.0, so it goes through the minimum
        // check.
        val planAmount: Double = if (binding.editTextAmount.text.toString().isEmpty()) {
            0.0
        } else binding.editTextAmount.text.toString().toDoubleOrNull() ?: 0.0

        // Both limits are parsed from the text fields that loadCustomerDetail filled from
        // preferences.
        val multipleAmount = binding.editTextMultipleAmount.text.toString().toDouble()

        val minimumAmount = binding.editTextMinimumAmount.text.toString().toDouble()

        // With a minimum of 500 and an entered 300, the dialog shows, the confirm button clears
        // the amount field, and the method returns false.
        if (planAmount < minimumAmount) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Amount should not be less than minimum amount.")
                .setConfirmText("Okay")
                .setConfirmClickListener {
                    binding.editTextAmount.text?.clear()
                    it.dismiss()
                }.show()

            return false
        }

        // Any remainder other than zero, of either sign, means the amount is not a multiple. With
        // a multiple of 100, 750 % 100 is 50 and is refused, while 800 % 100 is 0 and passes.
        return when {
            (planAmount % multipleAmount > 0) or (planAmount % multipleAmount < 0) -> {
                SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Amount must be multiple of : $multipleAmount")
                    .setConfirmText("Okay")
                    .setConfirmClickListener {
                        binding.editTextAmount.text?.clear()
                        it.dismiss()
                    }.show()
                false
            }
            else -> true
        }
    }

    /**
     * Checks the nominee name first, then the relation. The first empty field shows its dialog and
     * returns false, and true is returned only when none of the checks match.
     */
    private fun validateFields(): Boolean {
        when {
            binding.editTextNominee.text.toString().isEmpty() -> {
                SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please provide Nominee Name.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { it.dismiss() }
                    .show()

                return false
            }

            binding.editTextNomineeRelation.text.toString().isEmpty() -> {
                SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please provide correct Nominee Relation.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { it.dismiss() }
                    .show()

                return false
            }

            binding.editTextNomineeRelation.text.toString().isEmpty() -> {
                SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please provide correct Nominee Relation.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { it.dismiss() }
                    .show()

                return false
            }

            else -> return true
        }
    }

    private fun showRelationsList() {
        // Fixed choices. The tapped index selects the text written into the relation field.
        val relations = arrayOf("Father", "Mother", "Husband", "Brother", "Sister")

        val dialog = AlertDialog.Builder(requireContext())
        dialog.setTitle("Select Relationship")
            .setItems(
                relations,
                DialogInterface.OnClickListener { _, which ->
                    binding.editTextNomineeRelation.setText(relations[which])
                })
            .create()
            .show()
    }

    /**
     * Product and customer IDs come from the same preferences that clearSharedPreferencesRDValues
     * empties after a successful booking.
     */
    private fun bookCustomerPlan() {
        val productID = GlobalMethods.getPreference(requireActivity(), "PlanBookingProductID", "")
        val customerID = GlobalMethods.getPreference(requireActivity(), "PlanBookingCustomerID", "")
        // An amount that does not parse ends the method without a dialog. validateAmount has
        // already run on the same text before this is reached.
        val planAmount = binding.editTextAmount.text.toString().toDoubleOrNull() ?: return

        // The amount may be up to and including the main wallet balance. The balance stays 0.0
        // until the balance response arrives, and every booking is refused until then.
        if (planAmount <= mainWalletBalance) {
            val nomineeName = binding.editTextNominee.text.toString()
            val nomineeRelation = binding.editTextNomineeRelation.text.toString()
            val branchCode = Utilities.companyGroupID
            // The request carries the amount as the raw field text, not the parsed planAmount.
            val amount = binding.editTextAmount.text.toString()
            val createdBy = Utilities.getUserID(requireActivity())

            val data = RDPlanBookingRequest(
                customerID,
                productID,
                nomineeName,
                nomineeRelation,
                branchCode,
                amount,
                createdBy
            )

            // The reply arrives through the rdPlanBookingResponse observer, not as a return value.
            viewModel.bookCustomerPlan(data)

        } else SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
            .setTitleText("Amount cannot be more than main wallet balance. Please recharge.")
            .setConfirmText("Okay")
            .setConfirmClickListener {
                it.dismiss()
            }.show()


    }

    private fun initializeLiveDataCallbackListeners() {
        registerRDCustomerResponse()
    }

    private fun registerRDCustomerResponse() {
        // The observer uses the fragment itself as lifecycle owner. Each new response value shows
        // a fresh success dialog with the account number, product code and balance from that
        // response.
        viewModel.rdPlanBookingResponse.observe(this) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Plan Booked Successfully.\n\n Account No.: ${it.accountNumber} \nProduct Code: ${it.productCode} \nAccount Balance: ${it.accountbalance}")
                .setConfirmText("Okay")
                .setConfirmClickListener {
                    // Preferences are cleared before navigating, so a later visit does not reuse
                    // this booking's IDs.
                    clearSharedPreferencesRDValues()
                    replaceFragment(ProfileFragment())
                    it.dismiss()
                }.show()
        }

        viewModel.rdEntityBalance.observe(this) {
            it.forEach { balances ->
                if (balances.id == 1) {
                    mainWalletBalance = balances.value.toDouble()
                    binding.editTextMainWalletBalance.setText(mainWalletBalance.toString())
                }
            }
        }
    }

    /**
     * Writes empty strings rather than removing keys, so later reads see the same value as the
     * missing-key default used in loadCustomerDetail and bookCustomerPlan.
     */
    private fun clearSharedPreferencesRDValues() {
        GlobalMethods.savePreference(requireActivity(), "PlanBookingProductName", "")
        GlobalMethods.savePreference(requireActivity(), "PlanBookingMultipleAmount", "")
        GlobalMethods.savePreference(requireActivity(), "PlanBookingMinimumAmount", "")
        GlobalMethods.savePreference(requireActivity(), "PlanBookingProductID", "")
        GlobalMethods.savePreference(requireActivity(), "PlanBookingCustomerID", "")
        GlobalMethods.savePreference(requireActivity(), "PlanBookingSchemeID", "")
    }

    /**
     * Replaces whatever sits in frameMain. There is no addToBackStack call, so the transaction is
     * not kept on the back stack.
     */
    private fun replaceFragment(fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frameMain, fragment)
            .commit()
    }

    private fun setupProgressDialog() {
        // The progress dialog cannot be cancelled by the user. setupVisibility ties its showing to
        // viewModel.progressVisibility for the view's lifetime.
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        progressDialog.setCancelable(false)
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        // Snackbar messages come from viewModel.snackBarText and are shown on the root view for
        // the long duration.
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }


}
