/*
 * Hosts one WebView with JavaScript and DOM storage on, loading the address given in the "URL"
 * extra. The WebViewClient is attached before loadUrl, so it sees the first page's start and
 * finish, which switch the progress bar on and off. The header back image finishes the screen at
 * once, while system back is routed through the WebView's history.
 */
package ebiz.finazer.mpay.main.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.databinding.DefaultWebActivityBinding;

/**
 * Shows the page given in the "URL" extra (add money, settlement, insurance). Links open inside the
 * same view; the progress bar shows while a page loads. Back steps back through the pages, then
 * closes the screen.
 */
public class DefaultWebViewActivity extends AppCompatActivity {

    DefaultWebActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.default_web_activity);

        // This skips the WebView history that onBackPressed walks through.
        binding.backImg.setOnClickListener(view -> finish());

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Attaching a client keeps navigation inside this view, and its two callbacks are the only
        // places that hide the bar after a load.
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

        // If the extra is missing, nothing loads and the progress bar keeps its layout state.
        String url = getIntent().getStringExtra("URL");
        if (url != null) {
            // Shown before onPageStarted fires, so the bar appears as soon as the screen opens.
            binding.pb.setVisibility(View.VISIBLE);
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
