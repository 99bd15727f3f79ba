package com.dorletor.KDMoMoDa;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	@Test
	public void startsWithTheGameView() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);

		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
		assertTrue(content.getChildAt(0) instanceof MyGLSurfaceView);
	}
}
