/*
 * Stand-in for the KengSDK ad and billing SDK (not rebuilt here): it keeps the activity it is
 * started with and logs each call under the tag "KengSDK".
 */
package kengsdk.dorletor.agent;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class KengSDK {

	private static final String TAG = "KengSDK";
	private static KengSDK instance;
	private final Activity activity;

	private KengSDK(Activity activity) {
		this.activity = activity;
	}

	public static void init(Activity activity) {
		instance = new KengSDK(activity);
		Log.i(TAG, "init " + activity.getClass().getSimpleName());
	}

	public static KengSDK getInstance() {
		return instance;
	}

	/**
	 * The activity handed to init.
	 */
	public Activity getActivity() {
		return activity;
	}

	public void resume() {
		Log.i(TAG, "resume");
	}

	public void pause() {
		Log.i(TAG, "pause");
	}

	public void destroy() {
		Log.i(TAG, "destroy");
	}

	public void activityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "activityResult " + requestCode + " " + resultCode);
	}
}
