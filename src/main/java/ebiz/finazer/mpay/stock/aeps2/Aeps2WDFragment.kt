/*
 * Runs an AEPS cash withdrawal or balance enquiry screen. It collects a mobile number, an Aadhaar
 * number, a bank, a biometric device, an amount and a consent tick, and checks them. It then sends
 * an RD service capture intent to the chosen device's driver app. When the fingerprint PID XML
 * comes back, it is checked and forwarded with the form values through Aeps2VM, and the outcome is
 * shown in a dialog. Which button started the capture is kept in aepsType until the result
 * arrives, and the bank list is loaded on resume only while it is still empty.
 */
package ebiz.finazer.mpay.stock.aeps2

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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

import com.google.android.material.snackbar.Snackbar
import com.leo.searchablespinner.SearchableSpinner
import com.leo.searchablespinner.interfaces.OnItemSelectListener

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.FragmentAeps2WdBinding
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

/**
 * Views, the view model and the lateinit spinner are all set up from onCreateView through
 * initializations, so no listener or observer may run before that.
 */
class Aeps2WDFragment : Fragment() {

    private lateinit var binding: FragmentAeps2WdBinding
    private lateinit var viewModel: Aeps2VM
    /**
     * Stays null until a fetch returns a non-null list; fetchBankList skips the network call once
     * this holds a non-empty list.
     */
    private var bankList: List<Aeps2BankListResponse.BankData.BankDetail>? = null
    private lateinit var searchableBank: SearchableSpinner
    /**
     * Found by matching the picked name against bankList. checkValidations refuses to continue
     * while this is null, and doAepsTransaction relies on that check having passed.
     */
    private var selectedBank: Aeps2BankListResponse.BankData.BankDetail? = null
    /**
     * Set from the device dropdown by matching its name. It supplies both the driver package for
     * the capture intent and the PID_OPTIONS extra.
     */
    private var selectedRDDevice: RDDeviceHelper.RDDevice? = null
    /**
     * Built on first access, which happens in setupDeviceList, and reused afterwards for name
     * lookups.
     */
    private val supportedDevices by lazy { RDDeviceHelper().getSupportedDeviceList() }
    /**
     * Each button overwrites this before launching capture, and the result callback reads it
     * later, so it records which flow the PID belongs to.
     */
    private var aepsType: AepsType = AepsType.CW

    // Receives the PID XML captured by the RD service and starts the transaction on success
    private val captureIntentResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Result codes other than RESULT_OK fall through with no message. With RESULT_OK
                // but no extras, the user is told to try again.
                val extras = result.data?.extras
                if (extras != null) {
                    val capturedPid: String? = extras.getString("PID_DATA")
                    try {
                        // org.json turns XML attributes into object keys, so errCode and errInfo
                        // are read as keys of the Resp element under PidData.
                        val xmlToJson = XML.toJSONObject(capturedPid)
                        val pidDataJSON =
                            xmlToJson.getJSONObject("PidData").getJSONObject("Resp")

                        // errCode is compared as a string; any value other than "0" is treated as
                        // a failed capture and its errInfo is shown. A missing key throws
                        // JSONException, which the catch below handles.
                        if (pidDataJSON.getString("errCode") != "0") {
                            val errorMessage = pidDataJSON.getString("errInfo")

                            SweetAlertDialog(
                                requireContext(),
                                SweetAlertDialog.ERROR_TYPE
                            )
                                .setTitleText("Error")
                                .setContentText(errorMessage)
                                .setConfirmText("OK")
                                .setConfirmClickListener { dialog -> dialog.dismiss() }
                                .show()
                        } else {
                            // The raw XML string, not the parsed JSON, is what goes into the
                            // transaction request.
                            doAepsTransaction(capturedPid = capturedPid!!)
                        }
                    } catch (ex: JSONException) {
                        // Reached when the returned text is not parseable XML or lacks PidData,
                        // Resp, errCode or errInfo.
                        Toast.makeText(
                            requireContext(),
                            ex.message ?: "Something went wrong",
                            Toast.LENGTH_LONG
                        ).show()
                        Log.e("JSON exception", ex.message!!)
                        ex.printStackTrace()
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Unable to read finger data, please try again.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding must exist before initializations, because every setup step attaches to its
        // views.
        binding = FragmentAeps2WdBinding.inflate(layoutInflater, container, false)

        initializations()

        return binding.root
    }

    private fun initializations() {
        // The repository gets the finalized token once here, so the token is fixed for this
        // fragment's view model.
        val repository = Aeps2Repository(
            Aeps2Service::class.java,
            Utilities.getFinalizedToken(requireActivity())
        )

        val viewModelFactory = Aeps2VMF(repository)
        // ViewModelProvider scoped to this fragment returns the same Aeps2VM across view
        // recreations; the factory is only used the first time.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[Aeps2VM::class.java]

        searchableBank = SearchableSpinner(requireContext())

        // Must run after viewModel is assigned, since it observes the view model's progress and
        // snackbar data.
        setupProgressDialog()
        setupDeviceList()
        addViewListeners()
        onTabListeners()
    }

    override fun onResume() {
        super.onResume()
        // Calling this on every resume lets a failed or empty load retry, while a loaded list
        // prevents repeated calls.
        fetchBankList()
    }

    private fun onTabListeners() {
        // The scan button runs the full withdrawal checks, including amount, before the driver
        // check and capture.
        binding.buttonScan.setOnClickListener {
            if (checkValidations()) {
                // The non-null assertion holds because checkValidations has already returned false
                // when no device is selected.
                if (isDriverInstalled(selectedRDDevice?.devicePackage!!)) {
                    aepsType = AepsType.CW
                    launchCaptureIntent(selectedRDDevice?.devicePackage!!)
                } else {
                    promptToInstallDriver(selectedRDDevice?.devicePackage!!)
                }
            }
        }

        // Balance enquiry validation skips every amount rule but still needs the bank, the device
        // and consent.
        binding.buttonCheckBalance.setOnClickListener {
            if (checkValidations(true)) {
                if (isDriverInstalled(selectedRDDevice?.devicePackage!!)) {
                    aepsType = AepsType.BE
                    launchCaptureIntent(selectedRDDevice?.devicePackage!!)
                } else {
                    promptToInstallDriver(selectedRDDevice?.devicePackage!!)
                }
            }
        }
    }

    private fun launchCaptureIntent(driverPackage: String) {
        // setPackage limits the UIDAI capture action to the selected driver app, and its answer
        // comes back through captureIntentResult.
        Intent("in.gov.uidai.rdservice.fp.CAPTURE").also {
            it.action = "in.gov.uidai.rdservice.fp.CAPTURE"
            it.setPackage(driverPackage)
            it.putExtra("PID_OPTIONS", selectedRDDevice?.devicePid)

            captureIntentResult.launch(it)
        }
    }

    /**
     * Choosing Yes sends the user to the store page for the same driver package that failed the
     * install check.
     */
    private fun promptToInstallDriver(driverPackage: String) {

        SweetAlertDialog(
            requireContext(),
            SweetAlertDialog.NORMAL_TYPE
        )
            .setTitleText("Information")
            .setContentText(
                "Biometric device driver is not installed. " +
                    "\nPress Yes to install."
            )
            .setCancelText("No")
            .setCancelClickListener { dialog -> dialog.dismiss() }
            .setConfirmText("Yes")
            .setConfirmClickListener { dialog ->
                dialog.dismiss()
                loadPlayStorePage(driverPackage)
            }.show()
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and this is
     * turned into false.
     */
    private fun isDriverInstalled(driverPackage: String): Boolean {
        val packageManager = requireActivity().packageManager
        return try {
            packageManager.getPackageInfo(driverPackage, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * First tries the market scheme. If no activity handles it, the resulting
     * ActivityNotFoundException leads to the https store URL instead. In both paths frameMain is
     * then replaced with HomeFragment, so the user leaves this screen.
     */
    private fun loadPlayStorePage(driverPackage: String) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$driverPackage")
                )
            )
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.frameMain, HomeFragment()).commit()
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$driverPackage")
                )
            )
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.frameMain, HomeFragment()).commit()
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows one toast and returns false. With a
     * 10-character mobile number, a 12-character Aadhaar number, a bank and a device chosen, an
     * amount of 250 passes the range, fails for bank iinno 606985 (250 % 100 = 50), and passes for
     * other banks once consent is ticked.
     */
    private fun checkValidations(isBalanceEnquiry: Boolean = false): Boolean {
        val phoneNumber = binding.tvMobileNo.text.toString()
        val aadhaarNumber = binding.tvAadhaarNo.text.toString()
        val amountText = binding.tvAmount.text.toString()
        val isConsent = binding.cbConsent.isChecked

        // Only length is checked here, so any text of 10 or more characters passes this step.
        if (phoneNumber != "" && phoneNumber.length >= 10) {
            if (aadhaarNumber != "" && aadhaarNumber.length >= 12) {
                if (selectedBank == null) {
                    Toast.makeText(requireContext(), "Please select a bank.", Toast.LENGTH_SHORT)
                        .show()
                    return false
                } else if (selectedRDDevice == null) {
                    Toast.makeText(requireContext(), "Please select a device.", Toast.LENGTH_SHORT)
                        .show()
                    return false
                } else if (!isBalanceEnquiry) {
                    if (amountText == "") {
                        Toast.makeText(
                            requireContext(),
                            "Please enter a valid amount.",
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    } else if (amountText.toInt() > 10000 || amountText.toInt() < 100) {
                        Toast.makeText(
                            requireContext(),
                            "Amount should be between 100 and 10000 rupees.",
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    } else if (selectedBank!!.iinno == "606985" && (amountText.toInt() % 100) != 0) {
                        Toast.makeText(
                            requireContext(),
                            "Amount should be multiple of 100.",
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    } else if (!isConsent) {
                        Toast.makeText(
                            requireContext(),
                            "Please check user consent.",
                            Toast.LENGTH_SHORT
                        ).show()
                        return false
                    }
                } else if (!isConsent) {
                    Toast.makeText(
                        requireContext(),
                        "Please check user consent.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    "Please enter a valid Aadhaar number.",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        } else {
            Toast.makeText(
                requireContext(),
                "Please enter a valid phone number.",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    private fun addViewListeners() {
        // The field and its end icon both open the same searchable bank dialog.
        binding.tvBank.setOnClickListener {
            searchableBank.show()
        }

        binding.textILBank.setEndIconOnClickListener {
            searchableBank.show()
        }

        binding.tvMobileNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Once 10 characters are typed, focus moves to the Aadhaar field automatically.
                if (s != null && s.length >= 10) {
                    binding.tvAadhaarNo.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun fetchBankList() {
        // A non-empty list means a previous fetch succeeded, so no request or new observer is
        // added.
        if (bankList.isNullOrEmpty()) {
            val userID = Utilities.getUserID(requireActivity())
            Log.d("FetchBankCalled", "Aeps2WDFragment")
            viewModel.fetchAepsBank(
                Aeps2BankListRequest(
                    userID = userID,
                    companyGroupID = Utilities.companyGroupID
                )
            )
                .observe(viewLifecycleOwner) { response ->
                    if (response != null && response.bankData.bankList != null) {
                        // The list is stored before the spinner is built, because the selection
                        // listener looks names up in this field.
                        bankList = response.bankData.bankList
                        setupSearchableBank(bankList!!)
                    } else {
                        Toast.makeText(requireContext(), "Unable to fetch banks", Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }

    private fun setupSearchableBank(bankList: List<Aeps2BankListResponse.BankData.BankDetail>) {
        searchableBank.setWindowTitle("Select a bank")
        searchableBank.setOnItemSelectListener(object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.tvBank.setText(selectedString)
                // Lookup is by display name, so with duplicate bank names the first match in the
                // list wins.
                selectedBank = this@Aeps2WDFragment.bankList?.firstOrNull { it.bankName == selectedString }

                // Hiding the keyboard is delayed by 1000 ms, after the selection dialog has had
                // time to close.
                binding.root.postDelayed({
                    Utilities.hideKeyboard(binding.tvAadhaarNo, requireActivity())
                }, 1000)
            }
        })
        // Spinner items are the bank names in response order, and the picked string maps back to a
        // bank in the listener above.
        searchableBank.setSpinnerListItems(ArrayList(bankList.map { it.bankName }))
    }

    /**
     * The dropdown shows device names, and a click maps the name back to the RDDevice via
     * supportedDevices.
     */
    private fun setupDeviceList() {
        val adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            supportedDevices.map { it.deviceName }
        )

        binding.tvBiometric.setAdapter(adapter)
        binding.tvBiometric.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let {
                selectedRDDevice = supportedDevices.firstOrNull { dev -> dev.deviceName == it }
                binding.tvAmount.requestFocus()
            }
        }
    }

    private fun setupProgressDialog() {
        // This dialog is never shown directly; setupVisibility drives it from
        // viewModel.progressVisibility for the view's lifetime.
        val progressDialog = SweetAlertDialog(
            requireContext(),
            SweetAlertDialog.PROGRESS_TYPE
        )
        progressDialog.titleText = "Loading..."
        progressDialog.setCancelable(false)
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)

        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }

    private fun doAepsTransaction(capturedPid: String) {
        val phoneNumber = binding.tvMobileNo.text.toString()
        val aadhaarNo = binding.tvAadhaarNo.text.toString()
        // BE and MS send amount "0"; any other type, such as CW from the scan button, uses the
        // typed amount.
        val amount: String = if (aepsType.id == AepsType.BE.id || aepsType.id == AepsType.MS.id) {
            "0"
        } else {
            binding.tvAmount.text.toString()
        }
        val userID = Utilities.getUserID(requireActivity())
        val companyGroupID = Utilities.companyGroupID
        val deviceID = Utilities.getDevice(requireActivity())
        val accessToken = Utilities.getUserToken(requireActivity())

        val transactionRequest = Aeps2TransactionRequest(
            userID = userID.toInt(),
            companyGroupID = companyGroupID.toInt(),
            customerMobile = phoneNumber,
            aadhar = aadhaarNo,
            // ToDO(get latitude and longitude dynamically)
            latitude = "26.8184012",
            longitude = "80.8930427",
            bankID = selectedBank!!.iinno,
            deviceType = selectedRDDevice!!.deviceName,
            aepsType = aepsType.name,
            amount = amount,
            bankName = selectedBank!!.bankName,
            xml = capturedPid
        )

        // A null response produces no dialog, so the user sees only whatever the progress and
        // snackbar observers show.
        viewModel.doAepsTransaction(
            version = "1.37",
            deviceID = deviceID,
            auth = accessToken,
            request = transactionRequest
        )
            .observe(this) { response ->
                if (response != null) {
                    // resCode "100" is the only success case: the success dialog gets aepsType and
                    // the full response, and the form clears at once. Any other code shows msg and
                    // clears only when OK is pressed.
                    if (response.resCode == "100") {

                        Aeps2SuccessDialog(requireActivity(), requireContext(), aepsType, response).show()

                        clearAll()

                    } else {

                        SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Failure")
                            .setContentText(response.msg)
                            .setConfirmText("OK")
                            .setConfirmClickListener { dialog ->
                                dialog.dismiss()
                                clearAll()
                            }.show()
                    }
                }
            }
    }

    /**
     * Only the typed fields and consent are reset. The bank, device and aepsType stay as they are,
     * so the next transaction reuses them.
     */
    private fun clearAll() {
        binding.tvMobileNo.setText("")
        binding.tvAadhaarNo.setText("")
        binding.tvAmount.setText("")
        binding.cbConsent.isChecked = false
    }
}
