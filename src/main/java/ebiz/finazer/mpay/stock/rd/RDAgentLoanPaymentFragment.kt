/*
 * Shows a loan repayment form filled from saved preferences, loads the agent's main wallet balance
 * and submits the payment through RDViewModel. onCreateView builds the view model first, then
 * wires the clicks, the progress dialog and the LiveData observers, and only then fills the fields
 * and requests balances. The balance observer stores the main wallet figure that payLoanAmount
 * checks before calling the view model. The payment result observer shows a success or warning
 * dialog, and on success moves to the profile screen.
 */
package ebiz.finazer.mpay.stock.rd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.snackbar.Snackbar
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.RdAgentLoanPaymentFragmentBinding
import ebiz.finazer.mpay.main.account.ProfileFragment
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility

class RDAgentLoanPaymentFragment : Fragment() {

    private lateinit var viewModel : RDViewModel
    private lateinit var binding : RdAgentLoanPaymentFragmentBinding
    private lateinit var progressDialog: SweetAlertDialog
    /**
     * Starts at 0.0, so until a balance with id 1 arrives, any positive amount is rejected as
     * exceeding the wallet balance.
     */
    private var mainWalletBalance = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = RdAgentLoanPaymentFragmentBinding.inflate(layoutInflater,container,false)

        // The view model is scoped to this fragment and built with a repository holding the
        // activity's finalized token; it must exist before the setup calls below, since they all
        // read from it.
        viewModel = ViewModelProvider(this, RDViewModelFactory(RDRepository(RDService::class.java, Utilities.getFinalizedToken(requireActivity())))).get(
            RDViewModel::class.java)

        setupClicks()
        setupProgressDialog()
        loanPaymentResponse()
        loadCustomerDetail()
        loadAgentWalletBalance()
        return binding.root
    }

    private fun loadCustomerDetail() {
        // Each value defaults to an empty string, so a missing loan ID leaves the field blank and
        // validation stops at the loan ID prompt.
        val loanID = GlobalMethods.getPreference(requireActivity(), "LoanPaymentLoanID", "")
        val fineAmount = GlobalMethods.getPreference(requireActivity(), "LoanPaymentFineAmount", "")
        val emiAmount = GlobalMethods.getPreference(requireActivity(), "LoanPaymentEMIAmount", "")

        binding.editTextLoanID.setText(loanID)
        binding.editTextFineAmount.setText(fineAmount)
        binding.editTextEMIAmount.setText(emiAmount)
        // The amount starts equal to the EMI, so the default payment passes the check that the
        // amount is not below the EMI.
        binding.editTextAmount.setText(emiAmount)
    }

    private fun loadAgentWalletBalance() {
        val agentID = Utilities.getUserID(requireActivity())
        viewModel.getEntityBalances(agentID)
    }

    private fun loanPaymentResponse() {
        viewModel.rdPayLoanAmountResponse.observe(this, Observer {
            // Status is compared after lowercasing, so "Success" or "SUCCESS" also count; any
            // other status shows the warning dialog.
            if( it.status.lowercase() == "success") {
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Payment completed successfully.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { bsDialog ->
                        clearViews()
                        bsDialog.dismiss()
                        // Navigates only after the user confirms the success dialog, having first
                        // cleared the loan ID and amount fields.
                        replaceFragment(ProfileFragment())


                    }
                    .show()
            }
            else {
                SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Something went wrong.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { bsDialog ->
                        bsDialog.dismiss()
                    }
                    .show()
            }
        })

        viewModel.rdEntityBalance.observe(this, Observer { entityBalance ->
            for(balances in entityBalance){
                // Only the entry with id 1 is taken as the main wallet; other entries are ignored,
                // and if several have id 1 the last one wins.
                if( balances.id == 1){
                    mainWalletBalance = balances.value.toDouble()
                    binding.editTextMainWalletBalance.setText(mainWalletBalance.toString())
                }
            }
        })
    }

    private fun setupClicks(){
        binding.buttonSubmit.setOnClickListener {
            if( validateFields() ){
                payLoanAmount()
            }
        }

        binding.imgBack.setOnClickListener {
            replaceFragment(RDAgentLoanDetailFragment())
        }
    }

    private fun payLoanAmount(){
        val loanID = binding.editTextLoanID.text.toString().toInt()
        // A non-numeric amount returns here with no dialog shown.
        val payAmount = binding.editTextAmount.text.toString().toDoubleOrNull() ?: return
        val penalty = binding.editTextFineAmount.text.toString().toDouble()
        val EMIOne = binding.editTextEMIAmount.text.toString().toDouble()
        val agentID = Utilities.getUserID(requireActivity())
        val companyGroupID = Utilities.companyGroupID

        // Example: with a wallet of 1000 and an EMI of 600, an amount of 1200 fails here, 500
        // fails the next check, and 800 is submitted. The EMI is used only for this check and is
        // not sent; the fine field is sent as the penalty.
        if(payAmount > mainWalletBalance) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Amount cannot be more than " + "main wallet balance.\nPlease recharge your wallet.")
                .setConfirmText("Okay")
                .setConfirmClickListener { bsDialog ->
                    bsDialog.dismiss()
                }
                .show()
        }
        else if(payAmount < EMIOne){
            SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Amount cannot be less than EMI Amount.")
                .setConfirmText("Okay")
                .setConfirmClickListener { bsDialog ->
                    bsDialog.dismiss()
                }
                .show()
        }
        else
            viewModel.payLoanAmount(agentID,companyGroupID,loanID,payAmount,penalty)
    }

    /**
     * Only the loan ID and amount are cleared; the fine, EMI and wallet fields keep their values.
     */
    private fun clearViews(){
        binding.editTextLoanID.text?.clear()
        binding.editTextAmount.text?.clear()
    }

    private fun replaceFragment(fragment: Fragment){
        // The fragment is replaced in frameMain with no back stack entry, so pressing back does
        // not return to this form.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frameMain,fragment).commit()
    }

    /**
     * Checks the loan ID, then the amount, then the fine, showing a prompt for the first empty one
     * and returning false. The loan ID is not trimmed, so a blank of spaces passes here, and the
     * EMI field is not checked.
     */
    private fun validateFields() : Boolean {
        if(binding.editTextLoanID.text.toString().isEmpty()){
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Please Provide Loan ID.")
                .setConfirmText("Okay")
                .setConfirmClickListener { bsDialog ->
                    bsDialog.dismiss()
                }
                .show()
        }
        else if(binding.editTextAmount.text.toString().trim().isEmpty()){
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Please provide Amount.")
                .setConfirmText("Okay")
                .setConfirmClickListener { bsDialog ->
                    bsDialog.dismiss()
                }
                .show()
        }
        else if(binding.editTextFineAmount.text.toString().trim().isEmpty()){
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Please provide fine Amount.")
                .setConfirmText("Okay")
                .setConfirmClickListener { bsDialog ->
                    bsDialog.dismiss()
                }
                .show()
        }
        else
            return true

        return false
    }

    private fun setupProgressDialog(){
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        progressDialog.setCancelable(false)

        // The progress dialog follows the view model's progressVisibility, tied to the view
        // lifecycle rather than the fragment's, as does the snackbar text below.
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)

        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }
}
