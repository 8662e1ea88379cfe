/*
 * Opens a screen with a single WebView that loads a fixed FAQ address with JavaScript on; the
 * default WebViewClient keeps link navigation inside the view.
 */
package com.altevio.minexhash.MenuItem;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.altevio.minexhash.R;

public class FaqActivity extends AppCompatActivity {

    private WebView myWebView;
    String url = "https://astrafund.example/faq/";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        myWebView = findViewById(R.id.webViewX);
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl(url);
    }
}
