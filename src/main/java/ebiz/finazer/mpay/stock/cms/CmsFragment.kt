/*
 * Fetches CMS page details for the current user and shows them in a WebView, sending the user back
 * to HomeFragment when the page reaches its callback URL or when the request ends in error.
 * onCreateView builds the repository and view model, then initializations wires the progress
 * dialog and snackbar to the view model's LiveData before requesting the URL. The WebView is set
 * up only inside the success callback of getCmsUrl. Every exit path replaces the content of
 * frameMain with a new HomeFragment.
 */
package ebiz.finazer.mpay.stock.cms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.google.android.material.snackbar.Snackbar

import ebiz.finazer.mpay.R
import ebiz.finazer.mpay.databinding.FragmentCmsBinding
import ebiz.finazer.mpay.main.home.HomeFragment
import ebiz.finazer.mpay.stock.Utilities
import ebiz.finazer.mpay.stock.responses.CmsRequest
import ebiz.finazer.mpay.stock.responses.CmsResponse
import ebiz.finazer.mpay.stock.respository.CmsRepository
import ebiz.finazer.mpay.stock.services.CmsService
import ebiz.finazer.mpay.stock.setupSnackBar
import ebiz.finazer.mpay.stock.setupVisibility

class CmsFragment : Fragment() {

    private lateinit var binding: FragmentCmsBinding
    /**
     * Must be assigned before initializations runs, since setupProgressDialog and getCmsUrl both
     * read it.
     */
    private lateinit var viewModel: CmsVM

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?,): View
    {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentCmsBinding.inflate(layoutInflater, container, false)
        val token = Utilities.getFinalizedToken(requireActivity())
        val repository = CmsRepository(CmsService::class.java, token)
        // If a CmsVM already exists for this fragment, the provider returns it and the repository
        // built above goes unused.
        viewModel = ViewModelProvider(this,CmsVMF(repository))[CmsVM::class.java]

        initializations()
        return binding.root
    }

    private fun initializations() {
        setupProgressDialog()

        // Runs only when the server answers with resCode "100".
        getCmsUrl { it ->
            val webView = binding.webView
            with(webView) {
                // Both settings are applied before loadUrl, so the first page already has
                // JavaScript and DOM storage.
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    // Returning true cancels the load. For example, a link whose URL contains the
                    // callback string swaps this fragment for HomeFragment.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): Boolean {
                        // Leave the CMS page once it navigates to the callback URL
                        if (request?.url.toString().contains(it.callback)) {
                            requireActivity().supportFragmentManager
                                .beginTransaction()
                                .replace(R.id.frameMain, HomeFragment())
                                .commit()
                            return true
                        }
                        // Any other URL is loaded by the WebView itself.
                        return false
                    }
                }
                // The client is set first so navigations from the first page are already checked
                // against the callback.
                loadUrl(it.redirecturl)
            }
        }
    }

    /**
     * Sends a CmsRequest built from the user ID and company group ID, and passes the data to
     * onCompletion only on resCode "100". Every other result shows an error dialog that leads back
     * to HomeFragment.
     */
    private fun getCmsUrl(onCompletion: (CmsResponse.Data) -> Unit) {
        val request = CmsRequest(
            Utilities.getUserID(requireActivity()).toInt(),
            Utilities.companyGroupID
        )
        // Each call makes a new LiveData, and observing it starts the request. Because it is tied
        // to viewLifecycleOwner, nothing is delivered after the view is destroyed.
        viewModel.cmsRequest(request, Utilities.getDevice(requireActivity()))
            .observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    // A null response comes only from an HTTP 200 reply with an empty body. Failed
                    // requests emit nothing here and surface only as a snackbar.
                    if (response.resCode == "100") onCompletion.invoke(response.data)
                    else {
                        SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("Error")
                            .setContentText(response.msg)
                            .setConfirmText("OK")
                            .setConfirmClickListener {
                                it.dismiss();
                                // Same exit as the WebView callback path.
                                requireActivity().supportFragmentManager
                                    .beginTransaction()
                                    .replace(R.id.frameMain, HomeFragment())
                                    .commit()
                            }
                            .show()
                    }
                } else SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("Error")
                    .setContentText("Unable to fetch CMS details. Response null.")
                    .setConfirmText("OK")
                    .setConfirmClickListener {
                        it.dismiss();
                        requireActivity().supportFragmentManager
                            .beginTransaction()
                            .replace(R.id.frameMain, HomeFragment())
                            .commit()
                    }
                    .show()
            }
    }

    /**
     * The progress dialog cannot be cancelled, so it stays up until progressVisibility turns it
     * off. Failure messages from the view model appear as long snackbars on the root view.
     */
    private fun setupProgressDialog() {
        val progress =
            SweetAlertDialog(requireContext(), SweetAlertDialog.PROGRESS_TYPE).also {
                it.setTitleText("Loading...")
                it.setCancelable(false)
            }
        progress.setupVisibility(viewLifecycleOwner, viewModel.progressVisibility)
        binding.root.setupSnackBar(viewLifecycleOwner, viewModel.snackBarText, Snackbar.LENGTH_LONG)
    }
}
