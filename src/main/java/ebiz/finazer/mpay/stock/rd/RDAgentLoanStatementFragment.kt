/*
 * Shows an agent's loan statement for a chosen date range. onCreateView builds the view model from
 * a token-backed repository, then wires the date pickers, progress dialog and buttons, reads the
 * loan id and customer name from preferences, and starts observing the statement list. The view
 * model must exist before setupProgressDialog and rdLoanDataResponse run, because both subscribe
 * to its LiveData. The search button calls getLoanStatement only when both dates are set, and each
 * emitted list replaces the RecyclerView adapter.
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
import ebiz.finazer.mpay.databinding.RdAgentLoanStatementFragmentBinding
import ebiz.finazer.mpay.databinding.RdAgentLoanStatementListItemBinding
import ebiz.finazer.mpay.stock.RecyclerViewAdapter
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.RDAgentLoanStatementResponse
import ebiz.finazer.mpay.stock.respository.RDRepository
import ebiz.finazer.mpay.stock.services.RDService
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility
import java.util.Calendar

class RDAgentLoanStatementFragment : Fragment() {
    private lateinit var binding : RdAgentLoanStatementFragmentBinding

    /**
     * Hold the year-month-day strings sent to the request; they stay empty until the matching
     * picker is confirmed, which is what fetchStatementData checks.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * Stays 0 until getValuesFromPreference replaces it with the stored loan id.
     */
    private var loanID = 0
    private lateinit var viewModel : RDViewModel
    private lateinit var datePickerFrom: DatePickerDialog
    private lateinit var datePickerTo: DatePickerDialog

    private lateinit var progressDialog: SweetAlertDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = RdAgentLoanStatementFragmentBinding.inflate(layoutInflater,container,false)


        val token = Utilities.getFinalizedToken(requireActivity())

        val repository = RDRepository(RDService::class.java, token= token)

        val factory = RDViewModelFactory(repository)

        // The factory supplies the repository; passing this as owner keeps the same view model
        // while the fragment instance lives.
        viewModel = ViewModelProvider(this, factory).get(RDViewModel::class.java)

        binding.recyclerViewAccountReport.layoutManager = LinearLayoutManager(requireContext())

        initializeDatePickers()

        setupProgressDialog()

        setupClickListeners()

        getValuesFromPreference()

        rdLoanDataResponse()

        return binding.root

    }


    private fun setupClickListeners()

 {
        binding.apply {
            editTextDateFrom.setOnClickListener {
                datePickerFrom.show()
            }

            editTextDateTo.setOnClickListener {
                datePickerTo.show()
            }

            imgSearch.setOnClickListener {
                fetchStatementData()
            }

            backImg.setOnClickListener {
                // Back swaps in a new detail fragment rather than popping the back stack.
                replaceFragment(RDAgentLoanDetailFragment())
            }
        }

    }

    private fun replaceFragment(fragment: Fragment) {
        val fragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()

        // The transaction is not added to the back stack, so this fragment replaces the current
        // one in frameMain.
        fragmentTransaction.replace(R.id.frameMain,fragment)
            .commit()
    }


    /**
     * Both pickers open on today's date; each listener writes the request string and the on-screen
     * text in different orders.
     */
    private fun initializeDatePickers() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        datePickerFrom = DatePickerDialog(
            requireContext(),
            { _, selectedYear, selectedMonth, selectedDay ->
                val adjustedMonth = selectedMonth + 1
                fromDate = "$selectedYear-$adjustedMonth-$selectedDay"
                binding.editTextDateFrom.setText("$selectedDay-$adjustedMonth-$selectedYear")
            }, year, month, day
        )

        datePickerTo = DatePickerDialog(
            requireContext(),
            { _, selectedYear, selectedMonth, selectedDay ->
                val adjustedMonth = selectedMonth + 1
                toDate = "$selectedYear-$adjustedMonth-$selectedDay"
                binding.editTextDateTo.setText("$selectedDay-$adjustedMonth-$selectedYear")
            }, year, month, day
        )
    }

    private fun fetchStatementData() 
    {
            // Neither the order of the two dates nor the agreement of the displayed text with
            // these fields is checked here.
            if(fromDate.isNotEmpty() && toDate.isNotEmpty())
            {
                // The result is delivered through rdAgentLoanStatementResponse, not returned.
                viewModel.getLoanStatement(Utilities.getUserID(requireActivity()),loanID,fromDate,toDate)

            } else {

                SweetAlertDialog(requireContext(), SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Please select from and to dates.")
                    .setConfirmText("Okay")
                    .setConfirmClickListener { sweetAlertDialog ->
                        sweetAlertDialog.dismiss()
                    }
                    .show()
            }

    }

    private fun rdLoanDataResponse() {
        // Each new list from the view model builds a fresh adapter instead of updating the old
        // one.
        viewModel.rdAgentLoanStatementResponse.observe(this) {
            setupRecyclerView(it)
        }
    }

    private fun setupRecyclerView(loanData : List<RDAgentLoanStatementResponse>) {
        val layoutID = R.layout.rd_agent_loan_statement_list_item
        // The item callback is empty, so rows show data but react to nothing.
        binding.recyclerViewAccountReport.adapter = RecyclerViewAdapter(loanData, layoutID) { _: RDAgentLoanStatementResponse, _: RdAgentLoanStatementListItemBinding ->

        }
    }
    private fun getValuesFromPreference() 
    {
        val customerName = GlobalMethods.getPreference(requireActivity(), "LoanPaymentCustomerName", "")
        // The loan id is stored as a string and must be numeric: toInt throws
        // NumberFormatException on any other text, including the empty default.
        val tempLoanID = GlobalMethods.getPreference(requireActivity(), "LoanPaymentLoanID", "")

        loanID = tempLoanID.toInt()

        binding.textViewCustomerName.text = "Customer Name : $customerName"
    }
    private fun setupProgressDialog() {
        progressDialog = SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE)
        progressDialog.setTitleText("Loading...")
        progressDialog.setCancelable(false)

        // Binds the dialog's showing and hiding to progressVisibility and shows snackBarText
        // messages on the root view, both for the view's lifetime.
        progressDialog.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText,Snackbar.LENGTH_LONG)
    }
}
