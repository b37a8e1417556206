/*
 * Opens the AEPS screen by first asking the server for the user's KYC status, and builds the four
 * transaction tabs only when that check passes. onCreateView calls initializations, which builds
 * the view model from a token-backed repository, reads the merchant's details from the stored
 * user_detail JSON, ties the loading dialog and snackbar to the view model, and then starts the
 * KYC check. The check's LiveData result picks one path: the tabs on code 100, or a dialog for
 * every other outcome. On code 102 the user can launch the external onboarding activity, whose
 * result comes back through finoAepsKyc and then leads to HomeFragment.
 */
package ebiz.finazer.mpay.stock.aeps2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.paysprint.onboardinglib.activities.HostActivity
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.FragmentAeps2Binding
import ebiz.finazer.mpay.main.home.HomeFragment
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.Aeps2CheckKycRequest
import ebiz.finazer.mpay.stock.respository.Aeps2Repository
import ebiz.finazer.mpay.stock.services.Aeps2Service
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import cn.pedant.SweetAlert.SweetAlertDialog
import org.json.JSONObject

class Aeps2Fragment : Fragment() {

    /**
     * Assigned in initializations before setupProgressDialog and checkKycStatus read it, so
     * neither may run before that assignment.
     */
    private lateinit var viewModel: Aeps2VM
    private lateinit var binding: FragmentAeps2Binding
    /**
     * These fields stay empty strings until setupValues fills them. launchPaySprintKyc sends them
     * as intent extras, so it must run after setupValues.
     */
    private var merchantID = ""
    private var mobileNo = ""
    private var firmName = ""
    private var emailId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentAeps2Binding.inflate(layoutInflater, container, false)
        // Runs before the view is returned, so the KYC request starts as soon as the view is
        // created.
        initializations()
        return binding.root
    }

    private fun initializations() {
        val token = Utilities.getFinalizedToken(requireActivity())
        // The repository gets the finalized token, while checkKycStatus separately passes the user
        // token with each call.
        val repository = Aeps2Repository(Aeps2Service::class.java, token)
        // Aeps2VMF hands the repository to the view model. ViewModelProvider scoped to this
        // fragment returns the same instance across configuration changes.
        viewModel =
            ViewModelProvider(this, Aeps2VMF(repository)).get(Aeps2VM::class.java)

        // Replaces the main frame with a new HomeFragment without adding to the back stack, so
        // pressing Back afterwards doesn't return here. Every exit path in this fragment uses the
        // same transaction.
        binding.backImg.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.frameMain, HomeFragment()).commit()
        }

        // The order matters. setupValues fills the fields used at launch, setupProgressDialog
        // needs viewModel, and checkKycStatus goes last so the dialog and snackbar are already
        // observing before the request begins.
        setupValues()
        setupProgressDialog()
        checkKycStatus()
    }

    private fun setupValues() {
        // Each field re-reads and re-parses the same user_detail preference. getString throws
        // JSONException if a key is missing, and the JSONObject constructor throws if the stored
        // text isn't a JSON object, so a missing or partial profile stops the fragment here.
        merchantID = JSONObject(
            GlobalMethods.getPreference(
                requireActivity(), "user_detail", ""
            )
        ).getString("AepsAgentID")
        mobileNo = JSONObject(
            GlobalMethods.getPreference(
                requireActivity(), "user_detail", ""
            )
        ).getString("MobileNo")
        firmName = JSONObject(
            GlobalMethods.getPreference(
                requireActivity(), "user_detail", ""
            )
        ).getString("Name")
        emailId = JSONObject(
            GlobalMethods.getPreference(
                requireActivity(), "user_detail", ""
            )
        ).getString("Email")
    }

    private fun checkKycStatus() {
        val device = Utilities.getDevice(requireActivity())
        val token = Utilities.getUserToken(requireActivity())
        val userid = Utilities.getUserID(requireActivity())
        val request = Aeps2CheckKycRequest(userid, Utilities.companyGroupID)

        // Observed with viewLifecycleOwner, so the callback stops when the fragment's view is
        // destroyed.
        viewModel.checkKyc(
            "1.37",
            device,
            token,
            request
        ).observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Each known code ends with return@observe, which keeps it from falling through to
                // the Unknown KYC status dialog below. For example, "103" matches no branch and
                // reaches that dialog.
                when (response.resCode) {
                    "100" -> {
                        // Code 100 is the only path that builds the tabs.
                        setupViewPager()
                        return@observe
                    }

                    "101" -> {
                        // Code 101 shows the server's own message, then goes home on OK.
                        SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("Information")
                            .setContentText(response.data.message)
                            .setConfirmText("OK")
                            .setConfirmClickListener { sweetAlertDialog ->
                                sweetAlertDialog.dismiss()
                                requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(R.id.frameMain, HomeFragment()).commit()
                            }.show()
                        return@observe
                    }

                    "102" -> {
                        // Code 102 offers a choice: Cancel goes home, and OK starts the onboarding
                        // activity.
                        SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("Information")
                            .setContentText("Aeps KYC is not completed, press OK to complete the KYC.")
                            .setCancelText("Cancel").setCancelClickListener { sweetAlertDialog ->
                                sweetAlertDialog.dismiss()
                                requireActivity().supportFragmentManager.beginTransaction()
                                    .replace(R.id.frameMain, HomeFragment()).commit()
                            }.setConfirmText("OK")
                            .setConfirmClickListener { sweetAlertDialog ->
                                sweetAlertDialog.dismiss()
                                launchPaySprintKyc()
                            }.show()
                        return@observe
                    }
                }
                SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Information")
                    .setContentText("Unknown KYC status.")
                    .setConfirmText("OK")
                    .setConfirmClickListener { sweetAlertDialog ->
                        sweetAlertDialog.dismiss()
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.frameMain, HomeFragment()).commit()
                    }.show()
            } else {
                // A null response means no status was received, so the user gets a generic error
                // and is sent home.
                SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Error")
                    .setContentText("Unable to fetch kyc status, Please try again later.")
                    .setConfirmText("OK")
                    .setConfirmClickListener { sweetAlertDialog ->
                        sweetAlertDialog.dismiss()
                        requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.frameMain, HomeFragment()).commit()
                    }.show()
            }
        }
    }

    private fun setupViewPager() {
        val adapter = Aeps2VPAdapter(this)

        // The order of addFragment calls sets the tab positions: 0 Withdraw, 1 Balance, 2
        // Statement, 3 Aadhaar Pay. setCurrentItem(0) therefore opens on Withdraw.
        adapter.addFragment(Aeps2WDFragment(), "Withdraw")
        adapter.addFragment(Aeps2BCFragment(), "Balance")
        adapter.addFragment(Aeps2MsFragment(), "Statement")
        adapter.addFragment(Aeps2AWDFragment(), "Aadhaar Pay")

        binding.viewPager.adapter = adapter
        binding.viewPager.setCurrentItem(0)

        // attach() links the tab row to the pager and names each tab through getTabTitle, so
        // position 2 reads Statement.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, pos ->
            tab.text = adapter.getTabTitle(pos)
        }.attach()
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. Registering later, for instance inside the KYC observer, would
     * throw IllegalStateException.
     */
    private val finoAepsKyc = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            val data: Intent? = result.data
            // If result.data is null, all three values are null and the text reads "Status: null",
            // "Response: null", "Message: null". If only the extras are absent, the defaults give
            // false and 0. Either way the dialog leads home.
            val status: Boolean? = data?.getBooleanExtra("status", false)
            val response: Int? = data?.getIntExtra("response", 0)
            val msg: String? = data?.getStringExtra("message")
            val res = "Status: $status \nResponse: $response \nMessage: $msg"


            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Information")
                .setContentText(res)
                .setConfirmText("OK")
                .setConfirmClickListener { sweetAlertDialog ->
                    sweetAlertDialog.dismiss()
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.frameMain, HomeFragment()).commit()
                }.show()
        } else {
            // Any result code other than RESULT_OK, including the user backing out of the
            // activity, is reported as incomplete KYC.
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("Information")
                .setContentText("Aeps KYC is not completed.")
                .setConfirmText("OK")
                .setConfirmClickListener { sweetAlertDialog ->
                    sweetAlertDialog.dismiss()
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.frameMain, HomeFragment()).commit()
                }.show()
        }
    }

    private fun launchPaySprintKyc() {
        // below launches PaySprint KYC for Onboarding
        val siTntent = Intent(requireContext().applicationContext, HostActivity::class.java)


        //Important Keys to be passed:
        siTntent.putExtra("pId", "YOUR_PARTNER_ID") // Partner ID
        siTntent.putExtra(
            "pApiKey", "YOUR_PARTNER_API_KEY"
        ) // Partner API Key

        //Below keys have to be passed end user's data.
        siTntent.putExtra("mCode", merchantID) // Merchant Code (Unique Code)
        siTntent.putExtra(
            "mobile", mobileNo
        ) //mobile no of the merchant
        // The coordinates come from the stored login location and default to "0" when none was
        // saved.
        siTntent.putExtra("lat", GlobalMethods.getPreference(requireActivity(), "login_lat", "0")) //latitude
        siTntent.putExtra("lng", GlobalMethods.getPreference(requireActivity(), "login_long", "0")) //longitude
        siTntent.putExtra("firm", firmName) //this has to be the firm name of the merchant
        siTntent.putExtra(
            "email", emailId
        ) // email of the merchant


        // Suppresses the window transition when the onboarding activity opens.
        siTntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finoAepsKyc.launch(siTntent)
    }

    private fun setupProgressDialog() {
        val progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
            .setTitleText("Loading...")
        // Not cancelable, so neither Back nor an outside tap can hide the loading dialog while a
        // request runs.
        progressDialog.setCancelable(false)

        val owner = viewLifecycleOwner

        // Both bindings use the view's lifecycle owner, so they are dropped together with the
        // view.
        progressDialog.setupVisibility(
            owner, viewModel.progressVisibility
        )

        binding.root.setupSnackBar(
            owner, viewModel.snackBarText, Snackbar.LENGTH_LONG
        )

    }
}
