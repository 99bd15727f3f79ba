/*
 * Robolectric test that WebviewActivity loads the address passed in its "url" extra into the
 * WebView with id webView1.
 */
package com.dorletor.KDMoMoDa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dorletor.agent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

	@Test
	public void showsTheUrlItIsStartedWith() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class);
		intent.putExtra("url", "https://example.com/center");
		WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();

		WebView webView = activity.findViewById(R.id.webView1);
		// The shadow only records the last address handed to loadUrl, so the test checks the
		// address without fetching any page.
		assertEquals("https://example.com/center", shadowOf(webView).getLastLoadedUrl());
	}
}
