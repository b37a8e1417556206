/*
 * A fragment that lets the user pick a from and to date and loads the account statement for the
 * product code saved in preferences, showing the rows in a list. onCreateView builds the view
 * model from a repository carrying the session token, then wires the date pickers, progress
 * dialog, click handlers and preference values, and finally starts observing the statement
 * LiveData. The search icon passes the user id, product code and both dates to the view model;
 * each list it publishes becomes a new adapter. Progress and snackbar state are driven by the view
 * model's LiveData.
 */
package ebiz.finazer.mpay.stock.rd

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.RdCustomerSelfAccountStatementBinding
import ebiz.finazer.mpay.databinding.RdRenewalAccountStatementItemBinding
import ebiz.finazer.mpay.stock.RecyclerViewAdapter
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountStatementResponse
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import java.util.Calendar

class RDCustomerSelfAccountStatement : Fragment() {

    private lateinit var binding: RdCustomerSelfAccountStatementBinding
    private lateinit var viewModel: RDViewModel
    private lateinit var datePickerFrom: DatePickerDialog
    private lateinit var datePickerTo: DatePickerDialog
    private lateinit var progressDialog: SweetAlertDialog

    /**
     * Both dates are sent in year-month-day order without zero padding, so month index 2 and day 5
     * give "<year>-3-5"; they stay empty until a date is picked, and an empty value blocks the
     * search.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    private var productCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RdCustomerSelfAccountStatementBinding.inflate(layoutInflater, container, false)

        val token = Utilities.getFinalizedToken(requireActivity())
        val repository = RDRepository(RDService::class.java, token)
        val factory = RDViewModelFactory(repository)
        // The provider is scoped to this fragment, so the factory only builds a new view model
        // when none exists yet for this fragment.
        viewModel = ViewModelProvider(this, factory)[RDViewModel::class.java]

        binding.recyclerViewAccountReport.layoutManager = LinearLayoutManager(requireContext())

        initializeDatePickers()
        // Must run after the view model is assigned, because it observes the view model's progress
        // and snackbar LiveData.
        setupProgressDialog()
        setupClickListeners()
        getValuesFromPreference()
        rdAccountDataResponse()

        return binding.root
    }

    private fun setupClickListeners() {
        binding.editTextDateFrom.setOnClickListener { datePickerFrom.show() }
        binding.editTextDateTo.setOnClickListener { datePickerTo.show() }
        binding.imgSearch.setOnClickListener { fetchStatementData() }
        binding.backImg.setOnClickListener {
            // The replacement is committed without a back stack entry, so the system back button
            // will not return to this screen.
            replaceFragment(RDCustomerSelfAccountRenewalListFragment())
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.frameMain, fragment)
            .commit()
    }

    private fun initializeDatePickers() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Both pickers open on today's date; each callback keeps a server-format value and shows a
        // day-month-year text to the user.
        datePickerFrom = DatePickerDialog(requireContext(), { _, yr, mo, dy ->
            fromDate = "$yr-${mo + 1}-$dy"
            binding.editTextDateFrom.setText("$dy-${mo + 1}-$yr")
        }, year, month, day)

        datePickerTo = DatePickerDialog(requireContext(), { _, yr, mo, dy ->
            toDate = "$yr-${mo + 1}-$dy"
            binding.editTextDateTo.setText("$dy-${mo + 1}-$yr")
        }, year, month, day)
    }

    private fun fetchStatementData() {
        // Searching with a missing date shows a warning dialog instead of calling the view model.
        if (fromDate.isNotEmpty() && toDate.isNotEmpty()) {
            viewModel.getAccountStatement(
                Utilities.getUserID(requireActivity()),
                productCode,
                fromDate,
                toDate
            )
        } else {
            SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Please select From and To dates.")
                .setConfirmText("Okay")
                .setConfirmClickListener { dialog -> dialog.dismiss() }
                .show()
        }
    }

    private fun rdAccountDataResponse() {
        // Every emission builds a fresh adapter, replacing any earlier results.
        viewModel.rdCustomerSelfAccountStatementResponse.observe(this, Observer { response ->
            setupRecyclerView(response)
        })
    }

    private fun setupRecyclerView(data: List<RDCustomerSelfAccountStatementResponse>) {
        val adapter = RecyclerViewAdapter(
            data,
            R.layout.rd_renewal_account_statement_item
        ) { _: RDCustomerSelfAccountStatementResponse, _: RdRenewalAccountStatementItemBinding -> }
        binding.recyclerViewAccountReport.adapter = adapter
    }

    private fun getValuesFromPreference() {
        GlobalMethods.getPreference(requireActivity(), "RDCustomerName", "")
        // Falls back to an empty string when no product code is stored, and that value is sent
        // unchanged.
        productCode = GlobalMethods.getPreference(requireActivity(), "RDProductCode", "")
    }

    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
            .apply {
                setTitleText("Loading...")
                // Not cancelable, so the user cannot dismiss it while a request runs.
                setCancelable(false)
            }
        // Shows or hides the dialog as progressVisibility changes, for as long as the view
        // lifecycle is active.
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, 0)
    }
}
