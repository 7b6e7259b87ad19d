/*
 * Opens a full-screen WebView with JavaScript on and loads the URL from the "categorylink" extra;
 * the plain WebViewClient keeps tapped links loading inside this view instead of handing them to
 * another app.
 */
package com.ralvitix.com;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the page of a category's link ("categorylink") inside the app.
 */
public class CategoryWebview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("categorylink"));
    }
}
