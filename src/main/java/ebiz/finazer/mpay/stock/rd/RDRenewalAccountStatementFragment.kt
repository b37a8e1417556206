/*
 * Shows an RD customer's account statement for a chosen date range. The view model is built with a
 * repository that carries the user's token. Two date pickers fill the from and to dates, and the
 * search icon sends them with the user ID and the product code read from preferences. Statement
 * rows come back through view-model LiveData and are shown in a list. Progress and snackbar
 * messages also come from view-model LiveData, so the view model must exist before any of these
 * are wired.
 */
package ebiz.finazer.mpay.stock.rd

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.material.snackbar.Snackbar
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.Utills.GlobalMethods
import ebiz.finazer.mpay.databinding.RdRenewalAccountStatementFragmentBinding
import ebiz.finazer.mpay.databinding.RdRenewalAccountStatementItemBinding
import ebiz.finazer.mpay.stock.RecyclerViewAdapter
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountStatementResponse
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import java.util.Calendar

class RDRenewalAccountStatementFragment : Fragment() {

    private lateinit var viewModel: RDViewModel
    private lateinit var binding: RdRenewalAccountStatementFragmentBinding
    private lateinit var progressDialog: SweetAlertDialog

    private lateinit var datePickerFrom: DatePickerDialog
    private lateinit var datePickerTo: DatePickerDialog

    /**
     * Stays empty until the user picks a date; fetchStatementData only sends a request once both
     * dates are set.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    /**
     * Filled from the "RDProductCode" preference, or left empty if that preference is missing, and
     * sent unchanged with every statement request.
     */
    private var productCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RdRenewalAccountStatementFragmentBinding.inflate(layoutInflater, container, false)
        // Scoped to this fragment, so the same view model and its LiveData are reused for as long
        // as the fragment lives.
        viewModel = ViewModelProvider(
            this,
            RDViewModelFactory(RDRepository(RDService::class.java, Utilities.getFinalizedToken(requireActivity())))
        ).get(RDViewModel::class.java)

        binding.recyclerViewAccountReport.layoutManager = LinearLayoutManager(requireContext())

        // Initialize DatePickers
        initializeDatePickers()
        // Must run after the view model is created, because it subscribes to the view model's
        // progress and snackbar LiveData.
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

        // Swaps the renewal list into frameMain; replaceFragment does not add the transaction to
        // the back stack.
        binding.backImg.setOnClickListener { replaceFragment(RdCustomerRenewalListFragment()) }
    }
    private fun replaceFragment(fragment: Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.beginTransaction()
            .replace(R.id.frameMain, fragment)
            .commit()
    }
    private fun initializeDatePickers() {
        // Both pickers open on the current date, read once when the view is created.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The picker's month is zero-based, hence m + 1; for day 5 of the third month (m = 2),
        // fromDate ends "-3-5" and the field shows "5-3-…", with no zero padding.
        datePickerFrom = DatePickerDialog(requireContext(), { _, y, m, d ->
            fromDate = "$y-${m + 1}-$d" // API format
            binding.editTextDateFrom.setText("$d-${m + 1}-$y") // User format
        }, year, month, day)

        datePickerTo = DatePickerDialog(requireContext(), { _, y, m, d ->
            toDate = "$y-${m + 1}-$d" // API format
            binding.editTextDateTo.setText("$d-${m + 1}-$y") // User format
        }, year, month, day)
    }

    private fun fetchStatementData() {
        // Both dates must be picked before a request is sent; otherwise a warning dialog appears
        // and nothing is fetched.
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
                .setConfirmClickListener { it.dismiss() }
                .show()
        }
    }

    private fun rdAccountDataResponse() {

        // Each new list builds a fresh adapter, so the whole list is replaced rather than
        // appended.
        viewModel.rdCustomerSelfAccountStatementResponse.observe(this) {
            setupRecyclerView(it)
        }
    }
    private fun setupRecyclerView(data: List<RDCustomerSelfAccountStatementResponse>) {
        val adapter = RecyclerViewAdapter(
            data,
            R.layout.rd_renewal_account_statement_item,
            { _: RDCustomerSelfAccountStatementResponse, _: RdRenewalAccountStatementItemBinding -> } // Nothing bound per item
        )

        binding.recyclerViewAccountReport.adapter = adapter
    }

    private fun getValuesFromPreference(){

        // Both values are read with an empty default, so a missing preference gives an empty name
        // and product code.
        val rdCustomerName = GlobalMethods.getPreference(requireActivity(),"RDCustomerName","")
        productCode = GlobalMethods.getPreference(requireActivity(),"RDProductCode","")

        binding.textViewCustomerName.text = "Customer Name : $rdCustomerName"
    }

    private fun setupProgressDialog() {
        // Not cancelable, so the user cannot dismiss it by hand; its visibility follows the view
        // model's progressVisibility through setupVisibility.
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE).apply {
            setTitleText("Loading...")
            setCancelable(false)
        }
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }
}
