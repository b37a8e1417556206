/*
 * Handles renewal of an RD customer: the form is filled from stored preferences, the agent's
 * entity balances are requested, and a renewal request goes out once the form passes its checks.
 * onCreateView builds the repository, factory and view model first, because the observers, the
 * progress dialog and the balance request all use viewModel. The main wallet balance arrives later
 * through an observer and is kept in a field that renewCustomer compares against. The renewal
 * result comes back as a Boolean that picks a success or a warning dialog.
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
import ebiz.finazer.mpay.databinding.RdCustomerRenewalFragmentBinding
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import ebiz.finazer.mpay.stock.responses.RDCustomerRenewalRequest
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService

class RDCustomerRenewalFragment : Fragment() {
    private lateinit var binding: RdCustomerRenewalFragmentBinding
    private lateinit var viewModel: RDViewModel
    /**
     * Written only by the rdEntityBalance observer and read only by renewCustomer.
     */
    private var mainWalletBalance: Double = 0.0
    private lateinit var progressDialog: SweetAlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RdCustomerRenewalFragmentBinding.inflate(layoutInflater, container, false)
        // The repository is built with the token taken from the activity, and the view model gets
        // the repository only through the factory.
        val finalizedToken = Utilities.getFinalizedToken(requireActivity())
        val sdfRepository = RDRepository(RDService::class.java, finalizedToken)
        val factory = RDViewModelFactory(sdfRepository)
        // Scoped to this fragment, so the same view model instance is returned if the fragment's
        // view is created again.
        viewModel = ViewModelProvider(this, factory).get(RDViewModel::class.java)
        // setupProgressDialog and customerRenewalResponse read viewModel, so they must run after
        // the assignment above, and the observers are attached before loadAgentWalletBalance
        // issues its request.
        setupClicks()
        setupProgressDialog()
        customerRenewalResponse()
        loadCustomerDetail()
        loadAgentWalletBalance()
        return binding.root
    }

    private fun loadCustomerDetail() {
        // The fine amount placed in its field here is the text renewCustomer later parses, while
        // the amount field is left for the user.
        val productCode = GlobalMethods.getPreference(requireActivity(), "RDProductCode", "")
        val fineAmount = GlobalMethods.getPreference(requireActivity(), "RDFineAmount", "")
        val planName = GlobalMethods.getPreference(requireActivity(), "RDPlanName", "")
        val openingAmount = GlobalMethods.getPreference(requireActivity(), "RDOpeningAmount", "")
        binding.editTextProductCode.setText(productCode)
        binding.editTextFineAmount.setText(fineAmount)
        binding.editTextPlanName.setText(planName)
        binding.editTextOpeningAmount.setText(openingAmount)
    }

    private fun loadAgentWalletBalance() {
        // Nothing is returned here; the result arrives through the rdEntityBalance observer, which
        // sets mainWalletBalance.
        viewModel.getEntityBalances(Utilities.getUserID(requireActivity()))
    }


    private fun customerRenewalResponse() {
        viewModel.rdCustomerRenewalResponse.observe(
            this
        ) { isSuccess ->
            if (isSuccess) {
                // On success the confirm button clears the entered fields, dismisses the dialog
                // and replaces this screen with the renewal list; on failure the warning dialog
                // only dismisses, leaving the form as it was.
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Customer Renewal Completed.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { sDialog: SweetAlertDialog? ->
                        clearViews()
                        (sDialog as SweetAlertDialog).dismiss()
                        replaceFragment(RdCustomerRenewalListFragment())
                    }
                    .show()
            } else {
                SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Something went wrong.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { sDialog: SweetAlertDialog? ->
                        (sDialog as SweetAlertDialog).dismiss()
                    }
                    .show()
            }
        }
        viewModel.rdEntityBalance.observe(
            this
        ) { response ->
            for (balance in response) {
                // Balance entry with id 1 holds the main wallet
                if (balance.id == 1) {
                    mainWalletBalance = balance.value.toDouble()
                    binding.editTextMainWalletBalance.setText(mainWalletBalance.toString())
                }
            }
        }
    }


    private fun setupClicks() {
        binding.buttonSubmit.setOnClickListener {
            // Nothing is sent when validation fails, since validateFields has already shown its
            // dialog.
            if (validateFields()) {
                renewCustomer()
            }
        }
        binding.imgBack.setOnClickListener {
            replaceFragment(RdCustomerRenewalListFragment())
        }
    }

    private fun renewCustomer() {
        // These parses assume numeric text, except the amount: text that is no number sends
        // nothing. validateFields only ensures that the product code and amount are not empty, and
        // the fine amount comes from the stored preference.
        val productCode: Int = binding.editTextProductCode.text.toString().toInt()
        val amount: Double = binding.editTextAmount.text.toString().toDoubleOrNull() ?: return
        val fineAmount: Double = binding.editTextFineAmount.text.toString().toDouble()
        // An amount equal to the main wallet balance is allowed.
        // mainWalletBalance stays 0.0 until rdEntityBalance delivers the entry with id 1, and
        // until then every renewal is refused here.
        if (amount <= mainWalletBalance) {
            val userId = Utilities.getUserID(requireActivity())
            val token = Utilities.getUserToken(requireActivity())
            val finalizedRequest = RDCustomerRenewalRequest(
                productCode = productCode,
                amount = amount,
                userID = userId,
                token = token,
                fineAmount = fineAmount
            )
            // The outcome comes back through rdCustomerRenewalResponse, which
            // customerRenewalResponse observes.
            viewModel.renewRDCustomer(finalizedRequest)
        } else {
            SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Amount cannot be more than main wallet balance. Please recharge.")
                .setConfirmText("Okay")
                .setConfirmClickListener { sDialog: SweetAlertDialog ->
                    sDialog.dismiss()
                }
                .show()
        }
    }

    private fun clearViews() {
        // Only the product code and amount are cleared, while the preference-filled fields keep
        // their text.
        binding.editTextProductCode.text?.clear()
        binding.editTextAmount.text?.clear()
    }

    /**
     * The non-null assertion throws on null, but both callers pass a new list fragment.
     */
    private fun replaceFragment(fragment: Fragment?) {
        requireActivity().supportFragmentManager.beginTransaction().replace(
            R.id.frameMain,
            fragment!!
        ).commit()
    }

    private fun validateFields(): Boolean {
        // The checks use raw length, so text of only spaces counts as filled; the product code is
        // checked first, so when both are empty only its dialog appears.
        val isProductCodeEmpty = binding.editTextProductCode.text.toString().length == 0
        val isAmountEmpty = binding.editTextAmount.text.toString().length == 0
        if (isProductCodeEmpty) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Please Provide Product Code.")
                .setConfirmText("Okay")
                .setConfirmClickListener { sDialog: SweetAlertDialog ->
                    sDialog.dismiss()
                }
                .show()
            return false
        } else if (isAmountEmpty) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Please provide Amount.")
                .setConfirmText("Okay")
                .setConfirmClickListener { sDialog: SweetAlertDialog ->
                    sDialog.dismiss()
                }
                .show()
            return false
        }
        return true
    }

    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        progressDialog.setCancelable(false)
        // Both the dialog and the snackbar are bound with viewLifecycleOwner, unlike the observers
        // in customerRenewalResponse, which use the fragment itself.
        progressDialog.setupVisibility(
            viewLifecycleOwner,
            viewModel.progressVisibility
        )
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }
}
