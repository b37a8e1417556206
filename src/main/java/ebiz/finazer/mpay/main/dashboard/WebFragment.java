package ebiz.finazer.mpay.main.dashboard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.databinding.WebFragBinding;

/**
 * Shows the page whose address the caller put in Dashboard.Url just before opening this fragment
 * (drawer menu items, affiliated apps, about us, terms, dispute links). Links open inside the same
 * view; the progress bar shows while a page loads.
 */
public class WebFragment extends Fragment {

    WebFragBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.web_frag, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.pb.setVisibility(View.GONE);
            }
        });
        binding.pb.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(Dashboard.Url);
    }
}
