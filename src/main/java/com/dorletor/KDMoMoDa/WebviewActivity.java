package com.dorletor.KDMoMoDa;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.dorletor.agent.R;

/**
 * Activity that shows the page whose address it is started with in the extra "url".
 */
public class WebviewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		WebView webView = findViewById(R.id.webView1);
		// The address comes only from the starting intent's "url" extra; an intent without it
		// passes null.
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
