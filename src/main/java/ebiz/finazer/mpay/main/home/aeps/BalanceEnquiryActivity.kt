/*
 * Gives the shared AEPS flow a balance-enquiry form with phone, Aadhaar and consent, and sends
 * type "BE" with an amount of "0". The layout is set before initialization, which wires the back
 * image and the scan-submit button and reads rootView. After a "100" response the base calls
 * onTransactionSuccess, which opens the receipt dialog, and then calls clearAll.
 */
package ebiz.finazer.mpay.main.home.aeps

import android.os.Bundle
import android.view.View
import android.widget.Toast
import ebiz.finazer.mpay.databinding.BalEnquirActivityBinding
import ebiz.finazer.mpay.stock.aeps2.Aeps2SuccessDialog
import ebiz.finazer.mpay.stock.aeps2.AepsType
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionResponse

/**
 * AEPS balance enquiry, opened from the AEPS menu. The customer's phone and Aadhaar are typed and
 * consent is checked; the balance is shown on the AEPS receipt.
 */
class BalanceEnquiryActivity : AepsCaptureActivity() {

    /**
     * Set in onCreate before initialization, and rootView, the accessors and clearAll all read it.
     */
    private lateinit var binding: BalEnquirActivityBinding

    /**
     * name is the enum constant's own identifier, so the request carries the text "BE".
     */
    override val aepsType = AepsType.BE.name

    override val rootView: View
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BalEnquirActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialization(binding.backImg, binding.buttonScanSubmit)
    }

    override fun customerMobile() = binding.phNo.text.toString()

    override fun customerAadhaar() = binding.adharNo.text.toString()

    /** A balance enquiry moves no money. */
    override fun transactionAmount() = "0"

    override fun checkValidations(): Boolean {
        val customerPhone = binding.phNo.text.toString()
        val consumerAadhaar = binding.adharNo.text.toString()

        // An empty field fails both tests. Otherwise at least 10 characters are required.
        if (customerPhone == "" || customerPhone.length < 10) {
            Toast.makeText(this, "Please enter a valid phone number.", Toast.LENGTH_SHORT).show()
            return false
        }

        // Aadhaar needs at least 12 characters.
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
        // Aeps2SuccessDialog receives the type BE and the whole response, and clearAll runs as
        // soon as this call returns.
        Aeps2SuccessDialog(this, this, AepsType.BE, response).show()
    }

    /**
     * The form has no amount field, so only phone, Aadhaar and consent are reset.
     */
    override fun clearAll() {
        binding.phNo.setText("")
        binding.adharNo.setText("")
        binding.confirmCheck.isChecked = false
    }
}
