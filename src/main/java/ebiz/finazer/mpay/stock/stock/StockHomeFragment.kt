/*
 * Stock home menu where each tile replaces the main frame with a new instance of the matching
 * stock screen. The back icon returns to HomeFragment. Listeners are set in onCreateView right
 * after inflation because they need the binding.
 */
package ebiz.finazer.mpay.stock.stock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.StockHomeFragmentBinding
import ebiz.finazer.mpay.main.home.HomeFragment

class StockHomeFragment : Fragment() {

	private lateinit var binding: StockHomeFragmentBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = StockHomeFragmentBinding.inflate(inflater, container, false)
		setupListeners()
		return binding.root
	}

	private fun replaceFragment(fragment: Fragment) {
		// Each call swaps frameMain's content in one committed transaction without adding it to
		// the back stack.
		requireActivity().supportFragmentManager.beginTransaction().replace(R.id.frameMain, fragment)
			.commit()
	}

	private fun setupListeners() {
		binding.backImg.setOnClickListener { replaceFragment(HomeFragment()) }
		// A new fragment is built on every click, so no screen state carries over between visits.
		binding.layoutAvailable.setOnClickListener { replaceFragment(StockAvailableFragment()) }
		binding.layoutPurchase.setOnClickListener { replaceFragment(StockPurchaseFragment()) }
		binding.layoutTransfer.setOnClickListener { replaceFragment(StockTransferFragment()) }
		binding.layoutTopUP.setOnClickListener { replaceFragment(StockTopUpFragment()) }
	}

}
