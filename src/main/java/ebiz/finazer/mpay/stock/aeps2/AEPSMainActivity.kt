/*
 * Shows the AEPS menu, where each of four tiles starts its own activity for deposit, withdrawal,
 * mini statement or balance enquiry, and the back image closes this screen. It also builds an
 * RDServiceManager with this activity as the listener. Results that arrive through
 * onActivityResult go to that manager, which reports back through the RDServiceEvents callbacks
 * below. When a driver is reported, a capture is requested from it right away, and the other
 * callbacks take no action.
 */
package ebiz.finazer.mpay.stock.aeps2

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ebiz.finazer.mpay.databinding.AepsMainActivityBinding
import ebiz.finazer.mpay.main.home.aeps.AEPSMain
import ebiz.finazer.mpay.main.home.aeps.BalanceEnquiryActivity
import ebiz.finazer.mpay.main.home.aeps.MiniStateActivity

class AEPSMainActivity : AppCompatActivity(), RDServiceEvents {
    private lateinit var binding: AepsMainActivityBinding
    private var rdServiceManager: RDServiceManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AepsMainActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        initClicks()
        // Built after setContentView, once the click listeners are set, and kept in a field
        // because onActivityResult reaches it through !!.
        rdServiceManager = RDServiceManager.Builder(this).create()

    }

    private fun initClicks() {
        binding.backImg.setOnClickListener {
            finish()
        }

        binding.layoutCashDeposit.setOnClickListener {
            startActivity(Intent(this, AEPSMain::class.java))
        }
        binding.layoutCashWithdrawal.setOnClickListener {
            startActivity(Intent(this, ActivityAeps2CW::class.java))
        }

        binding.layoutMiniStatement.setOnClickListener {
            startActivity(Intent(this, MiniStateActivity::class.java))
        }
        binding.layoutBalanceEnquiry.setOnClickListener {
            startActivity(Intent(this, BalanceEnquiryActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result Intent is replaced with an empty one so that the manager always gets a
        // non-null value.
        rdServiceManager!!.onActivityResult(requestCode, resultCode, data ?: Intent())
    }

    /**
     * Capture goes to the package that was just reported, and a fixed PidOptions XML is passed as
     * the options string.
     */
    override fun onRDServiceDriverDiscovery(rdServiceInfo: String?, rdServicePackage: String?, isWhitelisted: Boolean?) {
        //This function will get triggered when rd driver is available, which will trigger capture function
        rdServiceManager!!.captureRdService(
            rdServicePackage!!,
            "<?xml version=\"1.0\"?><PidOptions ver=\"1.0\"><Opts fCount=\"1\" fType=\"2\" iCount=\"0\" pCount=\"0\" format=\"0\" pidVer=\"2.0\" timeout=\"10000\" wadh=\"\" posh=\"UNKNOWN\" env=\"P\" /><CustOpts><Param name=\"mantrakey\" value=\"\" /></CustOpts></PidOptions>"
        )
    }

    override fun onRDServiceDriverDiscoveryFailed(resultCode: Int, data: Intent?, rdServicePackage: String?, reason: String?) {

    }

    override fun onRDServiceDriverNotFound() {

    }

    override fun onRDServiceCaptureResponse(pidData: String?, rdServicePackage: String?) {

    }

    override fun onRDServiceCaptureFailed(resultCode: Int, data: Intent?, rdServicePackage: String?) {

    }
}
