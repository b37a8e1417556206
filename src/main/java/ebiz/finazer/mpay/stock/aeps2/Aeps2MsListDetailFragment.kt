/*
 * Shows an AEPS mini statement from the transaction data held in Aeps2Static, filling header
 * fields and a list of entries. onCreateView inflates the binding first, then fills the views and
 * wires the buttons, so both steps can rely on the binding. Share draws the receipt layout into a
 * bitmap, saves it as a PNG in the app cache, and hands it to a share chooser through a
 * FileProvider URI. Back swaps a fresh Aeps2Fragment into frameMain.
 */
package ebiz.finazer.mpay.stock.aeps2

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.FragmentAeps2MsListDetailBinding
import java.io.File
import java.io.FileOutputStream

class Aeps2MsListDetailFragment : Fragment() {

    private lateinit var binding: FragmentAeps2MsListDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so it must be assigned before initialization and onTabListeners
        // touch any view.
        binding = FragmentAeps2MsListDetailBinding.inflate(layoutInflater, container, false)
        initialization()
        onTabListeners()
        return binding.root
    }

    private fun initialization() {
        loadMiniStatements()
    }

    private fun onTabListeners() {
        // The snapshot is taken at click time, when the holder has been laid out and has a real
        // width and height.
        binding.buttonShare.setOnClickListener { showSharingIntent(binding.layoutListHolder) }
        binding.buttonBack.setOnClickListener {
            // replace drops the current fragment from frameMain and puts a new Aeps2Fragment
            // instance in its place.
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.frameMain, Aeps2Fragment()
            ).commit()
        }
    }

    private fun loadMiniStatements() {
        // When no data is held, the header views keep their layout defaults and the list gets no
        // adapter.
        val aepsing = Aeps2Static.aeps2TransactionResponse
        if (aepsing != null) {
            binding.tvDateTime.text = aepsing.datetime
            binding.tvAadhaarNo2.text = aepsing.lastAadhar
            binding.tvBankName.text = aepsing.bankName
            binding.tvBalance.text = aepsing.balanceamount

            val miniStatementList = aepsing.ministatement
            // A null list leaves the RecyclerView with no adapter, so no rows are shown.
            if (miniStatementList != null) {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = Aeps2MsListAdapter(miniStatementList)
            }
        }
    }

    private fun showSharingIntent(view: ConstraintLayout) {
        try {
            // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 layout needs about 8.3 MB; a zero
            // width or height makes createBitmap throw, which the catch below logs.
            val screenShot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(screenShot)
// Draw the background if available
            val backgroundDrawable = view.background
            if (backgroundDrawable != null) {
                backgroundDrawable.draw(canvas)
            } else {
// If there's no background, set a default background color
                canvas.drawColor(Color.WHITE)
            }
// Draw the view content
            view.draw(canvas)

// Save the bitmap to a temporary file
            val imagePath = File(requireActivity().cacheDir, "images")
            imagePath.mkdirs()
            // The file name is fixed, so every share overwrites the previous image.
            val fileOutputStream = FileOutputStream("$imagePath/image.png")
            // PNG is lossless, so the quality value of 100 has no effect.
            screenShot.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()

// Get a content URI using FileProvider
            val newFile = File(File(requireActivity().cacheDir, "images"), "image.png")
            val contentUri = FileProvider.getUriForFile(
                requireActivity(),
                requireActivity().packageName + ".provider", newFile
            )

            if (contentUri != null) {
// Create and start the sharing intent
                val shareIntent = Intent()
                shareIntent.setAction(Intent.ACTION_SEND)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Set flag to allow temporary permission
                // The MIME type is taken from the provider, which reports image/png for this file.
                shareIntent.setDataAndType(
                    contentUri,
                    requireActivity().contentResolver.getType(contentUri)
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                requireActivity().startActivity(
                    Intent.createChooser(
                        shareIntent,
                        "Choose an app"
                    )
                )
            }
        } catch (e: Exception) {
            // Any failure is only logged, so the user sees nothing happen.
            Log.d("FragmentReceipt", e.message.toString())
        }
    }

}
