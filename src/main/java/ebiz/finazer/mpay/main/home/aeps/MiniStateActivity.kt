/*
 * Gives the shared AEPS flow a mini-statement form with only Aadhaar and consent. It sends type
 * "MS", an amount of "0" and the agent's stored phone in place of a customer's. After a "100"
 * response it turns each statement entry into one text line and shows the lines with the bank name
 * and balance. If the list is null or empty it shows a no-records dialog instead. The layout is
 * set before initialization, which reads rootView.
 */
package ebiz.finazer.mpay.main.home.aeps

import android.os.Bundle
import android.view.View
import android.widget.Toast
import cn.pedant.SweetAlert.SweetAlertDialog
import ebiz.finazer.mpay.databinding.AepsMiniStatActivityBinding
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.aeps2.AepsType
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionResponse

/**
 * AEPS mini statement, opened from the AEPS menu. Only the customer's Aadhaar number and consent
 * are on its form; the statement lines are shown in a dialog.
 */
class MiniStateActivity : AepsCaptureActivity() {

    /**
     * Set in onCreate before initialization, and the Aadhaar accessor and clearAll read it.
     */
    private lateinit var binding: AepsMiniStatActivityBinding

    override val aepsType = AepsType.MS.name

    override val rootView: View
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AepsMiniStatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialization(binding.backImg, binding.otpReceiveBtn)
    }

    /** The form has no phone field, so the agent's registered mobile number is sent. */
    override fun customerMobile() = Utilities.getUserPhone(this)

    override fun customerAadhaar() = binding.adharNo.text.toString()

    /** A mini statement moves no money. */
    override fun transactionAmount() = "0"

    override fun checkValidations(): Boolean {
        val consumerAadhaar = binding.adharNo.text.toString()

        // Aadhaar is the only typed field, so this is the only length rule, with a minimum of 12
        // characters.
        if (consumerAadhaar == "" || consumerAadhaar.length < 12) {
            Toast.makeText(this, "Please enter a valid Aadhaar number.", Toast.LENGTH_SHORT).show()
            return false
        }

        if (!binding.confirmCheck.isChecked) {
            Toast.makeText(this, "Please check user consent.", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    override fun onTransactionSuccess(response: Aeps2TransactionResponse) {
        val statement = response.data.ministatement
        // Covers both a null list and an empty one, so the join below always gets a non-null list
        // with entries.
        if (statement.isNullOrEmpty()) {
            SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Information")
                .setContentText("No records found!")
                .setConfirmText("OK")
                .setConfirmClickListener { dialog -> dialog.dismiss() }
                .show()
            return
        }

        // Each entry becomes one line with two spaces between date, narration and amount and one
        // space before txnType. For example, narration "ATM", amount "500" and txnType "D" end the
        // line with "ATM  500 D".
        val lines = statement.joinToString("\n") { "${it.date}  ${it.narration}  ${it.amount} ${it.txnType}" }
        SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
            .setTitleText("Mini Statement")
            .setContentText("${response.data.bankName}\n$lines\nBalance: ${response.data.balanceamount}")
            .setConfirmText("OK")
            .setConfirmClickListener { dialog -> dialog.dismiss() }
            .show()
    }

    /**
     * Only the Aadhaar field and the consent box are on this form, so only they are reset.
     */
    override fun clearAll() {
        binding.adharNo.setText("")
        binding.confirmCheck.isChecked = false
    }
}
