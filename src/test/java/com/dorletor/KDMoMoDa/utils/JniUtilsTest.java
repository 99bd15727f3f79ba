/*
 * Robolectric tests of JniUtils, which the game calls with JSON messages that name a group, a func
 * and an attr object. They check toasts, shop payments, the language check and the network check.
 * The paid flag lives in the PayTaskHandler singleton, so it is reset after each test.
 */
package com.dorletor.KDMoMoDa.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dorletor.KDMoMoDa.AppActivity;
import com.dorletor.KDMoMoDa.AppActivityTest;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import kengsdk.dorletor.agent.taskhandler.PayTaskHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JniUtilsTest {

	private AppActivity activity;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@After
	public void unpaid() {
		// PayTaskHandler is one instance for the whole process; without this reset, a test that
		// set paid would make later shop messages succeed.
		PayTaskHandler.getInstance().setPaid(false);
	}

	/**
	 * Passes one message the way the game does, then runs the main looper for 100 ms so that
	 * toasts and callbacks posted from it have happened before the asserts.
	 */
	private static void gameSays(String data) {
		JniUtils.callJava(data);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@Test
	public void toastAndPaidShopReachTheirTargets() {
		gameSays("{\"group\":\"toast\",\"func\":\"show\",\"attr\":{\"message\":\"你好\"}}");
		assertEquals("你好", ShadowToast.getTextOfLatestToast());

		PayTaskHandler.getInstance().setPaid(true);
		// With paid set, func "3" is the pay id, and the success arrives on the tag "cocos2dcpp"
		// as "purchaseSuccess 3".
		gameSays("{\"group\":\"shop\",\"func\":\"3\",\"attr\":{}}");
		assertEquals(Arrays.asList("purchaseSuccess 3"), AppActivityTest.logs("cocos2dcpp"));
	}

	@Test
	public void unpaidShopAndOtherGroupsDoNothing() {
		gameSays("{\"group\":\"shop\",\"func\":\"3\",\"attr\":{}}");
		gameSays("{\"group\":\"ad\",\"func\":\"openAdWall\",\"attr\":{}}");

		// Unpaid, the shop message logs nothing, and the ad group produces neither a log nor a
		// toast.
		assertEquals(Collections.emptyList(), AppActivityTest.logs("cocos2dcpp"));
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void brokenMessageShowsTheError() {
		// The message has no "attr", so reading it throws a JSON error whose text, "No value for
		// attr", is what the toast shows.
		gameSays("{\"group\":\"about\",\"func\":\"forward\"}");

		assertEquals("No value for attr", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void languageIsChineseOnlyForAChineseLocale() {
		Locale locale = Locale.getDefault();
		try {
			Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
			// The argument is null here, so the answer changes only with Locale.getDefault.
			assertTrue(JniUtils.callLanguage(null));
			Locale.setDefault(Locale.US);
			assertFalse(JniUtils.callLanguage(null));
		} finally {
			// Restoring the default locale keeps this change from reaching later tests.
			Locale.setDefault(locale);
		}
	}

	@Test
	public void networkIsAvailableOnlyWhenConnected() {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(JniUtils.getNetworkAvailable(activity));

		shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(JniUtils.getNetworkAvailable(activity));

		// Having no active network at all also counts as unavailable.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertFalse(JniUtils.getNetworkAvailable(activity));
	}
}
