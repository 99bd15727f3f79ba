/*
 * Robolectric tests of the game view's key handling: back is consumed and ends with the activity
 * finishing, while any other key is left to the default handling.
 */
package com.dorletor.KDMoMoDa;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyGLSurfaceViewTest {

	private AppActivity activity;
	private MyGLSurfaceView view;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// The game view is the first child of the content frame, as AppActivityTest also checks.
		view = (MyGLSurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void backOnTheMainSceneExitsTheGame() {
		assertTrue(view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// Running the main looper lets any work posted by onKeyDown happen before isFinishing is
		// read.
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherKeysKeepTheDefaultHandling() {
		assertFalse(view.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(activity.isFinishing());
	}
}
