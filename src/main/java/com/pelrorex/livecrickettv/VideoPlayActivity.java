/*
 * Full-screen activity that plays a stream by loading the "mobi_path" intent extra into a WebView.
 * The title bar is removed and the window made full-screen before the page loads; JavaScript, file
 * access and the app cache are enabled on the WebView.
 */
package com.pelrorex.livecrickettv;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class VideoPlayActivity extends AppCompatActivity {

    WebView webView;
    String mobi_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_play_video);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        webView = findViewById(R.id.webview);
        // Supplied by DetailsAdapter when a row is tapped.
        mobi_path = getIntent().getStringExtra("mobi_path");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webView.loadUrl(mobi_path);

    }

}
