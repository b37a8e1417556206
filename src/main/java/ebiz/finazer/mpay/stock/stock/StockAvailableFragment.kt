/*
 * Shows the available stock items in a RecyclerView, and the back icon returns to the stock home
 * screen. onCreateView inflates the binding and builds a StockViewModel whose repository gets the
 * session token. It then wires the progress dialog and the list to that view model. The order
 * matters because both helpers read the lateinit viewModel field. Loading starts with a request to
 * the view model, and each list it emits through LiveData replaces the adapter.
 */
package ebiz.finazer.mpay.stock.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.StockAvailableFragmentBinding
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.setupVisibility
import ebiz.finazer.mpay.stock.respository.StockRepository
import ebiz.finazer.mpay.stock.services.StockService

class StockAvailableFragment : Fragment() {

	private lateinit var binding: StockAvailableFragmentBinding
	private lateinit var viewModel: StockViewModel
	private lateinit var progressDialog: SweetAlertDialog

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		// Initialize data binding
		binding = StockAvailableFragmentBinding.inflate(inflater, container, false)

		// Initialize ViewModel
		val model = ViewModelProvider(
			this,
			StockViewModelFactory(
				StockRepository(
					StockService::class.java,
					Utilities.getFinalizedToken(requireActivity()),
				),
			),
		)[StockViewModel::class.java]
		// setupProgressDialog and loadStockItems below both read this lateinit field, so it must
		// be assigned before they run.
		viewModel = model

		// Setup progress dialog visibility
		setupProgressDialog()

		// Load initial stock items
		binding.recyclerViewStock.layoutManager = LinearLayoutManager(requireContext())
		// The layout manager is set first so that rows can be laid out as soon as the observer
		// installs an adapter.
		loadStockItems()

		// Setup click listeners
		setupClickListener()

		return binding.root
	}

	private fun loadStockItems() {
		// Requests the list for the current entity and company group; the result arrives later
		// through getAvailableStock, not as a return value.
		viewModel.getAvailableStockList(
			Utilities.getEntityID(requireActivity()),
			Utilities.companyGroupID
		)

		// Observe available stock LiveData
		viewModel.getAvailableStock.observe(this) { items ->
			binding.recyclerViewStock.adapter = StockAvailableStockAdapter(items)
		}
	}

	private fun setupProgressDialog() {
		progressDialog = SweetAlertDialog(
			requireContext(),
			SweetAlertDialog.PROGRESS_TYPE
		)

		progressDialog.setTitleText("Loading...")
		progressDialog.setCancelable(false)

		// Hands the non-cancelable dialog, the view's lifecycle owner and the view model's
		// progressVisibility to setupVisibility, which governs when the dialog shows.
		progressDialog.setupVisibility(
			viewLifecycleOwner,
			viewModel.progressVisibility
		)
	}

	private fun setupClickListener() {
		binding.backImg.setOnClickListener { replaceFragment(StockHomeFragment()) }
	}

	private fun replaceFragment(fragment: Fragment) {
		// Swaps the whole content of frameMain, and no addToBackStack call is made, so the
		// replaced fragment is not kept on the back stack.
		requireActivity().supportFragmentManager.beginTransaction().replace(R.id.frameMain, fragment)
			.commit()
	}
}
