/*
 * Shows a fixed web page in a screen: onCreate inflates the layout, finds its WebView, keeps link
 * navigation inside that view, turns on JavaScript and loads the url field.
 */
package com.altevio.minexhash.MenuItem;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.altevio.minexhash.R;

public class TermsAndConditions extends AppCompatActivity {

    private WebView myWebView;
    String url = "https://astrafund.example/terms-and-conditions/";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_an_conditions);
        myWebView = findViewById(R.id.webView);
        // A plain WebViewClient makes followed links load in this view instead of handing them to
        // an external browser.
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl(url);
    }
}
