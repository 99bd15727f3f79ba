/*
 * Robolectric tests that start AppActivity and check that it hands itself to static fields and to
 * the SDK, forwards its lifecycle to KengSDK, and shows a game view with a fixed surface format.
 * The messages KengSDK logs under its tag, read back through ShadowLog, serve as the record of
 * calls, so the order of each expected list is the order of the calls.
 */
package com.dorletor.KDMoMoDa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.dorletor.agent.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/**
	 * The messages logged under the tag, oldest first.
	 */
	public static List<String> logs(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startPublishesTheActivityAndInitsTheSdk() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
		// The expected order shows that the rule is added before the SDK is initialised, and
		// "resume" comes from setup driving the activity to the resumed state.
		assertEquals(Arrays.asList("addRule isInitAndGame true", "init AppActivity", "resume"), logs("KengSDK"));
		assertSame(activity, AppActivity.appActivity);
		assertSame(activity, AppActivity.mContext);
		assertSame(activity, AppActivity.shareContent());
		assertEquals(activity.getString(R.string.network_not_available), AppActivity.NO_NETWORK_TXT);

		AppActivity.showLog("started");
		ShadowLog.LogItem item = ShadowLog.getLogsForTag("===KDMoMoDa===").get(0);
		assertEquals(Log.DEBUG, item.type);
		assertEquals("started", item.msg);
	}

	@Test
	public void lifecycleReachesTheSdk() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		controller.pause();
		// Request and result codes reach the SDK unchanged; RESULT_OK is -1, which is why the
		// expected entry reads "activityResult 7 -1".
		controller.get().onActivityResult(7, Activity.RESULT_OK, null);
		controller.stop().destroy();

		assertEquals(Arrays.asList("addRule isInitAndGame true", "init AppActivity", "resume", "pause",
				"activityResult 7 -1", "destroy"), logs("KengSDK"));
	}

	@Test
	public void gameViewIsRgb565WithDepthAndStencil() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof MyGLSurfaceView);

		// The config chooser is private inside GLSurfaceView, so reflection reads its sizes: [5,
		// 6, 5, 0, 16, 8] is red 5, green 6, blue 5, no alpha, a 16-bit depth buffer and an 8-bit
		// stencil buffer.
		Object chooser = ReflectionHelpers.getField(content.getChildAt(0), "mEGLConfigChooser");
		int[] sizes = new int[6];
		String[] names = {"mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize"};
		for (int i = 0; i < names.length; i++) {
			sizes[i] = (Integer) ReflectionHelpers.getField(chooser, names[i]);
		}
		assertEquals("[5, 6, 5, 0, 16, 8]", Arrays.toString(sizes));
	}
}
