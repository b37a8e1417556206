/*
 * Collects a mobile number, an Aadhaar number, a bank, a biometric device and a consent tick, then
 * runs a fingerprint-backed AEPS request of type MS through `Aeps2VM`. The bank list is fetched
 * once the fragment resumes and fills a `SearchableSpinner`, and the device list comes from
 * `RDDeviceHelper`. The scan button validates the form, checks that the device's driver app is
 * installed and then launches its capture intent. The returned PID XML is checked for errors and
 * sent as the transaction payload. A successful result with statement rows is placed in
 * `Aeps2Static` before `Aeps2MsListDetailFragment` replaces this screen.
 */
package ebiz.finazer.mpay.stock.aeps2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.snackbar.Snackbar
import com.leo.searchablespinner.SearchableSpinner
import com.leo.searchablespinner.interfaces.OnItemSelectListener

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.FragmentAeps2MsBinding
import ebiz.finazer.mpay.main.home.HomeFragment
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import ebiz.finazer.mpay.stock.responses.Aeps2BankListRequest
import ebiz.finazer.mpay.stock.responses.Aeps2BankListResponse
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionRequest
import ebiz.finazer.mpay.stock.respository.Aeps2Repository
import ebiz.finazer.mpay.stock.services.Aeps2Service

import org.json.JSONException
import org.json.XML

class Aeps2MsFragment : Fragment() {
    private lateinit var binding : FragmentAeps2MsBinding
    private lateinit var viewModel : Aeps2VM
    private lateinit var searchableBank: SearchableSpinner
    /**
     * Set only by the device dropdown, and `checkValidations` requires it to be non-null before
     * any capture is launched.
     */
    private var selectedRDDevice: RDDeviceHelper.RDDevice? = null
    /**
     * Resolved by matching the chosen display name against `bankList`, so when two banks share a
     * name the first one in the list is used.
     */
    private var selectedBank : Aeps2BankListResponse.BankData.BankDetail? = null
    /**
     * Acts as a cache: `fetchBankList` calls the network only while this is null or empty, so
     * later resumes reuse the loaded list.
     */
    private var bankList : List<Aeps2BankListResponse.BankData.BankDetail>? = null
    /**
     * Starts as CW and is switched to MS just before each capture launch; its `name` is sent as
     * the request's `aepsType`.
     */
    private var aepsType = AepsType.CW
    private val supportedDevices : List<RDDeviceHelper.RDDevice> by lazy { RDDeviceHelper().supportedDeviceList }
    /**
     * Registered at field initialisation because activity-result launchers must be registered
     * before the fragment reaches STARTED. Only RESULT_OK is handled, so a cancelled capture does
     * nothing.
     */
    private val captureIntentResult = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val piddata = data?.extras
            if (piddata != null) {
                val strPidData = piddata.getString("PID_DATA")
                try {
                    // The PID XML is converted to JSON to read `PidData.Resp`. A missing element
                    // throws `JSONException`, which the catch below turns into a toast.
                    val json = XML.toJSONObject(strPidData)
                    val jsonObj = json.getJSONObject("PidData")
                        .getJSONObject("Resp")
                    val errorCode = jsonObj.getString("errCode")
                    // An errCode of "0" is treated as a good capture, and the untouched XML
                    // string, not the JSON, becomes the transaction payload.
                    if (errorCode == "0") {
                        doAepsTransaction(capturedPid = strPidData!!)
                    } else {
                        val errorInfo = jsonObj.getString("errInfo")
                        SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Error")
                            .setContentText(errorInfo)
                            .setConfirmText("OK")
                            .setConfirmClickListener {
                                it?.dismiss()
                            }
                            .show()
                    }
                } catch (jex: JSONException) {
                    Toast.makeText(
                        requireContext(),
                        if (jex.message == null) "Something went wrong" else jex.message,
                        Toast.LENGTH_LONG
                    ).show()
                    Log.e("JSON exception", jex.message!!)
                    jex.printStackTrace()
                }
            }
            else {
                Toast.makeText(requireContext(),"Unable to read finger data, please try again.", Toast.LENGTH_LONG).show()
            }

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAeps2MsBinding.inflate(layoutInflater,container,false)
        // Runs before `onResume`, so the spinner and view model exist by the time `fetchBankList`
        // uses them.
        initializations()

        return binding.root
    }

    private fun initializations(){
        // Must come first, because `setupProgressDialog` reads `viewModel` and would fail on the
        // uninitialised lateinit.
        setViewModel()
        createSearchableSpinners()
        setupProgressDialog()
        setupDeviceList()
        addViewListeners()
        onTabListeners()
    }


    override fun onResume() {
        super.onResume()
        fetchBankList()
    }

    private fun onTabListeners(){
        binding.buttonScan.setOnClickListener {
            if (checkValidations()){
                // The `!!` relies on `checkValidations` having already rejected a null device.
                if (isDriverInstalled(selectedRDDevice!!.devicePackage)){
                    aepsType = AepsType.MS
                    launchCaptureIntent(selectedRDDevice!!)
                }else{
                    promptToInstallDriver(selectedRDDevice!!)
                }
            }
        }
    }

    private fun launchCaptureIntent(device: RDDeviceHelper.RDDevice) {
        // Targets the chosen device's package, so only that vendor's driver app receives the
        // capture request, with the device's PID options as the extra.
        val intent = Intent("in.gov.uidai.rdservice.fp.CAPTURE")
        intent.action = "in.gov.uidai.rdservice.fp.CAPTURE"
        intent.setPackage(device.devicePackage)
        intent.putExtra("PID_OPTIONS", device.devicePid)
        captureIntentResult.launch(intent)
    }

    private fun promptToInstallDriver(device: RDDeviceHelper.RDDevice) {
        SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
            .setTitleText("Information")
            .setContentText("Biometric device driver is not installed. \nPress Yes to install.")
            .setCancelText("No")
            .setCancelClickListener {
                it?.dismiss()
            }
            .setConfirmText("Yes")
            .setConfirmClickListener {
                it?.dismiss()
                loadPlayStorePage(device.devicePackage)
            }
            .show()

    }

    /**
     * `getPackageInfo` throws `NameNotFoundException` for an absent package, and that exception is
     * the only thing that yields false.
     */
    private fun isDriverInstalled(uri: String): Boolean {
        val pm = requireActivity().packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Tries the store's `market:` scheme first and falls back to the https page when no app can
     * open it. Either way the current screen is then replaced by `HomeFragment` in `frameMain`.
     */
    private fun loadPlayStorePage(packageName: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.frameMain, HomeFragment()).commit()
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.frameMain, HomeFragment()).commit()
        }
    }
    /**
     * Checks run in order and stop at the first failure, so only one toast appears. Example: a
     * 9-character mobile number fails at the first check, even if the Aadhaar field is also empty.
     * Values of 10 or 12 characters or longer pass, with no upper bound or digit check.
     */
    private fun checkValidations(
        isBalanceEnquiry: Boolean = false,
        mobileNo : String = binding.tvMobileNo.text.toString(),
        aadhaarNo : String = binding.tvAadhaarNo.text.toString(),
        isConsentChecked : Boolean = binding.cbConsent.isChecked
    ) : Boolean{

        if (mobileNo == "" || mobileNo.length < 10){
            Toast.makeText(requireContext(), "Please enter a valid phone number.", Toast.LENGTH_SHORT).show()
            return false
        }
        if (aadhaarNo == "" || aadhaarNo.length < 12){
            Toast.makeText(requireContext(), "Please enter a valid Aadhaar number.", Toast.LENGTH_SHORT).show()
            return false
        }
        if (selectedBank == null){
            Toast.makeText(requireContext(), "Please select a bank.", Toast.LENGTH_SHORT).show()
            return false
        }
        if (selectedRDDevice == null){
            Toast.makeText(requireContext(), "Please select a device.", Toast.LENGTH_SHORT).show()
            return false
        }
        return if (isConsentChecked){
            true
        }else{
            Toast.makeText(requireContext(), "Please check user consent.", Toast.LENGTH_SHORT).show()
            false
        }
    }

    private fun addViewListeners(){
        // Both the text field and its end icon open the same bank picker dialog.
        binding.tvBank.setOnClickListener {
            searchableBank?.show()
        }
        binding.textILBank.setEndIconOnClickListener {
            searchableBank?.show()
        }
    }
    private fun fetchBankList(){
        // The request and its observer are set up only when no banks are cached. A failed or null
        // response leaves `bankList` null, so the next resume tries again.
        if (bankList == null || bankList!!.isEmpty()) {
            val userID = Utilities.getUserID(requireActivity())
            Log.d("FetchBankCalled", "Aeps2MSFragment")
            viewModel.fetchAepsBank(Aeps2BankListRequest(userID = userID, companyGroupID = Utilities.companyGroupID)).observe(viewLifecycleOwner) {
                if (it != null && it.bankData.bankList != null) {
                    bankList = it.bankData.bankList
                    // The spinner is configured only after data arrives, so it opens empty until
                    // this point.
                    setupSearchableBank(bankList!!)
                } else {
                    Toast.makeText(requireContext(), "Unable to fetch banks", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun createSearchableSpinners(){
        searchableBank = SearchableSpinner(requireContext())
    }

    /**
     * The spinner hands back only the selected string, which is why the selection is mapped back
     * to a `BankDetail` by name.
     */
    private fun setupSearchableBank(bankList: List<Aeps2BankListResponse.BankData.BankDetail>) {
        searchableBank.windowTitle = "Select a bank"
        searchableBank.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.tvBank.setText(selectedString)
                selectedBank = this@Aeps2MsFragment.bankList?.find { it.bankName == selectedString }
                // Hides the keyboard one second after a bank is picked, using the Aadhaar field as
                // the focus anchor.
                binding.root.postDelayed({
                    Utilities.hideKeyboard(binding.tvAadhaarNo, requireActivity())
                }, 1000)
            }
        })
        val stringList = bankList.map { it.bankName }
        searchableBank.setSpinnerListItems(ArrayList(stringList))
    }
    private fun setupDeviceList(){
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            supportedDevices.map { it.deviceName })
        binding.tvBiometric.setAdapter(adapter)
        // Dropdown items are device names, so the selection is mapped back to an `RDDevice` by
        // name, and the first match wins on duplicates.
        binding.tvBiometric.setOnItemClickListener { parent, view, position, id ->
            val selectedDevice = adapter.getItem(position)
            if (selectedDevice != null) {
                selectedRDDevice =
                    supportedDevices.find { it.deviceName == selectedDevice }
            }
        }


    }

    /**
     * The dialog is non-cancellable. Its visibility follows `progressVisibility`, and snackbar
     * text is shown on the root view, both scoped to the view lifecycle.
     */
    private fun setupProgressDialog() {
        val pDialog: SweetAlertDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        pDialog.apply {
            setTitleText("Loading...")
            setCancelable(false)
        }

        pDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)

        viewModel.apply {
            binding.root.setupSnackBar(viewLifecycleOwner, snackBarText, Snackbar.LENGTH_LONG)
        }
    }

    private fun setViewModel() {
        val authService =
            Aeps2Repository(Aeps2Service::class.java, Utilities.getFinalizedToken(requireActivity()))
        val vmf = Aeps2VMF(authService)
        // Scoped to this fragment, so the same `Aeps2VM` is reused across configuration changes,
        // and the factory supplies the token-bearing repository.
        viewModel = ViewModelProvider(this, vmf).get(Aeps2VM::class.java)
    }


    /**
     * The `amount` parameter is passed to the view model as `version`, while the request body's
     * own `amount` field is always "0".
     */
    private fun doAepsTransaction(
        amount: String = "1.37",
        mobileNo: String = binding.tvMobileNo.text.toString(),
        aadhaarNo: String = binding.tvAadhaarNo.text.toString(),
        capturedPid : String
    ) {
        // `toInt()` throws `NumberFormatException` if the stored user or company group ID is not
        // numeric.
        val userID = Utilities.getUserID(requireActivity()).toInt()
        val companyGroupID = Utilities.companyGroupID.toInt()
        val deviceId = Utilities.getDevice(requireActivity())
        val userToken = Utilities.getUserToken(requireActivity())
        viewModel.doAepsTransaction(
            version = amount,
            deviceID = deviceId,
            auth = userToken,
            request = Aeps2TransactionRequest(
                userID = userID,
                companyGroupID = companyGroupID,
                xml = capturedPid,
                customerMobile = mobileNo,
                aadhar = aadhaarNo,
                latitude = "26.8184012",
                longitude = "80.8930427",
                bankID = selectedBank!!.iinno,
                deviceType = selectedRDDevice!!.deviceName,
                aepsType = aepsType.name,
                amount = "0",
                bankName = selectedBank!!.bankName
            )
        ).observe(this) {
            if (it != null) {
                // Only resCode "100" counts as success. Any other code shows `msg` in a failure
                // dialog, and the form is cleared once it is dismissed.
                if (it.resCode == "100") {
                    // A successful response with no statement rows stays on this screen and leaves
                    // the form filled in.
                    if (it.data.ministatement.isNullOrEmpty()) {
                        SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("Information")
                            .setContentText("No records found!")
                            .setConfirmText("OK")
                            .setConfirmClickListener {
                                it?.dismiss()
                            }
                            .show()
                    } else {
                        // Stored before the replace so the detail fragment has the response data
                        // when it is shown.
                        Aeps2Static.aeps2TransactionResponse = it.data
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.frameMain, Aeps2MsListDetailFragment()).commit()
                        clearAll()
                    }
                } else {
                    SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Failure")
                        .setContentText(it.msg)
                        .setConfirmText("OK")
                        .setConfirmClickListener {
                            it?.dismiss()
                            clearAll()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Clears only the typed fields and consent. The bank and device selections and `aepsType` keep
     * their values for the next attempt.
     */
    private fun clearAll() {
        binding.tvMobileNo.setText("")
        binding.tvAadhaarNo.setText("")
        binding.cbConsent.isChecked = false
    }
}
