/*
 * Runs an AEPS cash withdrawal: it loads banks through Aeps2VM, lists the supported biometric
 * devices and asks the RD service manager which driver packages are installed. On submit it checks
 * the form, captures a fingerprint and posts the transaction. The submit button calls
 * captureRdService, and the manager's result comes back through onActivityResult into
 * onRDServiceCaptureResponse, which calls doAepsTransaction with the PID data. Spinner listeners
 * keep the selected bank and device current, and discovery callbacks fill the installed-package
 * list that isServiceInstalled reads.
 */
package ebiz.finazer.mpay.stock.aeps2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.snackbar.Snackbar
import ebiz.finazer.mpay.databinding.CsWithdrawActivityBinding
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.Aeps2BankListRequest
import ebiz.finazer.mpay.stock.responses.Aeps2BankListResponse.BankData.BankDetail
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionRequest
import ebiz.finazer.mpay.stock.respository.Aeps2Repository
import ebiz.finazer.mpay.stock.services.Aeps2Service
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility

class ActivityAeps2CW : AppCompatActivity(), RDServiceEvents {

    private lateinit var binding: CsWithdrawActivityBinding
    private var rdServiceManager: RDServiceManager? = null

    private lateinit var viewModel: Aeps2VM
    private lateinit var progressDialog: SweetAlertDialog

    /**
     * The device catalogue: its deviceName values fill the device spinner, and matching on
     * selectedDevice gives the package and PID options used for capture.
     */
    private val supportedDevices = RDDeviceHelper().supportedDeviceList
    /**
     * Holds the packages reported by discovery callbacks; it is cleared before each discovery run
     * and read by isServiceInstalled.
     */
    private val availableRdServices = mutableListOf<String>()

    /**
     * Caches the banks so that fetchBanks makes no request once the list holds at least one bank.
     */
    private var bankList: List<BankDetail>? = null

    /**
     * Empty strings mean nothing has been picked, which is what checkValidations tests for;
     * selectedBankId holds the chosen bank's iinno and is sent as bankID.
     */
    private var selectedBankId = ""
    private var selectedBank = ""
    private var selectedDevice = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CsWithdrawActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        //Initialize VM
        val token = Utilities.getFinalizedToken(this)
        val aeps2Repository = Aeps2Repository(Aeps2Service::class.java, token)
        val aeps2Factory = Aeps2VMF(aeps2Repository)
        // The factory passes the repository, built with the finalized token, into the view model.
        viewModel = ViewModelProvider(this, aeps2Factory).get(Aeps2VM::class.java)

        //Initialize RDSM
        rdServiceManager = RDServiceManager.Builder(this).create()

        initialization()
    }

    /**
     * Order matters: the progress dialog binds to viewModel, and discovery uses rdServiceManager,
     * and onCreate creates both before this call.
     */
    private fun initialization() {
        onTapListeners()
        setupProgressDialog()
        fetchBanks()
        setupDeviceList()
        getAvailableRdServices()
    }

    private fun onTapListeners() {
        binding.backImg.setOnClickListener {
            finish()
        }

        binding.buttonScanSubmit.setOnClickListener {
            // Validation runs first, so the install check and its dialogs appear only for a
            // complete form; first cannot fail here because isServiceInstalled has just found the
            // same device name.
            if (checkValidations() && isServiceInstalled()) {
                val rdDevice = supportedDevices.first { it.deviceName == selectedDevice }
                rdServiceManager!!.captureRdService(rdDevice.devicePackage, rdDevice.devicePid)
            }
        }

    }

    /**
     * Returns true only when the chosen name is in the catalogue and its package was reported by
     * discovery. A known device with no driver gets a dialog whose Yes button opens the store
     * page, and a name not in the catalogue gets an error dialog. Both of these cases return
     * false.
     */
    private fun isServiceInstalled(): Boolean {
        val selectedService = supportedDevices.firstOrNull { it.deviceName == selectedDevice }

        if (selectedService != null) {
            if (availableRdServices.contains(selectedService.devicePackage)) {
                return true
            }

            SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Information")
                .setContentText("Biometric device driver is not installed. \nWould you like to download?. \n Restart the application after service installation.")
                .setCancelText("No")
                .setCancelClickListener { dialog -> dialog.dismiss() }
                .setConfirmText("Yes")
                .setConfirmClickListener { dialog ->
                    dialog.dismiss()
                    loadPlayStorePage(selectedService.devicePackage)
                }
                .show()

            return false
        } else {
            SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Error")
                .setContentText("Invalid device selected.")
                .setConfirmText("Okay")
                .setConfirmClickListener { dialog -> dialog.dismiss() }
                .show()

            return false
        }
    }


    private fun getAvailableRdServices() {
        // Discovery results come back through onRDServiceDriverDiscovery, which refills this list.
        availableRdServices.clear()
        rdServiceManager!!.discoverRdService()
    }

    private fun loadPlayStorePage(packageName: String) {
        // Tries the store app's market URI first and falls back to the web page if no activity
        // handles it; either way finishAffinity closes this task's activities, as the dialog asks
        // for a restart after installation.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}")))
            finishAffinity()
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                )
            )
            finishAffinity()
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a single toast. The
     * lengths are only lower bounds, so a 9-digit phone fails while 10 or more digits pass. The
     * amount must parse as an Int above zero: "500" passes, while "0", "-5" and "12.5" fail
     * because toIntOrNull gives null, which becomes 0, or a value that is not positive.
     */
    private fun checkValidations(): Boolean {
        val merchantPhone = binding.phNo.text.toString()
        val consumerAadhaar = binding.adharNo.text.toString()
        val consumerAmount = binding.amount.text.toString()
        val isUserConsentTaken = binding.confirmCheck.isChecked

        if (merchantPhone == "" || merchantPhone.length < 10) {
            Toast.makeText(this, "Please enter a valid phone number.", Toast.LENGTH_SHORT).show()
            return false
        }

        if (consumerAadhaar == "" || consumerAadhaar.length < 12) {
            Toast.makeText(this, "Please enter a valid Aadhaar number.", Toast.LENGTH_SHORT).show()
            return false
        }

        if (selectedBank == "") {
            Toast.makeText(this, "Please select a bank.", Toast.LENGTH_SHORT).show()
            return false
        }

        if (selectedDevice == "") {
            Toast.makeText(this, "Please select a device.", Toast.LENGTH_SHORT).show()
            return false
        }

        if (consumerAmount == "" || (consumerAmount.toIntOrNull() ?: 0) <= 0) {
            Toast.makeText(this, "Please enter a valid amount.", Toast.LENGTH_SHORT).show()
            return false
        }

        if (!isUserConsentTaken) {
            Toast.makeText(this, "Please check user consent.", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    private fun setupDeviceList() {
        // The spinner shows names only, and the full device record is found again by name at
        // capture and transaction time.
        val deviceList = supportedDevices.map { it.deviceName }

        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, deviceList)
        binding.etSelectBiometric.adapter = arrayAdapter

        // selectedDevice is set by the spinner's item selection; the spinner selects its first
        // device as soon as it is laid out.
        binding.etSelectBiometric.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedDevice = arrayAdapter.getItem(position) ?: ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }


    /**
     * Fetches only when nothing is cached. The observer fills the bank spinner only when the
     * response and its bank list are both non-null; otherwise it shows a toast.
     */
    private fun fetchBanks() {
        if (bankList.isNullOrEmpty()) {
            val memberId = Utilities.getUserID(this)
            Log.d("FetchBankCalled", "Aeps2CWFragment")
            viewModel.fetchAepsBank(Aeps2BankListRequest(memberId, Utilities.companyGroupID)).observe(this) {
                if (it != null && it.bankData.bankList != null) {
                    bankList = it.bankData.bankList
                    setupBank(bankList!!)
                } else {
                    Toast.makeText(this, "Unable to fetch banks", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setupBank(bankList: List<BankDetail>) {
        // The adapter holds BankDetail objects, so each row shows the object's toString text; a
        // selection stores both the bankName and the iinno, and a missing value becomes an empty
        // string.
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, bankList)
        binding.etBankName.adapter = arrayAdapter
        binding.etBankName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedBank = arrayAdapter.getItem(position)?.bankName ?: ""
                selectedBankId = arrayAdapter.getItem(position)?.iinno ?: ""
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Runs after a successful capture and reads the form again at that moment. It sends the
     * captured PID XML as xml, with aepsType fixed to CW and the device name as deviceType.
     */
    private fun doAepsTransaction(pidData: String) {
        val merchantPhone = binding.phNo.text.toString()
        val consumerAadhaar = binding.adharNo.text.toString()
        val consumerAmount = binding.amount.text.toString()
        val memberId = Utilities.getUserID(this)
        val companyGroupID = Utilities.companyGroupID
        // selectedDevice was matched against the catalogue before capture, so this lookup finds
        // the same record.
        val rdDevice = supportedDevices.first { it.deviceName == selectedDevice }
        val macId = Utilities.getDevice(this)
        val userToken = Utilities.getUserToken(this)

        // Fixed coordinates sent with every transaction
        val latitude = "26.8184012"
        val longitude = "80.8930427"

        val request = Aeps2TransactionRequest(
            userID = memberId.toInt(),
            companyGroupID = companyGroupID.toInt(),
            xml = pidData,
            customerMobile = merchantPhone,
            aadhar = consumerAadhaar,
            latitude = latitude,
            longitude = longitude,
            bankID = selectedBankId,
            deviceType = rdDevice.deviceName,
            aepsType = "CW",
            amount = consumerAmount,
            bankName = selectedBank
        )

        // Only resCode "100" takes the success path; any other code shows it.msg in an error
        // dialog, and a null response shows nothing.
        viewModel.doAepsTransaction("1.37", macId, userToken, request).observe(this@ActivityAeps2CW) {
            if (it != null) {
                if (it.resCode == "100") {
                    Aeps2SuccessDialog(this, this, AepsType.CW, it).show()
                    clearAll()
                } else {
                    SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Failure")
                        .setContentText(it.msg)
                        .setConfirmText("OK")
                        .setConfirmClickListener { dialog ->
                            dialog.dismiss()
                            clearAll()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Clears the inputs and the consent box but keeps the bank and device selections, so the next
     * withdrawal needs only new customer details.
     */
    private fun clearAll() {
        binding.phNo.setText("")
        binding.adharNo.setText("")
        binding.amount.setText("")
        binding.confirmCheck.isChecked = false
    }


    /**
     * Results of the discovery and capture intents arrive here and go to the manager, with a null
     * result Intent replaced by an empty one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        rdServiceManager!!.onActivityResult(requestCode, resultCode, data ?: Intent())
    }

    /**
     * The non-cancelable dialog is bound to the view model's progressVisibility, and the root view
     * to snackBarText, so view-model calls drive loading and messages without more code here.
     */
    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        progressDialog.setCancelable(false)

        progressDialog.setupVisibility(this, viewModel.progressVisibility)
        binding.root.setupSnackBar(this, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }

    /**
     * Records each reported package and ignores null packages.
     */
    override fun onRDServiceDriverDiscovery(rdServiceInfo: String?, rdServicePackage: String?, isWhitelisted: Boolean?) {
        if (rdServicePackage != null) {
            availableRdServices.add(rdServicePackage)
        }
    }

    override fun onRDServiceDriverDiscoveryFailed(
        resultCode: Int,
        data: Intent?,
        rdServicePackage: String?,
        reason: String?
    ) {
        // The reason from the manager is shown when present, and a generic message otherwise.
        Toast.makeText(this, reason ?: "Something went wrong: Service discovery failed", Toast.LENGTH_LONG).show()
    }

    override fun onRDServiceDriverNotFound() {
    }

    /**
     * A non-null PID XML starts the transaction, and a null one shows only a toast, so no request
     * is sent.
     */
    override fun onRDServiceCaptureResponse(pidData: String?, rdServicePackage: String?) {
        if (pidData != null) {
            doAepsTransaction(pidData)
        } else {
            Toast.makeText(this, "Something went wrong: Fingerprint capture failed, pidData null.", Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onRDServiceCaptureFailed(resultCode: Int, data: Intent?, rdServicePackage: String?) {
        // Shows a toast; the form and selections stay as they were, so the user can press submit
        // again.
        Toast.makeText(this, "Something went wrong: onRDServiceCaptureFailed", Toast.LENGTH_LONG).show()
    }
}
