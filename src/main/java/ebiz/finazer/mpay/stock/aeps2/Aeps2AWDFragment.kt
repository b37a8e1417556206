/*
 * Runs a biometric Aadhaar payment form. It checks the user's input, captures a fingerprint
 * through an installed RD service app, and sends the captured PID block with the form data to the
 * view model. onCreateView wires the view model, the device dropdown, the bank picker and the
 * button listeners, and onResume loads the bank list until a non-empty one is cached. Each action
 * button validates the form, stores the transaction type in aepsType and launches the capture
 * intent. The result callback parses the PID XML and, when the error code is zero, calls
 * doAepsTransaction, which reads aepsType and the selected bank and device.
 */
package ebiz.finazer.mpay.stock.aeps2

import android.app.Activity
import android.content.ActivityNotFoundException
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
import android.widget.AdapterView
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
import ebiz.finazer.mpay.databinding.FragmentAeps2AwdBinding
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

class Aeps2AWDFragment: Fragment() {
    private lateinit var binding: FragmentAeps2AwdBinding
    private lateinit var viewModel: Aeps2VM
    private lateinit var searchableBank: SearchableSpinner
    /**
     * Stays null until a bank is picked. It is resolved from the picked name, and checkValidations
     * refuses to proceed while it is null.
     */
    private var selectedBank : Aeps2BankListResponse.BankData.BankDetail? = null
    /**
     * Set from the biometric dropdown by matching names. Every later `!!` on it relies on
     * checkValidations having rejected null.
     */
    private var selectedRDDevice : RDDeviceHelper.RDDevice? = null
    /**
     * Cache of the fetched banks. While it holds at least one entry, fetchBankList skips the
     * network call.
     */
    private var bankList: List<Aeps2BankListResponse.BankData.BankDetail>?=null
    /**
     * Written just before the capture intent launches and read when the result returns, so the
     * last button pressed decides the transaction type that is sent.
     */
    private var aepsType: AepsType = AepsType.M
    private val supportedDevices by lazy { RDDeviceHelper().supportedDeviceList }


    /**
     * Binding must be inflated before initializations(), because every setup step there touches
     * binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAeps2AwdBinding.inflate(layoutInflater, container, false)
        initializations()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, but the fetch only happens while bankList is null or empty.
        fetchBankList()
    }

    private fun initializations() {
        val baseURL = Aeps2Service::class.java
        val token = Utilities.getFinalizedToken(requireActivity())
        val remoteDataSource = Aeps2Repository(baseURL, token)
        val viewModelFactory = Aeps2VMF(remoteDataSource)
        // The factory injects the repository, which is built from the service class and the user's
        // finalized token.
        viewModel = ViewModelProvider(this, viewModelFactory)[Aeps2VM::class.java]

        // Created empty here. Its items and selection listener are attached later by
        // setupSearchableBank, once banks arrive.
        searchableBank = SearchableSpinner(requireContext())

        // Must follow the viewModel assignment, because the progress dialog and the snackbar
        // observe view model fields.
        setupProgressDialog()
        setupDeviceList()
        addViewListeners()
        onTabListeners()
    }

    private fun onTabListeners() {
        binding.apply {
            buttonScan.setOnClickListener {
                if(!checkValidations())
                    return@setOnClickListener

                // selectedRDDevice is non-null here, because checkValidations returns false when
                // no device is chosen.
                if(isDriverInstalled(selectedRDDevice!!.devicePackage)) {
                    // The type is set before launching, because the activity-result callback has
                    // no other way to know which button started the capture.
                    aepsType = AepsType.M
                    launchCaptureIntent(selectedRDDevice!!)
                } else promptToInstallDriver(selectedRDDevice!!)
            }

            buttonCheckBalance.setOnClickListener {
                // Passing true skips the amount checks, since a balance enquiry sends no amount.
                if(!checkValidations(true))
                    return@setOnClickListener

                if(isDriverInstalled(selectedRDDevice!!.devicePackage)) {
                    aepsType = AepsType.BE
                    launchCaptureIntent(selectedRDDevice!!)
                } else promptToInstallDriver(selectedRDDevice!!)
            }
        }
    }

    private fun launchCaptureIntent(device: RDDeviceHelper.RDDevice) {
        // The explicit package makes only the selected device's RD service app receive the capture
        // request. PID_OPTIONS carries that device's own options string.
        val captureIntent = Intent("in.gov.uidai.rdservice.fp.CAPTURE").apply {
            action = "in.gov.uidai.rdservice.fp.CAPTURE"
            `package` = device.devicePackage
            putExtra("PID_OPTIONS", device.devicePid)
        }

        captureIntentResult.launch(captureIntent)
    }

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * constructed, as the Activity Result API requires. Result codes other than RESULT_OK are
     * ignored.
     */
    private val captureIntentResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if(it.resultCode == Activity.RESULT_OK) {
            val data = it.data?.extras
            if(data != null) {
                val capturedPid = data.getString("PID_DATA")
                try {
                    // The PID XML is converted to JSON and read at PidData/Resp. A missing node
                    // throws JSONException, which the catch below turns into a toast.
                    val obj = XML.toJSONObject(capturedPid).getJSONObject("PidData").getJSONObject("Resp")
                    val errorCode = obj.getString("errCode")
                    // An errCode of "0" means the capture succeeded. Any other code shows the
                    // device's errInfo text and sends nothing.
                    if(errorCode == "0") {
                        doAepsTransaction(capturedPid = capturedPid!!)
                    } else {
                        val errorMessage = obj.getString("errInfo")
                        SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE).apply {
                            titleText = "Error"
                            contentText = errorMessage
                            confirmText = "OK"
                            setConfirmClickListener { dialog -> dialog.dismiss() }
                            show()
                        }
                    }
                } catch (e: JSONException) {
                    Toast.makeText(requireContext(), e.message ?: "Something went wrong", Toast.LENGTH_LONG).show()
                    Log.e("JSON exception", e.message!!)
                    e.printStackTrace()
                }
            } else Toast.makeText(requireContext(), "Unable to read finger data, please try again.", Toast.LENGTH_LONG).show()
        }
    }

    private fun promptToInstallDriver(device: RDDeviceHelper.RDDevice) {
        // Declining just closes the alert. Accepting closes it and opens the store page for the
        // device's package.
        SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE).apply {
            titleText = "Information"
            contentText = "Biometric device driver is not installed. \nPress Yes to install."
            cancelText = "No"
            setCancelClickListener { d -> d.dismiss() }
            confirmText = "Yes"
            setConfirmClickListener { d ->
                d.dismiss()
                loadPlayStorePage(device.devicePackage)
            }
        }.show()
    }

    private fun isDriverInstalled(packageName: String): Boolean {
        val packageManager = requireActivity().packageManager
        // getPackageInfo throws NameNotFoundException for an absent package, and the catch maps
        // that to false.
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun loadPlayStorePage(packageName: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            // Both branches then swap frameMain to HomeFragment, so returning from the store lands
            // on home rather than on this form.
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.frameMain, HomeFragment()).commit()
        } catch (exception: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.frameMain, HomeFragment()).commit()
        }
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and returns false.
     * For example, an amount of "50" or "abc" fails the 100–10000 range check, and "250" with a
     * bank whose iinno is "606985" fails the multiple-of-100 check because 250 % 100 = 50.
     */
    private fun checkValidations(isBalanceEnquiry: Boolean = false): Boolean {
        binding.apply {
            val mobileNumber = tvMobileNo.text.toString()
            val aadhaarNumber = tvAadhaarNo.text.toString()
            val transferAmount = tvAmount.text.toString()
            val consentCheckbox = cbConsent.isChecked

            // Only a minimum length is enforced, so input longer than 10 or 12 characters passes
            // this check.
            if(mobileNumber == "" || mobileNumber.length < 10) {
                Toast.makeText(requireContext(), "Please enter a valid phone number.", Toast.LENGTH_SHORT).show()
                return false
            } else if(aadhaarNumber == "" || aadhaarNumber.length < 12) {
                Toast.makeText(requireContext(), "Please enter a valid Aadhaar number.", Toast.LENGTH_SHORT).show()
                return false
            } else if(selectedBank == null) {
                Toast.makeText(requireContext(), "Please select a bank.", Toast.LENGTH_SHORT).show()
                return false
            } else if(selectedRDDevice == null) {
                Toast.makeText(requireContext(), "Please select a device.", Toast.LENGTH_SHORT).show()
                return false
            }

            if(!isBalanceEnquiry) {
                if(transferAmount == "") {
                    Toast.makeText(requireContext(), "Please enter a valid amount.", Toast.LENGTH_SHORT).show()
                    return false
                } else if(transferAmount.toIntOrNull() == null || transferAmount.toInt() > 10000 || transferAmount.toInt() < 100) {
                    Toast.makeText(requireContext(), "Amount should be between 100 and 10000 rupees.", Toast.LENGTH_SHORT).show()
                    return false
                } else if(selectedBank!!.iinno == "606985" && transferAmount.toInt() % 100 != 0) {
                    Toast.makeText(requireContext(), "Amount should be multiple of 100.", Toast.LENGTH_SHORT).show()
                    return false
                }
            }

            // Consent is required for both withdrawal and balance enquiry.
            if(!consentCheckbox) {
                Toast.makeText(requireContext(), "Please check user consent.", Toast.LENGTH_SHORT).show()
                return false
            }

            return true
        }

    }

    private fun addViewListeners() {
        binding.tvBank.setOnClickListener {
            searchableBank.show()
        }

        binding.textILBank.setEndIconOnClickListener {
            searchableBank.show()
        }

        // Moves focus to the Aadhaar field as soon as the mobile number reaches 10 characters.
        binding.tvMobileNo.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s != null && s.length >= 10) {
                    binding.tvAadhaarNo.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun fetchBankList() {
        if(bankList.isNullOrEmpty()) {
            val userId = Utilities.getUserID(requireActivity())
            Log.d("FetchBankCalled",this::class.java.simpleName)
            // The observer is bound to viewLifecycleOwner, so updates stop when the fragment's
            // view is destroyed.
            viewModel.fetchAepsBank(Aeps2BankListRequest(userId, Utilities.companyGroupID))
                .observe(viewLifecycleOwner) { response ->
                    val banks = response?.bankData?.bankList
                    // On a null response or a missing list, bankList stays null, so the next
                    // onResume retries the fetch.
                    if (response != null && banks != null) {
                        bankList = banks
                        setupSearchableBank(bankList =  bankList!!)
                    } else {
                        Toast.makeText(requireContext(), "Unable to fetch banks", Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }

    /**
     * The picker only holds names, so a selection is mapped back to a BankDetail by name equality.
     */
    private fun setupSearchableBank(bankList: List<Aeps2BankListResponse.BankData.BankDetail>) {
        searchableBank.setWindowTitle("Select a bank")
        searchableBank.setOnItemSelectListener(object: OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: String) {
                binding.tvBank.setText(selectedString)
                // Looks the name up in the cached field. If two banks share a name, find returns
                // the first one.
                selectedBank = this@Aeps2AWDFragment.bankList?.find { it.bankName == selectedString }
                binding.root.clearFocus()

                // The keyboard is hidden after a 1000 ms delay, once the picker has closed.
                binding.root.postDelayed({
                    Utilities.hideKeyboard(binding.tvAadhaarNo,requireActivity())
                }, 1000)
            }
        })
        searchableBank.setSpinnerListItems(ArrayList(bankList.map { it.bankName }))
    }

    private fun setupDeviceList() {
        // Items are device names, and a click is resolved back to an RDDevice by matching the name
        // in supportedDevices.
        val deviceAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, supportedDevices.map { device -> device.deviceName })
        binding.tvBiometric.apply {
            setAdapter(deviceAdapter)
            onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
                val deviceName = deviceAdapter.getItem(i)
                if (deviceName != null) {
                    selectedRDDevice = supportedDevices.find { it.deviceName == deviceName }
                    // After a device is chosen, focus moves to the amount field.
                    binding.tvAmount.requestFocus()
                }
            }
        }
    }

    private fun setupProgressDialog() {
        // The dialog is not stored. It and the snackbar are bound to view model LiveData under the
        // view lifecycle owner.
        SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE).apply {
            titleText = "Loading..."
            setCancelable(false)
        }.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }

    private fun doAepsTransaction(capturedPid: String) {
        binding.apply {
            val mobileNumber = tvMobileNo.text.toString()
            val aadhaarNumber = tvAadhaarNo.text.toString()
            // BE and MS always send "0" as the amount, and other types send the field text. A
            // balance enquiry therefore posts "0" even if an amount was typed.
            val transferAmount = if(aepsType.id == AepsType.BE.id || aepsType.id == AepsType.MS.id) "0" else tvAmount.text.toString()
            val userId = Utilities.getUserID(requireActivity()).toInt()
            val companyId = Utilities.companyGroupID.toInt()
            val serviceId = Utilities.getDevice(requireActivity())
            val appToken = Utilities.getUserToken(requireActivity())

            // Arguments are positional, so their order must match the constructor of
            // Aeps2TransactionRequest. aepsType.name supplies the type as its enum constant name.
            val aepsTransactionRequest = Aeps2TransactionRequest(userId, companyId, capturedPid, mobileNumber, aadhaarNumber, "80.8930427", "26.8184012", selectedBank!!.iinno, selectedRDDevice!!.deviceName, aepsType.name, transferAmount, selectedBank!!.bankName)

            viewModel.doAepsTransaction("1.37", serviceId, appToken, aepsTransactionRequest).observe(this@Aeps2AWDFragment) {
                if (it != null) {
                    // A resCode of "100" shows the success dialog and clears the form at once. Any
                    // other code shows msg and clears the form only when OK is pressed. A null
                    // response shows nothing.
                    if (it.resCode == "100") {
                        Aeps2SuccessDialog(requireActivity(), requireContext(), aepsType, it).show()
                        clearAll()
                    }
                    else {
                        SweetAlertDialog(requireContext(), SweetAlertDialog.ERROR_TYPE).apply {
                            titleText = "Failure"
                            contentText = it.msg
                            confirmText = "OK"
                            setConfirmClickListener { dialog ->
                                dialog.dismiss()
                                clearAll()
                            }
                            show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Bank, device and aepsType are left as they are, so the next transaction reuses the previous
     * choices.
     */
    private fun clearAll() {
        binding.apply {
            tvMobileNo.setText("")
            tvAadhaarNo.setText("")
            tvAmount.setText("")
            cbConsent.isChecked = false
        }
    }
}
