/*
 * Supplies the cash-deposit form to the shared AEPS flow in AepsCaptureActivity. onCreate inflates
 * the layout and sets it before calling initialization, because initialization reads rootView to
 * attach the snackbar. The base calls checkValidations when submit is tapped. It reads the phone,
 * Aadhaar and amount accessors when it builds the request, and after a "100" response it calls
 * onTransactionSuccess and then clearAll.
 */
package ebiz.finazer.mpay.main.home.aeps

import android.os.Bundle
import android.view.View
import android.widget.Toast
import cn.pedant.SweetAlert.SweetAlertDialog
import ebiz.finazer.mpay.databinding.CsDepositActivityBinding
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionResponse

/**
 * AEPS cash deposit, opened from the AEPS menu. The customer's phone, Aadhaar and amount are
 * typed, consent is checked, then bank, device and fingerprint follow as in AepsCaptureActivity.
 */
class AEPSMain : AepsCaptureActivity() {

    /**
     * Set in onCreate, and rootView and every field accessor read it, so none of them may run
     * before that.
     */
    private lateinit var binding: CsDepositActivityBinding

    /** Cash deposit: the two-letter code beside CW (withdrawal), BE, MS and M. */
    override val aepsType = "CD"

    override val rootView: View
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CsDepositActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialization(binding.backImg, binding.otpReceiveBtn)
    }

    override fun customerMobile() = binding.phNo.text.toString()

    override fun customerAadhaar() = binding.adharNo.text.toString()

    override fun transactionAmount() = binding.amount.text.toString()

    override fun checkValidations(): Boolean {
        val customerPhone = binding.phNo.text.toString()
        val consumerAadhaar = binding.adharNo.text.toString()
        val consumerAmount = binding.amount.text.toString()

        // An empty field fails both tests. Otherwise only a minimum of 10 characters is checked,
        // so longer entries pass.
        if (customerPhone == "" || customerPhone.length < 10) {
            Toast.makeText(this, "Please enter a valid phone number.", Toast.LENGTH_SHORT).show()
            return false
        }

        // Same rule for Aadhaar with a minimum of 12 characters.
        if (consumerAadhaar == "" || consumerAadhaar.length < 12) {
            Toast.makeText(this, "Please enter a valid Aadhaar number.", Toast.LENGTH_SHORT).show()
            return false
        }

        if (consumerAmount == "" || (consumerAmount.toDoubleOrNull() ?: 0.0) <= 0) {
            Toast.makeText(this, "Please enter a valid amount.", Toast.LENGTH_SHORT).show()
            return false
        }

        if (!binding.confirmCheck.isChecked) {
            Toast.makeText(this, "Please check user consent.", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    /**
     * Shows the status text, amount, balance and bank RRN. The base clears the form as soon as
     * this returns, while the dialog is still open.
     */
    override fun onTransactionSuccess(response: Aeps2TransactionResponse) {
        SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
            .setTitleText("Cash Deposit")
            .setContentText(
                "${response.data.statusText}\nAmount: ${response.data.amount}\nBalance: ${response.data.balanceamount}\nRRN: ${response.data.bankrrn}"
            )
            .setConfirmText("OK")
            .setConfirmClickListener { dialog -> dialog.dismiss() }
            .show()
    }

    /**
     * The base also calls this when a failure dialog is confirmed, so every attempt starts from an
     * empty form.
     */
    override fun clearAll() {
        binding.phNo.setText("")
        binding.adharNo.setText("")
        binding.amount.setText("")
        binding.confirmCheck.isChecked = false
    }
}
