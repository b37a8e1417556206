/*
 * Screen that starts mini-ATM balance checks and cash withdrawals by handing off to an external
 * transaction activity (Hostnew). Each button first posts an insert-log request through FinoAtmVM.
 * The response then picks one of three paths: launch Hostnew with the returned reference number,
 * launch the HostActivity onboarding flow when the user is not KYC-verified, or show the server
 * message. The user fields that every request reads are loaded from the stored "user_detail"
 * preference when the view is created. Results from both external activities come back through
 * launchers that are registered when the fragment is constructed.
 */
package ebiz.finazer.mpay.stock.matm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.paysprint.onboardinglib.activities.HostActivity
import com.service.finopayment.Hostnew

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.FragmentFinoAtmBinding
import ebiz.finazer.mpay.main.home.HomeFragment
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.FinoAtmInsertLogRequest
import ebiz.finazer.mpay.stock.respository.FinoAtmRepository
import ebiz.finazer.mpay.stock.services.FinoAtmService

import org.json.JSONObject

class FinoAtmFragment : Fragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFinoAtmBinding
    private lateinit var viewModel: FinoAtmVM
    /**
     * These stay empty strings until initializations() copies them from the stored user details.
     */
    private var merchantID = ""
    private var mobileNo = ""
    private var firmName = ""
    private var emailId = ""
    private var userID = ""

    /**
     * These codes go into the Hostnew "transactionType" extra and the remarks text. The
     * custom-amount button and every preset button use the withdrawal code.
     */
    private val transactionTypeBalanceCheck = "ATMBE"
    private val transactionTypeWithdrawal = "ATMCW"

    /**
     * Registered as a property initializer so that registration happens while the fragment is
     * being constructed, before it is created, as registerForActivityResult requires.
     */
    private val mAtmActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    // A missing "status" extra reads as false, so its message is shown. A true
                    // status shows nothing. A cancelled result (not RESULT_OK) is ignored.
                    val status = data.getBooleanExtra("status", false)
                    val response = data.getIntExtra("response", 0)
                    val message = data.getStringExtra("message") ?: ""
                    if (!status) {
                        Toast.makeText(requireContext(), "" + message, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // With no result intent, string concatenation turns the null into the text
                    // "null", and that is what the toast shows.
                    Toast.makeText(requireContext(), "" + data, Toast.LENGTH_LONG).show()
                }
            }
        }

    /**
     * The onboarding outcome is always summarised in a toast when the result is RESULT_OK. With no
     * result intent, the safe calls make each value print as "null".
     */
    private val onBoardingActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val status = data?.getBooleanExtra("status", false)
                val response = data?.getIntExtra("response", 0)
                val message = data?.getStringExtra("message")
                val summary = "Status: $status,  Response: $response, Message: $message "
                Toast.makeText(requireContext(), summary, Toast.LENGTH_LONG).show()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentFinoAtmBinding.inflate(layoutInflater, container, false)
        // The repository receives the service class and the token from
        // Utilities.getFinalizedToken. Going through the factory lets ViewModelProvider keep one
        // FinoAtmVM per fragment across configuration changes.
        val repository = FinoAtmRepository(
            FinoAtmService::class.java,
            Utilities.getFinalizedToken(requireActivity())
        )
        val vmf = FinoAtmVMF(repository)
        viewModel = ViewModelProvider(this, vmf)[FinoAtmVM::class.java]
        // Listeners are attached before the user fields are loaded. This works because the
        // handlers read those fields only when a button is clicked.
        onClickListeners()
        initializations()
        return binding.root
    }

    private fun initializations() {
        // Each field parses the preference again. If the stored value is not a JSON object
        // containing these keys, JSONObject or getString throws an uncaught JSONException and view
        // creation fails.
        merchantID =
            JSONObject(GlobalMethods.getPreference(requireActivity(), "user_detail", ""))
                .getString("AepsAgentID")

        mobileNo =
            JSONObject(GlobalMethods.getPreference(requireActivity(), "user_detail", ""))
                .getString("MobileNo")

        firmName =
            JSONObject(GlobalMethods.getPreference(requireActivity(), "user_detail", ""))
                .getString("Name")

        emailId =
            JSONObject(GlobalMethods.getPreference(requireActivity(), "user_detail", ""))
                .getString("Email")

        userID =
            JSONObject(GlobalMethods.getPreference(requireActivity(), "user_detail", ""))
                .getString("UserID")
    }

    private fun onClickListeners() {

        binding.backImg.setOnClickListener {
            // Replaces the whole container with a new HomeFragment. Nothing is added to the back
            // stack.
            replaceFragment(HomeFragment())
        }

        binding.buttonBalanceCheck.setOnClickListener {
            postInsertLog(transactionType = transactionTypeBalanceCheck)
        }

        binding.buttonWithdraw.setOnClickListener {
            // toIntOrNull yields null for non-numeric or decimal input, and that null becomes 0.
            // For example, "abc" and "50" both fail the inclusive 100..10000 check and show the
            // range message, while "2500" is accepted. The amount is passed on as typed.
            val amount = binding.etAmount.text.toString()
            if (amount.isBlank()) {
                Toast.makeText(requireContext(), "Please enter a valid amount.", Toast.LENGTH_LONG)
                    .show()
            } else if ((amount.toIntOrNull() ?: 0) in 100..10000) {
                postInsertLog(transactionType = transactionTypeWithdrawal, amount = amount)
            } else {
                Toast.makeText(
                    requireContext(),
                    "Amount should be between 100 to 10000 rupees.",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }

        // Preset amounts skip validation; all of them lie within the 100..10000 range.
        binding.buttonRs100.setOnClickListener {
            postInsertLog(transactionType = transactionTypeWithdrawal, amount = "100")
        }
        binding.buttonRs500.setOnClickListener {
            postInsertLog(transactionType = transactionTypeWithdrawal, amount = "500")
        }
        binding.buttonRs1000.setOnClickListener {
            postInsertLog(transactionType = transactionTypeWithdrawal, amount = "1000")
        }
        binding.buttonRs2000.setOnClickListener {
            postInsertLog(transactionType = transactionTypeWithdrawal, amount = "2000")
        }
        binding.buttonRs3000.setOnClickListener {
            postInsertLog(transactionType = transactionTypeWithdrawal, amount = "3000")
        }
        binding.buttonRs4000.setOnClickListener {
            postInsertLog(transactionType = transactionTypeWithdrawal, amount = "4000")
        }
        binding.buttonRs5000.setOnClickListener {
            postInsertLog(transactionType = transactionTypeWithdrawal, amount = "5000")
        }
        binding.buttonRs10000.setOnClickListener {
            postInsertLog(transactionType = transactionTypeWithdrawal, amount = "10000")
        }
    }

    /**
     * Balance checks use the default "00", which is still sent as the "amount" extra.
     */
    private fun postInsertLog(transactionType: String, amount: String = "00") {
        // The request carries neither the transaction type nor the amount. Both stay in this call
        // and are used only if the SDK is launched.
        val request = FinoAtmInsertLogRequest(
            Utilities.companyGroupID,
            merchantID,
            mobileNo,
            "MATM",
            userID
        )
        // Each click creates a new LiveData and adds a new observer bound to the view lifecycle,
        // so every click issues its own request.
        viewModel.postInsertLog(
            deviceID = Utilities.getDevice(requireActivity()),
            request = request
        ).observe(viewLifecycleOwner) { response ->
            if (response.status == "true") {
                if (response.data.IsKyc) {
                    launchSDK(
                        transactionType = transactionType,
                        refNumber = response.data.RefNo,
                        amount = amount
                    )
                } else {
                    launchPaySprintKyc()
                }
            } else {
                if (response.data.IsKyc) {
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                } else {
                    launchPaySprintKyc()
                }
            }
        }
    }

    private fun launchSDK(transactionType: String, refNumber: String, amount: String) {
        // Every extra key here must match what Hostnew reads.
        val intent = Intent(requireContext().applicationContext, Hostnew::class.java)
        intent.putExtra("partnerId", "YOUR_PARTNER_ID")
        intent.putExtra("apiKey", "YOUR_API_KEY")
        intent.putExtra("transactionType", transactionType)

        intent.putExtra("amount", amount)

        intent.putExtra("merchantCode", merchantID)
        // For example, a withdrawal by merchant M1 produces the remarks "ATMCW for M1".
        intent.putExtra("remarks", "$transactionType for $merchantID")
        intent.putExtra("mobileNumber", mobileNo)
        intent.putExtra("referenceNumber", refNumber)
        // Coordinates are fixed here. The onboarding launch reads the stored login coordinates
        // instead.
        intent.putExtra("latitude", "22.572646")
        intent.putExtra("longitude", "88.363895")
        intent.putExtra("subMerchantId", merchantID)

        intent.putExtra("deviceManufacturerId", "3")

        // The outcome is handled by mAtmActivityResult.
        mAtmActivityResult.launch(intent)
    }

    private fun launchPaySprintKyc() {
        // initialising the onboarding activity intent
        val intent = Intent(requireContext().applicationContext, HostActivity::class.java)

        intent.putExtra("pId", "YOUR_PARTNER_ID")
        intent.putExtra("pApiKey", "YOUR_API_KEY")
        intent.putExtra("mCode", merchantID)
        intent.putExtra("mobile", mobileNo)

        // If no login coordinates were stored, "0" is sent.
        intent.putExtra("lat", GlobalMethods.getPreference(requireActivity(), "login_lat", "0"))
        intent.putExtra("lng", GlobalMethods.getPreference(requireActivity(), "login_long", "0"))
        intent.putExtra("firm", firmName)
        intent.putExtra("email", emailId)

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        // launch the activity
        onBoardingActivityResult.launch(intent)
    }

    private fun replaceFragment(fragment: Fragment) {
        // commit() schedules the transaction rather than running it immediately. Because nothing
        // is added to the back stack, pressing back from Home does not return to this screen.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frameMain, fragment).commit()
    }
}
