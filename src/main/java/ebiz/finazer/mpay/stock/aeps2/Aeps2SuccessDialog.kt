/*
 * Builds a receipt dialog for a balance enquiry, cash withdrawal or Aadhaar Pay result. It takes
 * the transaction fields from the response and the merchant phone, name and BC code from
 * Utilities. All setup runs in init: the layout is inflated, attached, filled and wired before any
 * caller uses show(). Close dismisses the dialog. Share snapshots the receipt container to a
 * cached PNG and opens a chooser, following the same steps as the mini statement screen.
 */
package ebiz.finazer.mpay.stock.aeps2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import ebiz.finazer.mpay.databinding.LayoutAeps2SuccessBinding
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.Aeps2TransactionResponse
import java.io.File
import java.io.FileOutputStream

/**
 * activity is used for the dialog, the user details, the cache folder and starting the chooser;
 * context is only used to inflate the layout.
 */
class Aeps2SuccessDialog(
    private val activity: Activity,
    context: Context,
    private val aepsType: AepsType,
    private val aeps2TransactionResponse: Aeps2TransactionResponse
) {
    /**
     * The dialog is created here but not shown; callers must call show().
     */
    private val alertDialog: AlertDialog = AlertDialog.Builder(activity).create()
    private val binding: LayoutAeps2SuccessBinding =
        LayoutAeps2SuccessBinding.inflate(LayoutInflater.from(context))

    init {
        initialization()
    }


    private fun initialization() {
        alertDialog.setView(binding.root)
        // A transparent window lets only the receipt layout's own background show around its
        // edges.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setInitialData()

        binding.buttonClose.setOnClickListener { this.alertDialog.dismiss() }
        binding.buttonScan.setOnClickListener {
            showSharingIntent(binding.layoutReceiptContainer)
        }
    }


    private fun setInitialData() {
        binding.apply {
            // The match is by id; a type with any other id leaves tvType with its layout text.
            when (aepsType.id) {
                AepsType.BE.id -> {
                    tvType.text = "Balance Enquiry"
                }

                AepsType.CW.id -> {
                    tvType.text = "Cash Withdrawal"
                }

                AepsType.M.id -> {
                    tvType.text = "Aadhaar Pay"
                }
            }
            // Every field is copied straight from the response as text, with no formatting.
            tvDateTime.text = aeps2TransactionResponse.data.datetime
            tvPhone.text = Utilities.getUserPhone(activity)
            tvMerchantName.text = Utilities.getUserName(activity)
            tvMerchantID.text = Utilities.getUserBcCode(activity)
            tvAadhaarNo.text = aeps2TransactionResponse.data.lastAadhar
            tvCustomerBank.text = aeps2TransactionResponse.data.bankName
            tvRrn.text = aeps2TransactionResponse.data.bankrrn
            tvStatus.text = aeps2TransactionResponse.data.statusText
            tvbalance.text = aeps2TransactionResponse.data.balanceamount
            tvTransAmount.text = aeps2TransactionResponse.data.amount

            // A balance enquiry moves no money, so the amount row is removed; GONE also frees the
            // space it took.
            if (aepsType == AepsType.BE) binding.layoutAmount.visibility = View.GONE
        }
    }

    fun show() {
        this.alertDialog.show()
    }

    fun dismiss() {
        this.alertDialog.dismiss()
    }


    private fun showSharingIntent(view: ConstraintLayout) {
        try {
            // The receipt can only be clicked while the dialog is showing, so the container
            // already has a size here.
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
            val imagePath = File(activity.cacheDir, "images")
            imagePath.mkdirs()
            // The fixed name means each shared receipt replaces the previous file.
            val fileOutputStream = FileOutputStream("$imagePath/image.png")
            screenShot.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()

// Get a content URI using FileProvider
            val newFile = File(File(activity.cacheDir, "images"), "image.png")
            // The authority must match a provider declared for this package, or getUriForFile
            // throws and the error is only logged.
            val contentUri =
                FileProvider.getUriForFile(activity, activity.packageName + ".provider", newFile)

            if (contentUri != null) {
// Create and start the sharing intent
                val shareIntent = Intent()
                shareIntent.setAction(Intent.ACTION_SEND)
                // Without this grant, the receiving app could not read the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // Set flag to allow temporary permission
                shareIntent.setDataAndType(contentUri, activity.contentResolver.getType(contentUri))
                shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                activity.startActivity(Intent.createChooser(shareIntent, "Choose an app"))
            }
        } catch (e: Exception) {
            // Failures are only logged under this tag, and the dialog stays open.
            Log.d("FragmentReceipt", e.message.toString())
        }
    }
}
