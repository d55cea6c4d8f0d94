/*
 * Shows a page whose title text and address both come from the starting intent's extras and are
 * read once in onCreate.
 */
package com.cyvidor.xycinput.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyvidor.xycinput.R;

/**
 * A web page with its title; extras "title" and "url".
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TextView title = findViewById(R.id.id_title);
        title.setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.id_webview);
        // The page loads into the layout's WebView, and no WebView settings are changed here.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
