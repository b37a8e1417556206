/*
 * Takes an AEPS transaction from a filled form to the server's reply; each subclass supplies the
 * form values, the AEPS type and what happens on success. onCreate builds the view model and the
 * RD service manager, and the subclass must then call initialization, which wires the buttons,
 * binds the progress dialog and snackbar to the view model, loads the banks and starts driver
 * discovery. A submit tap runs checkValidations, then the bank dialog, then the device dialog, and
 * then the capture. The PID data returns through onActivityResult and onRDServiceCaptureResponse
 * into doAepsTransaction, which reads the bank and device choices from the fields where the
 * dialogs left them.
 */
package ebiz.finazer.mpay.main.home.aeps

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.snackbar.Snackbar
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.aeps2.Aeps2VM
import ebiz.finazer.mpay.stock.aeps2.Aeps2VMF
import ebiz.finazer.mpay.stock.aeps2.RDDeviceHelper
import ebiz.finazer.mpay.stock.aeps2.RDServiceEvents
import ebiz.finazer.mpay.stock.aeps2.RDServiceManager
import ebiz.finazer.mpay.stock.responses.Aeps2BankListRequest
import ebiz.finazer.mpay.stock.responses.Aeps2BankListResponse.BankData.BankDetail
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionRequest
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionResponse
import ebiz.finazer.mpay.stock.respository.Aeps2Repository
import ebiz.finazer.mpay.stock.services.Aeps2Service
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility

/**
 * The AEPS screens opened from the AEPS menu (cash deposit, balance enquiry, mini statement), built
 * like the cash-withdrawal screen ActivityAeps2CW: the form is checked, a fingerprint is captured
 * through the RD service and the transaction request is sent with the captured PID data.
 *
 * Their layouts have no bank or device dropdown, so after the form passes its checks the bank and
 * then the biometric device are picked from dialogs.
 */
abstract class AepsCaptureActivity : AppCompatActivity(), RDServiceEvents {

    /**
     * Built in onCreate from this activity; every later use dereferences it with !!, so none may
     * run before onCreate.
     */
    private var rdServiceManager: RDServiceManager? = null

    private lateinit var viewModel: Aeps2VM
    /**
     * Assigned in setupProgressDialog; viewModel.progressVisibility shows and hides it, and this
     * class never does so directly.
     */
    private lateinit var progressDialog: SweetAlertDialog

    /**
     * The device dialog lists these in the same order, and the chosen entry is found again by its
     * deviceName.
     */
    private val supportedDevices = RDDeviceHelper().supportedDeviceList

    /**
     * Filled only by discovery callbacks. isServiceInstalled checks against it.
     */
    private val availableRdServices = mutableListOf<String>()

    /**
     * Stays null until a bank reply with a list arrives; selectBank will not go on while it is
     * null or empty.
     */
    private var bankList: List<BankDetail>? = null

    /**
     * The bank's iinno, sent as bankID; selectedBank goes out as bankName.
     */
    private var selectedBankId = ""
    private var selectedBank = ""
    /**
     * A deviceName from the device dialog, sent as deviceType and used to find the RDDevice to
     * capture with.
     */
    private var selectedDevice = ""

    /** The AepsType sent with the transaction, e.g. "BE". */
    protected abstract val aepsType: String

    /** The root view the snackbar is shown on. */
    protected abstract val rootView: View

    /**
     * These three are read only when the request is built, after the capture returns, so they give
     * the form's values at that moment.
     */
    protected abstract fun customerMobile(): String
    protected abstract fun customerAadhaar(): String
    protected abstract fun transactionAmount(): String

    /**
     * Checks the form; shows a toast and returns false at the first invalid field.
     */
    protected abstract fun checkValidations(): Boolean

    /** Called when the server answers res_code "100". */
    protected abstract fun onTransactionSuccess(response: Aeps2TransactionResponse)

    /** Empties the form after a finished transaction. */
    protected abstract fun clearAll()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val token = Utilities.getFinalizedToken(this)
        val aeps2Repository = Aeps2Repository(Aeps2Service::class.java, token)
        // ViewModelProvider keeps the same Aeps2VM while this activity is re-created; the factory
        // is what hands it the repository.
        viewModel = ViewModelProvider(this, Aeps2VMF(aeps2Repository)).get(Aeps2VM::class.java)

        rdServiceManager = RDServiceManager.Builder(this).create()
    }

    /**
     * Called by the screen once its layout is set: back closes the screen, submit starts the
     * checks, bank and device choice, and capture.
     */
    protected fun initialization(backView: View, submitView: View) {
        backView.setOnClickListener {
            finish()
        }
        submitView.setOnClickListener {
            // No dialog opens until the form passes its checks.
            if (checkValidations()) {
                selectBank()
            }
        }

        setupProgressDialog()
        fetchBanks()
        getAvailableRdServices()
    }

    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        progressDialog.setCancelable(false)

        progressDialog.setupVisibility(this, viewModel.progressVisibility)
        rootView.setupSnackBar(this, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }

    private fun fetchBanks() {
        // An existing list is kept; a null reply or one without a list leaves bankList null, so
        // the next call asks again.
        if (bankList.isNullOrEmpty()) {
            val memberId = Utilities.getUserID(this)
            viewModel.fetchAepsBank(Aeps2BankListRequest(memberId, Utilities.companyGroupID)).observe(this) {
                if (it != null && it.bankData.bankList != null) {
                    bankList = it.bankData.bankList
                } else {
                    Toast.makeText(this, "Unable to fetch banks", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun getAvailableRdServices() {
        // Emptied first so that only packages reported by this discovery count; each discovery
        // callback adds one.
        availableRdServices.clear()
        rdServiceManager!!.discoverRdService()
    }

    private fun selectBank() {
        val banks = bankList
        if (banks.isNullOrEmpty()) {
            // The list is asked for again, so a later tap can go on.
            Toast.makeText(this, "Unable to fetch banks", Toast.LENGTH_SHORT).show()
            fetchBanks()
            return
        }

        AlertDialog.Builder(this)
            .setTitle("Select a bank")
            .setItems(banks.map { it.bankName }.toTypedArray()) { dialog, position ->
                dialog.dismiss()
                // position indexes the same banks list the names were taken from, so the name and
                // iinno belong to the same bank.
                selectedBank = banks[position].bankName
                selectedBankId = banks[position].iinno
                selectDevice()
            }
            .show()
    }

    private fun selectDevice() {
        val deviceNames = supportedDevices.map { it.deviceName }

        AlertDialog.Builder(this)
            .setTitle("Select a device")
            .setItems(deviceNames.toTypedArray()) { dialog, position ->
                dialog.dismiss()
                selectedDevice = deviceNames[position]
                // If false, the install offer is shown and nothing is captured, but the bank and
                // device stay selected.
                if (isServiceInstalled()) {
                    // A match is always found, because selectedDevice was taken from this list's
                    // own names.
                    val rdDevice = supportedDevices.first { it.deviceName == selectedDevice }
                    rdServiceManager!!.captureRdService(rdDevice.devicePackage, rdDevice.devicePid)
                }
            }
            .show()
    }

    /**
     * Returns true only when discovery reported the selected device's driver package. Otherwise
     * it offers the driver's Play Store page and returns false.
     */
    private fun isServiceInstalled(): Boolean {
        val selectedService = supportedDevices.first { it.deviceName == selectedDevice }

        // For example, choosing "Morpho" returns true only if discovery reported
        // "com.scl.rdservice".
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
    }

    private fun loadPlayStorePage(packageName: String) {
        try {
            // The market: address opens the Play Store app; when no activity handles it,
            // ActivityNotFoundException makes the web address open instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}")))
            // The app's activities are closed so that it starts fresh after the driver is
            // installed, as the dialog text asks.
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
     * Reached only from onRDServiceCaptureResponse, and only with non-null PID data.
     */
    private fun doAepsTransaction(pidData: String) {
        val memberId = Utilities.getUserID(this)
        val companyGroupID = Utilities.companyGroupID
        val macId = Utilities.getDevice(this)
        val userToken = Utilities.getUserToken(this)

        // The same fixed coordinates the cash-withdrawal screen sends.
        val latitude = "26.8184012"
        val longitude = "80.8930427"

        // toInt throws NumberFormatException when the user ID or company group ID is not a decimal
        // integer.
        val request = Aeps2TransactionRequest(
            userID = memberId.toInt(),
            companyGroupID = companyGroupID.toInt(),
            xml = pidData,
            customerMobile = customerMobile(),
            aadhar = customerAadhaar(),
            longitude = longitude,
            latitude = latitude,
            bankID = selectedBankId,
            deviceType = selectedDevice,
            aepsType = aepsType,
            amount = transactionAmount(),
            bankName = selectedBank
        )

        viewModel.doAepsTransaction("1.37", macId, userToken, request).observe(this) {
            // A null reply shows nothing and leaves the form filled.
            if (it != null) {
                // On success the subclass acts on the reply first and the form is cleared after;
                // on failure the form is cleared only when the user confirms the error.
                if (it.resCode == "100") {
                    onTransactionSuccess(it)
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The capture answer comes back here, and passing it on lets the manager report it through
        // the callbacks below.
        rdServiceManager!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRDServiceDriverDiscovery(rdServiceInfo: String?, rdServicePackage: String?, isWhitelisted: Boolean?) {
        if (rdServicePackage != null) {
            // isWhitelisted is not checked: every reported package is kept, and isServiceInstalled
            // only looks for the selected device's package.
            availableRdServices.add(rdServicePackage)
        }
    }

    override fun onRDServiceDriverDiscoveryFailed(
        resultCode: Int,
        data: Intent?,
        rdServicePackage: String?,
        reason: String?
    ) {
        // A null reason falls back to a fixed message.
        Toast.makeText(this, reason ?: "Something went wrong: Service discovery failed", Toast.LENGTH_LONG).show()
    }

    /**
     * With no driver found the list stays empty, so any device the user picks leads to the install
     * offer.
     */
    override fun onRDServiceDriverNotFound() {
    }

    override fun onRDServiceCaptureResponse(pidData: String?, rdServicePackage: String?) {
        if (pidData != null) {
            // Starts the request with the bank and device chosen before the capture.
            doAepsTransaction(pidData)
        } else {
            Toast.makeText(this, "Something went wrong: Fingerprint capture failed, pidData null.", Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onRDServiceCaptureFailed(resultCode: Int, data: Intent?, rdServicePackage: String?) {
        // No request is sent; the next submit runs the checks and both dialogs again.
        Toast.makeText(this, "Something went wrong: onRDServiceCaptureFailed", Toast.LENGTH_LONG).show()
    }
}
