/*
 * Lets the user renew an RD product by paying from one of their saving accounts. onCreateView
 * builds the view model and wires the buttons. It fills the product fields from stored
 * preferences, registers the observers and then requests the saving account list, which is cached
 * for the search dialog. Picking an account from that dialog stores its product code and balance,
 * which validation and submit use later. A successful renewal response shows a success dialog and
 * then returns to the renewal list screen.
 */
package ebiz.finazer.mpay.stock.rd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.RdCustomerSelfRenewalFragmentBinding
import ebiz.finazer.mpay.databinding.RdCustomerSelfSavingAccountListItemBinding
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.RDCustomerSavingAccountListResponse
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService

class RDCustomerSelfRenewalFragment : Fragment() {

    private lateinit var binding: RdCustomerSelfRenewalFragmentBinding
    private lateinit var viewModel: RDViewModel
    /**
     * Empty until an account is picked in onAccountsSelect, and sent as the paying product code on
     * submit.
     */
    private var fromProductCode = ""
    /**
     * Stays empty until the account list observer fires, so tapping search earlier opens the
     * dialog with no options.
     */
    private var accountListData = listOf<RDCustomerSavingAccountListResponse>()
    /**
     * Stays 0.0 until an account is picked, but validation checks the paying account field first,
     * so this limit only applies after a selection.
     */
    private var accountBalance = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RdCustomerSelfRenewalFragmentBinding.inflate(layoutInflater, container, false)
        val rdRepository = RDRepository(RDService::class.java, Utilities.getFinalizedToken(requireActivity()))
        val rdViewModelFactory = RDViewModelFactory(rdRepository)
        viewModel = ViewModelProvider(this, rdViewModelFactory)[RDViewModel::class.java]
        setupClicks()
        loadCustomerDetail()
        // Observers are registered with the fragment as owner before the list request is made.
        viewModelResponses()
        fetchStatementData()
        return binding.root
    }

    private fun setupClicks() {
        binding.imgSearch.setOnClickListener {
            showAccountSelectionDialog(accountListData)
        }
        binding.buttonSubmit.setOnClickListener {
            if (validateFields()){
            viewModel.customerSelfAccountRenewal(Utilities.getUserID(requireActivity()),fromProductCode,binding.editTextProductCode.text.toString(), binding.editTextAmount.text.toString().toDouble(),0.0)}
        }
        binding.imgBack. setOnClickListener {
            replaceFragment(RDCustomerSelfAccountRenewalListFragment())
        }
    }

    private fun showAccountSelectionDialog(accountList: List<RDCustomerSavingAccountListResponse>) {
        val dialog = OptionsDialogFragment<RDCustomerSavingAccountListResponse, RdCustomerSelfSavingAccountListItemBinding>(
                accountList,
                R.layout.rd_customer_self_saving_account_list_item,
                { selected: RDCustomerSavingAccountListResponse ->
                    onAccountsSelect(selected)
                },
                // search callback supplies no filtered list
                { _: String -> null }
        )
        // The dialog cannot be dismissed by back or by tapping outside, so the user must act on
        // it.
        dialog.isCancelable = false
        dialog.show(requireActivity().supportFragmentManager,"SavingDialog")
    }

    private fun onAccountsSelect(model: RDCustomerSavingAccountListResponse) {
        // For example, choosing an account with balance 300.0 lets amounts from 1 up to 300.0 pass
        // validation.
        fromProductCode = model.productCode
        accountBalance= model.balance
        binding.editTextPayingAccount.setText("${model.customerName} - ${model.accountNo}")
        binding.editTextPayingAccountBalance.setText(model.balance.toString())
    }

    private fun fetchStatementData() {
        viewModel.getCustomerSelfSavingAccountList(Utilities.getUserID(requireActivity()))
    }


    private fun viewModelResponses() {
        // The response status becomes the dialog title, and confirming navigates away from this
        // form.
        viewModel.rdCustomerSelfAccountRenewalResponse.observe(this){
            val dialog = SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText(it.status)
                    .setConfirmText("Okay")
            dialog.setConfirmClickListener { sweetAlertDialog ->
                sweetAlertDialog.dismiss()
                replaceFragment(RDCustomerSelfAccountRenewalListFragment())
            }
                    .show()
        }
        viewModel.rdCustomerSavingAccountListResponse.observe(this){
            // Each emission replaces the whole cached list.
            accountListData = it
        }
    }


    private fun replaceFragment(r: Fragment) {
        // The transaction is not added to the back stack, so this screen cannot be restored by
        // going back.
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.frameMain,r).commit()
    }

    /**
     * The checks run in order and only the first failure shows a dialog. For example, an empty
     * amount becomes 0.00 and fails the below-1 check, and 500 against a balance of 300 fails the
     * balance check, while an amount equal to the balance passes.
     */
    private fun validateFields(): Boolean {
        var isValid = true
        val amountEnter = if (binding.editTextAmount.text.toString().isEmpty()){
            0.00
        }else{
            binding.editTextAmount.text.toString().toDoubleOrNull() ?: 0.00
        }
        if (binding.editTextPayingAccount.text.toString().trim().isEmpty()) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Please select an saving account.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { it.dismiss() }
                    .show()
            isValid = false
        } else if (amountEnter < 1) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Please enter a valid amount.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { it.dismiss() }
                    .show()
            isValid = false
        }
        else if (amountEnter> accountBalance) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Amount cannot be more than account balance.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { it.dismiss() }
                    .show()
            isValid = false
        }
        return isValid
    }

    private fun loadCustomerDetail() {
        // Each key falls back to an empty string when it has never been stored.
        val rdProductCode = GlobalMethods.getPreference(requireActivity(),"RDProductCode","")
        val rdCustomerName = GlobalMethods.getPreference(requireActivity(),"RDCustomerName","")
        val rdOpeningAmount = GlobalMethods.getPreference(requireActivity(),"RDOpeningAmount","")
        binding.editTextProductCode.setText(rdProductCode)
        binding.editTextName.setText(rdCustomerName)
        binding.editTextOpeningAmount.setText(rdOpeningAmount)
    }

}
