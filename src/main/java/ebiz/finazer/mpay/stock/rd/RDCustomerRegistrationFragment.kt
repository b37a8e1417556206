/*
 * Runs a customer registration form: it fills the view model's request from the typed fields,
 * checks the mobile number with the server once ten characters are typed, and shows a dialog for
 * each validation failure or server result. onCreateView builds the repository and view model
 * first, because every later setup step reads the view model. The watcher, the click handlers and
 * the LiveData observers share the binding and the view model. Server results come back only
 * through the view model's LiveData, never as return values. A progress dialog and a snackbar
 * follow the view model's loading and message streams.
 */
package ebiz.finazer.mpay.stock.rd

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.snackbar.Snackbar
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.RdCustomerRegistrationFragmentBinding
import ebiz.finazer.mpay.main.account.ProfileFragment
import ebiz.finazer.mpay.stock.Event
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.RDCreateCustomerRequest
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility

class RDCustomerRegistrationFragment : Fragment() {

    private lateinit var binding: RdCustomerRegistrationFragmentBinding
    private lateinit var progressDialog: SweetAlertDialog
    private lateinit var viewModel: RDViewModel
    /**
     * Attached to the mobile-number field in setupClicks, so it must be created before that call.
     */
    private lateinit var userNameWatcher: TextWatcher

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = RdCustomerRegistrationFragmentBinding.inflate(layoutInflater, container, false)

        // Token used to build the repository that RDService calls go through.
        val token = Utilities.getFinalizedToken(requireActivity())

        val repository = RDRepository(RDService::class.java, token)
        val factory = RDViewModelFactory(repository)
        // A factory is needed because RDViewModel is built with a repository argument; scoping to
        // this fragment keeps one instance for its lifetime.
        viewModel = ViewModelProvider(this, factory).get(RDViewModel::class.java)

        // Order matters: setupTextWatcher must run before setupClicks, which reads the lateinit
        // userNameWatcher and would throw if it were still unset.
        setupTextWatcher()
        setupClicks()
        setupProgressDialog()
        initializeLiveDataCallbackListeners()

        return binding.root
    }

    private fun setupTextWatcher() {

        userNameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit, and only an exact length of ten starts a check. Typing the tenth
            // digit checks once. Going from eleven back to ten characters checks again. Clearing
            // to zero does nothing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s != null)
                {
                    // Check the number as soon as a full 10-digit mobile number is entered
                    if(s.length == 10)
                    {
                        // The answer arrives on rdCustomerMobileExist, which
                        // customerMobileExistResponse observes, not here.
                        viewModel.getCustomerMobileExist(Utilities.getUserID(requireActivity()), s.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
    }

    /** Callback - Get Mobile Exist  */
    private fun customerMobileExistResponse() {
        // The dialog runs only when getContentIfNotHandled returns a value. A false value means
        // the number may not be used for a new registration.
        viewModel.rdCustomerMobileExist.observe(this) { event: Event<Boolean> ->
            event.getContentIfNotHandled()?.let { isAllowed ->
                if(!isAllowed)
                {
                    SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Customer already registered with us cannot register again on this number.")
                        .setConfirmText("Exit")
                        .setConfirmClickListener {sweetAlertDialog ->
                            sweetAlertDialog.dismiss()
                            // Clearing empties the field, so the number must be typed again. The
                            // watcher sees length zero and starts no new check.
                            binding.editTextMobileNo.text?.clear()
                        }.show()
                }
            }
        }
    }

    private fun setupClicks() {

        binding.buttonSubmit.setOnClickListener {
            // validateFields shows its own dialog on failure, so a failed click only returns here.
            val isValidated = validateFields()
            if(isValidated)
            {
                registerCustomer()
            }
        }

        // Navigation back swaps in a new ProfileFragment rather than popping a back stack.
        binding.imgBack.setOnClickListener {
            replaceFragment(ProfileFragment())
        }

        binding.editTextMobileNo.addTextChangedListener(userNameWatcher)
    }

    /**
     * Checks run in a fixed order and stop at the first failure. For example, with both the name
     * and the mobile number empty, only the Full Name dialog appears. Values are not trimmed, so a
     * single space passes the empty checks.
     */
    private fun validateFields() : Boolean {
        if (binding.editTextFullName.text.toString().length == 0) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please provide Full Name.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener {
                        it.dismiss()
                    }.show()
            return false
        } else if (binding.editTextMobileNo.text.toString().length == 0) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please provide Mobile Number.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener {
                        it.dismiss()
                    }.show()
            return false
        } else if (binding.editTextMobileNo.text.toString().length != 10) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please provide correct Mobile Number.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener {
                        it.dismiss()
                    }.show()
            return false
        } else if (binding.editTextFatherHusbandName.text.toString().length == 0) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please provide Father / Husband Name.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener {
                        it.dismiss()
                    }.show()
            return false
        } else if (binding.editTextPanNumber.text.toString().length == 0) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please provide Pan number.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener {
                        it.dismiss()
                    }.show()
            return false
        } else if (binding.editTextAadhaarNumber.text.toString().length == 0 || binding.editTextAadhaarNumber.text.toString().length < 12) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please provide correct aadhaar number.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener {
                        it.dismiss()
                    }.show()
            return false
        } else if (binding.editTextEmail.text.toString().length == 0) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please provide correct Email ID.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener {
                        it.dismiss()
                    }.show()
            return false
        } else if (binding.editTextAddressLine1.text.toString().length == 0) {
            SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Please provide proper Address.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener {
                        it.dismiss()
                    }.show()
            return false
        }
        return true
    }

    /**
     * Builds the request from the raw field text plus group, user ID and user token, then hands it
     * to the view model. The result comes back through registerRDCustomerResponse.
     */
    private fun registerCustomer()
    {
        val fullName = binding.editTextFullName.text.toString()
        val mobileNumber = binding.editTextMobileNo.text.toString()
        val fatherHusbandName = binding.editTextFatherHusbandName.text.toString()
        val panNumber = binding.editTextPanNumber.text.toString()
        val aadhaarNumber = binding.editTextAadhaarNumber.text.toString()
        val addressLine = binding.editTextAddressLine1.text.toString()
        val groupID = Utilities.companyGroupID
        val userID = Utilities.getUserID(requireActivity())
        val userName = Utilities.getUserToken(requireActivity())
        val emailID = binding.editTextEmail.text.toString()

        // Arguments are positional, so their order must match RDCreateCustomerRequest's parameter
        // order. Note that the token fills the user-name slot.
        val rdCreateCustomerRequest = RDCreateCustomerRequest(fullName, mobileNumber, fatherHusbandName, panNumber,
                aadhaarNumber, addressLine, groupID, userID, userName, emailID)
        viewModel.registerRDCustomer(rdCreateCustomerRequest)
    }

    /**
     * Empties all seven inputs. It is called only after a successful registration.
     */
    private fun clearViews(){
        binding.editTextFullName.text?.clear()
        binding.editTextMobileNo.text?.clear()
        binding.editTextFatherHusbandName.text?.clear()
        binding.editTextPanNumber.text?.clear()
        binding.editTextAadhaarNumber.text?.clear()
        binding.editTextAddressLine1.text?.clear()
        binding.editTextEmail.text?.clear()
    }

    // MARK:- LiveDataCallbackListeners
    /** Sets up all the necessary LiveData callback listeners.  */
    private fun initializeLiveDataCallbackListeners() {
        // Each onCreateView registers both observers, with the fragment itself as lifecycle owner.
        registerRDCustomerResponse()
        customerMobileExistResponse()
    }

    /** Callback - Get Register RD Customer response.  */
    private fun registerRDCustomerResponse() {
        // Only true counts as success; false and null both show the generic failure dialog.
        viewModel.rdCustomerRegistrationResponse.observe(this) { isRegistered ->
            if(isRegistered == true)
            {
                SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Customer Registered Successfully.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener {
                            // Clearing happens before dismissing. Emptying the mobile field fires
                            // the watcher at length zero, so no existence check follows.
                            sweetAlertDialog -> clearViews()
                        sweetAlertDialog.dismiss()
                    }.show()
            }
            else{
                SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Something went wrong.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener {sweetAlertDialog ->
                        sweetAlertDialog.dismiss()
                    }.show()
            }

        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        // Replaces whatever is in the host activity's frameMain container. commit runs the
        // transaction asynchronously.
        fragmentManager.beginTransaction().replace(R.id.frameMain, fragment).commit()
    }

    private fun setupProgressDialog() {
        // Created once per view; the view model's visibility stream shows and hides it.
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        // Not cancelable, so the user cannot dismiss it while a request is loading.
        progressDialog.setCancelable(false)
        // setupVisibility ties the dialog to progressVisibility for the view's lifecycle. It needs
        // viewModel, so this step must follow its creation.
        progressDialog.setupVisibility(viewLifecycleOwner,
            viewModel.progressVisibility
        )
        // Messages from snackBarText appear as long snackbars on the root view while the view
        // lifecycle is active.
        binding.root
            .setupSnackBar(viewLifecycleOwner,
                viewModel.snackBarText, Snackbar.LENGTH_LONG
            )
    }
}
