/*
 * Takes an amount to deposit against the product code stored in preferences, limited by the
 * balance whose id is 1. The view model is built from a repository that holds the user's token. On
 * view creation the fragment wires clicks, the progress dialog, the snackbar and the observers,
 * then loads the product code and requests entity balances. Submit runs validation, then a balance
 * check, then viewModel.accountDeposit. A successful result, or the back button, replaces
 * frameMain with RdCustomerRenewalListFragment.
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
import ebiz.finazer.mpay.databinding.RdAccountDepositFragmentBinding
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService

class RDAccountDepositFragment : Fragment() {

    private lateinit var viewModel: RDViewModel
    private lateinit var binding: RdAccountDepositFragmentBinding
    /**
     * Set only from the balance with id 1. It stays 0.0 until that balance arrives, so until then
     * only an amount of 0 passes the check in depositAccount.
     */
    private var mainWalletBalance: Double = 0.0
    private lateinit var progressDialog: SweetAlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = RdAccountDepositFragmentBinding.inflate(layoutInflater, container, false)

        val rdRepository = RDRepository(RDService::class.java, Utilities.getFinalizedToken(requireActivity()))
        val factory = RDViewModelFactory(rdRepository)
        viewModel = ViewModelProvider(this, factory).get(RDViewModel::class.java)

        // The setup calls read viewModel, so they must follow its creation; observers are in place
        // before the two loads start.
        setupClicks()
        setupProgressDialog()
        setupViewModelResponses()
        loadCustomerDetail()
        loadAgentWalletBalance()

        return binding.root
    }

    private fun loadCustomerDetail() {
        // The empty default leaves the field blank, which validateFields then rejects on submit.
        val productCode = GlobalMethods.getPreference(requireActivity(), "RDProductCode", "")
        binding.editTextProductCode.setText(productCode)
    }

    private fun loadAgentWalletBalance() {
        viewModel.getEntityBalances(Utilities.getUserID(requireActivity()))
    }

    private fun setupViewModelResponses() {

        viewModel.rdAccountDepositResponse.observe(this) {
            // The comparison ignores case, so "Success" and "SUCCESS" both count as success; any
            // other text shows the warning instead.
            when (it.lowercase()) {
                "success" -> {
                    SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Account Deposited Successfully.")
                        .setConfirmText("Okay")
                        .setConfirmClickListener { dialog ->
                            dialog.dismiss()
                            replaceFragment(RdCustomerRenewalListFragment())
                        }
                        .show()
                }
                else -> {
                    SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Something went wrong.")
                        .setConfirmText("Okay")
                        .setConfirmClickListener { dialog -> dialog.dismiss() }
                        .show()
                }
            }
        }

        viewModel.rdEntityBalance.observe(this) {

            // Only id 1 is used and other ids are ignored; if the list holds id 1 twice, the last
            // entry wins.
            for (balance in it) {
                when (balance.id) {
                    1 -> {
                        mainWalletBalance = balance.value.toDouble()
                        // Shown through Double.toString, so a balance of 500 appears as 500.0.
                        binding.editTextMainWalletBalance.setText(mainWalletBalance.toString())
                    }

                }
            }
        }

    }

    private fun setupClicks() {

        binding.buttonSubmit.setOnClickListener {

            if (validateFields()) {
                depositAccount()
            }
        }

        binding.imgBack.setOnClickListener {
            replaceFragment(RdCustomerRenewalListFragment())
        }
    }

    private fun depositAccount() {
        val productCode = binding.editTextProductCode.text.toString()
        // Text that is not a number, such as "12a", passes validateFields but stops here, with no
        // dialog and no request.
        val depositAmount = binding.editTextAmount.text.toString().toDoubleOrNull() ?: return

        // Up to and including the balance: with a balance of 500.0, 500 is sent and 500.01 is refused.
        if (depositAmount <= mainWalletBalance) {

            viewModel.accountDeposit(depositAmount, productCode, Utilities.getUserID(requireActivity()))
        }
        else {

            SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Amount cannot be more than main wallet balance. Please recharge.")
                .setConfirmText("Okay")
                .setConfirmClickListener { dialog -> dialog.dismiss() }.show()
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // Replaces whatever sits in frameMain of the host activity; commit queues the transaction,
        // which runs later on the main thread.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frameMain, fragment).commit()
    }

    /**
     * Checks only for empty fields, product code first and then amount. It shows one dialog for
     * the first empty field and returns false, and returns true only when both fields are filled.
     */
    private fun validateFields(): Boolean {

        if (binding.editTextProductCode.text.toString().isEmpty()) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Please Provide Product Code.")
                .setConfirmText("Okay")
                .setConfirmClickListener { dialog -> dialog.dismiss() }.show()
        }
        else if (binding.editTextAmount.text.toString().isEmpty()) {

            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Please provide Amount.")
                .setConfirmText("Okay")
                .setConfirmClickListener { dialog -> dialog.dismiss() }.show()
        }
        else {
            return true
        }

        return false
    }

    private fun setupProgressDialog() {
        // The dialog cannot be cancelled, so the user cannot close it while it is showing; its
        // showing and hiding follow viewModel.progressVisibility for the view's lifetime.
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        progressDialog.setCancelable(false)

        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }
}
