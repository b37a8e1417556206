/*
 * Collects a customer's mobile number, Aadhaar number, bank and biometric device, captures a
 * fingerprint through an external RD service app, and sends the captured PID XML to the server as
 * an AEPS transaction. On view creation it builds a repository and Aeps2VM, ties the progress
 * dialog and snackbar to the view model, fills the device dropdown and attaches click listeners.
 * onResume then loads banks into a searchable spinner. The scan button validates input, checks
 * that the device's driver package is installed (or offers its store page) and launches the
 * capture intent. The result callback parses the PID response and, on errCode "0", calls
 * doAepsTransaction, whose response opens a success or failure dialog and clears the typed fields.
 */
package ebiz.finazer.mpay.stock.aeps2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.leo.searchablespinner.SearchableSpinner
import com.leo.searchablespinner.interfaces.OnItemSelectListener

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.FragmentAeps2BcBinding
import ebiz.finazer.mpay.main.home.HomeFragment
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.Aeps2BankListRequest
import ebiz.finazer.mpay.stock.responses.Aeps2BankListResponse
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionRequest
import ebiz.finazer.mpay.stock.respository.Aeps2Repository
import ebiz.finazer.mpay.stock.services.Aeps2Service
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility

import org.json.JSONException
import org.json.JSONObject
import org.json.XML

class Aeps2BCFragment : Fragment() {

    private lateinit var binding: FragmentAeps2BcBinding
    private lateinit var viewModel: Aeps2VM
    private lateinit var searchableBank: SearchableSpinner

    /** Member Variables */
    private var bankList: List<Aeps2BankListResponse.BankData.BankDetail>? = null
    /**
     * Set only by the bank spinner's item listener; checkValidations requires it to be non-null,
     * which the !! reads in doAepsTransaction rely on.
     */
    private var selectedBank: Aeps2BankListResponse.BankData.BankDetail? = null
    /**
     * Nothing in this class reassigns it, so every request sends the name BE and the success
     * dialog receives the same value.
     */
    private var aepsType = AepsType.BE
    /**
     * Built on first access, which happens in setupDeviceList during onCreateView; the same list
     * maps the dropdown's chosen name back to a device.
     */
    private val supportedDevices by lazy { RDDeviceHelper().getSupportedDeviceList() }
    /**
     * Null until the user picks from the biometric dropdown, and while null checkValidations
     * refuses the scan.
     */
    private var selectedRDDevice: RDDeviceHelper.RDDevice? = null

    /** Function that will setup the layout of this fragment */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAeps2BcBinding.inflate(layoutInflater, container, false)
        // initializations reads binding, so it must run after inflation and before the root is
        // returned.
        initializations()
        return binding.root
    }

    /** Function will initialize the ViewModel and the views of this fragment */
    private fun initializations() {
        /** Preparing the repository */
        val repository = Aeps2Repository(
            Aeps2Service::class.java,
            Utilities.getFinalizedToken(requireActivity())
        )

        /** Initializing the View Model and it's Factory */
        viewModel = ViewModelProvider(
            this, Aeps2VMF(repository)
        )[Aeps2VM::class.java]

        /** Preparing Searchable Bank List */
        searchableBank = SearchableSpinner(requireContext())

        // viewModel must already be assigned here, because setupProgressDialog reads its
        // progressVisibility and snackBarText; calling it earlier would hit an uninitialized
        // lateinit.
        setupProgressDialog()
        setupDeviceList()
        addViewListeners()
        onTabListeners()
    }

    /** resume point to fetch bank list data */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, but fetchBankList only sends a request while bankList is null or
        // empty, so a loaded list is not fetched again for this fragment instance.
        fetchBankList()
    }

    /** Function for all the onClickListeners and it's respected functions */
    private fun onTabListeners() {
        /** Button Scan */
        binding.buttonScan.setOnClickListener {
            // Passing validation means selectedRDDevice is non-null, which the !! below depends
            // on; a failed check only shows a toast.
            if (checkValidations()) {
                selectedRDDevice!!.let {
                    // With the driver present, capture starts; otherwise the user is asked to
                    // install it and this tap captures nothing.
                    if (isDriverInstalled(it.devicePackage)) {
                        launchCaptureIntent(it)
                        return@setOnClickListener
                    } else {
                        promptToInstallDriver(it)
                    }
                }
            }
        }
    }

    /** Function will launch RD Service app from external */
    private fun launchCaptureIntent(selectedRDDevice: RDDeviceHelper.RDDevice) {
        val rdAppIntent = Intent("in.gov.uidai.rdservice.fp.CAPTURE")
            .apply {
                action = "in.gov.uidai.rdservice.fp.CAPTURE"
                // Setting the package limits the capture intent to the selected device's driver
                // app, and PID_OPTIONS carries that device's devicePid.
                `package` = selectedRDDevice.devicePackage
                putExtra("PID_OPTIONS", selectedRDDevice.devicePid)
            }
        // The result is handled by captureIntentResult, which parses PID_DATA.
        captureIntentResult.launch(rdAppIntent)
    }

    /** Prompt to install driver */
    private fun promptToInstallDriver(it: RDDeviceHelper.RDDevice) {
        SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
            .setTitleText("Information")
            .setContentText("Biometric device driver is not installed. \nPress Yes to install.")
            .setCancelText("No")
            .setCancelClickListener { sD -> sD.dismiss() }
            .setConfirmText("Yes")
            .setConfirmClickListener { sD ->
                sD.dismiss()
                // Opens the store page for the same package that isDriverInstalled checked.
                loadPlayStorePage(it.devicePackage)
            }
            .show()
    }

    /** Function will check either driver package is install in the device */
    private fun isDriverInstalled(uri: String): Boolean {
        val pm = requireActivity().packageManager
        return try {
            // getPackageInfo throws NameNotFoundException when no package of that name is found,
            // which maps to false.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** Function that will redirect to play store app page for install */
    private fun loadPlayStorePage(path: String) {
        try {
            /** Load play store page */
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=$path")
                )
            )
            /** Then go back to home */
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.frameMain, HomeFragment())
                .commit()
        } catch (exp: ActivityNotFoundException) {
            /** Load play store in web */
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$path")
                )
            )
            /** Then go back to home */
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.frameMain, HomeFragment())
                .commit()
        }
    }

    /** Function will check user input validations either data are appropriate or not. */
    private fun checkValidations(isBalanceEnquiry: Boolean = false): Boolean {
        // Checks run in a fixed order and stop at the first failure, so the user sees one toast at
        // a time: mobile, Aadhaar, bank, device, consent.
        val mobile = binding.tvMobileNo.text.toString()
        val aadhaar = binding.tvAadhaarNo.text.toString()
        val consent = binding.cbConsent.isChecked

        // Only a minimum length is enforced: "12345" fails, while any entry of 10 or more
        // characters passes.
        if (mobile == "" || mobile.length < 10) {
            Toast.makeText(requireContext(), "Please enter a valid phone number.", Toast.LENGTH_SHORT).show()
            return false
        }
        // Same rule for Aadhaar: at least 12 characters, with no upper bound or digit check in
        // this method.
        if (aadhaar == "" || aadhaar.length < 12) {
            Toast.makeText(requireContext(), "Please enter a valid Aadhaar number.", Toast.LENGTH_SHORT).show()
            return false
        }
        if (selectedBank == null) {
            Toast.makeText(requireContext(), "Please select a bank.", Toast.LENGTH_SHORT).show()
            return false
        }
        if (selectedRDDevice == null) {
            Toast.makeText(requireContext(), "Please select a device.", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!consent) {
            Toast.makeText(requireContext(), "Please check user consent.", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /** Function that will add all the view listeners to open dialog and search view */
    private fun addViewListeners() {
        /** Preparing Searchable Bank List Spinner Dialog */
        binding.tvBank.setOnClickListener {
            // The text field and its end icon both open the same spinner dialog; until the bank
            // list arrives the spinner has no items set.
            searchableBank.show()
        }
        binding.textILBank.setEndIconOnClickListener {
            searchableBank.show()
        }
    }

    /** Function will fetch bank list to populate in the bank search box. */
    private fun fetchBankList() {
        // Skips the request when a non-empty list is already held, which keeps onResume from
        // refetching.
        if (bankList == null || bankList!!.isEmpty()) {
            val userId = Utilities.getUserID(requireActivity())
            Log.d("FetchBankCalled", "Aeps2BCFragment")
            viewModel.fetchAepsBank(
                Aeps2BankListRequest(userId, Utilities.companyGroupID)
            ).observe(viewLifecycleOwner) {
                // A null response and a missing bankList both end in the same toast and leave
                // bankList unchanged.
                if (it != null && it.bankData.bankList != null) {
                    bankList = it.bankData.bankList
                    setupSearchableBank(bankList!!)
                } else {
                    Toast.makeText(requireContext(), "Unable to fetch banks", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /** Function will set the retrieved bank list in the bank search spinner. */
    private fun setupSearchableBank(list: List<Aeps2BankListResponse.BankData.BankDetail>) {
        searchableBank.apply {
            setWindowTitle("Select a bank")
            setOnItemSelectListener(object : OnItemSelectListener {
                override fun setOnItemSelectListener(index: Int, selectedString: String) {
                    binding.tvBank.setText(selectedString)
                    /** Preparing selected bank details */
                    selectedBank = bankList?.find { bank -> bank.bankName == selectedString }
                    // Hides the keyboard one second after the choice, passing tvAadhaarNo as the
                    // view to hideKeyboard.
                    binding.root.postDelayed({
                        Utilities.hideKeyboard(binding.tvAadhaarNo, requireActivity())
                    }, 1000)
                }
            })
            // Only names go to the spinner, which is why selection maps back through bankName.
            setSpinnerListItems(ArrayList(list.map { bank -> bank.bankName }))
        }
    }

    /** Function that will retrieve the supported devices and show it into dropdown */
    private fun setupDeviceList() {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            supportedDevices.map { it.deviceName }
        )
        binding.tvBiometric.setAdapter(adapter)
        // Like the bank, the device is resolved by name from supportedDevices, taking the first
        // match when names repeat.
        binding.tvBiometric.setOnItemClickListener { _, _, i, _ ->
            adapter.getItem(i)?.let {
                selectedRDDevice = supportedDevices.find { rd -> rd.deviceName == it }
            }
        }
    }

    /** View Model Live Data Listeners */
    private fun setupProgressDialog() {
        val progressDailog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
            .setTitleText("Loading...")
            .apply { setCancelable(false) }
        // The dialog and progressVisibility go to setupVisibility, and snackBarText goes to
        // setupSnackBar, both with the view lifecycle owner, so both follow view model state for
        // the view's lifetime.
        progressDailog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, 0)
    }

    /** Call back result for Capture Intent Activity */
    private val captureIntentResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result?.data
            // Without extras the fallback toast runs; any result code other than RESULT_OK is
            // ignored with no message.
            data?.getExtras()?.let {
                val pidData = it.getString("PID_DATA")
                try {
                    // PID_DATA is XML; XML.toJSONObject turns elements into nested objects and
                    // attributes into keys, so the errCode and errInfo attributes of Resp are read
                    // under PidData.
                    val obj = JSONObject(XML.toJSONObject(pidData).toString())
                    val pidDataJson = obj.getJSONObject("PidData")
                    val respJson = pidDataJson.getJSONObject("Resp")
                    val errorCode = respJson.getString("errCode")
                    // Only errCode "0" proceeds to the server call with the raw XML string; any
                    // other code shows errInfo in an error dialog and sends no transaction.
                    if (errorCode == "0") {
                        doAepsTransaction(pidData!!)
                    } else {
                        val errMsg = respJson.getString("errInfo")
                        SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error")
                            .setContentText(errMsg)
                            .setConfirmText("OK")
                            .setConfirmClickListener { sweetAlertDialog -> sweetAlertDialog.dismiss() }
                            .show()
                    }
                } catch (exp: JSONException) {
                    // A missing PidData, Resp or errCode makes getJSONObject or getString throw
                    // JSONException, which ends here with a toast.
                    Toast.makeText(requireContext(), exp.message?:"Something went wrong", Toast.LENGTH_LONG).show()
                    Log.e("JSON exception", exp.message!!)
                    exp.printStackTrace()
                }
            } ?: run {
                Toast.makeText(requireContext(), "Unable to read finger data, please try again.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /** Function will initiate the AEPS Transaction through API call. */
    private fun doAepsTransaction(capturedPid: String) {
        // Mobile and Aadhaar are read again when the capture returns, not carried over from
        // checkValidations.
        val mobile = binding.tvMobileNo.text.toString()
        val aadhaar = binding.tvAadhaarNo.text.toString()
        // selectedBank and selectedRDDevice are still non-null from scan-time validation; the
        // bank's iinno goes as bankID and the device name as deviceType.
        viewModel.doAepsTransaction(
            version = "1.37",
            deviceID = Utilities.getDevice(requireActivity()),
            auth = Utilities.getUserToken(requireActivity()),
            request = Aeps2TransactionRequest(
                userID = Utilities.getUserID(requireActivity()).toInt(),
                companyGroupID = Utilities.companyGroupID.toInt(),
                xml = capturedPid,
                customerMobile = mobile,
                aadhar = aadhaar,
                latitude = "26.8184012",
                longitude = "80.8930427",
                bankID = selectedBank!!.iinno,
                deviceType = selectedRDDevice!!.deviceName,
                aepsType = aepsType.name,
                amount = "0",
                bankName = selectedBank!!.bankName
            )
        ).observe(this@Aeps2BCFragment) {
            // A null response produces no UI feedback here.
            if (it != null) {
                // Only resCode "100" counts as success; any other code shows msg in a failure
                // dialog.
                if (it.resCode == "100") {
                    Aeps2SuccessDialog(
                        activity = requireActivity(),
                        context = requireContext(),
                        aepsType = aepsType,
                        aeps2TransactionResponse = it
                    ).show()
                    // On success the fields are cleared right after the dialog opens; on failure
                    // they are cleared only when the user taps OK.
                    clearAll()
                } else {
                    SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Failure")
                        .setContentText(it.msg)
                        .setConfirmText("OK")
                        .setConfirmClickListener { sweetAlertDialog ->
                            sweetAlertDialog.dismiss()
                            clearAll()
                        }
                        .show()
                }
            }
        }
    }

    /** Function that will clear all the input fields for the transaction */
    private fun clearAll() {
        // Bank and device selections are kept, so the next transaction reuses them unless the user
        // changes them.
        binding.tvMobileNo.setText("")
        binding.tvAadhaarNo.setText("")
        binding.cbConsent.isChecked = false
    }
}
