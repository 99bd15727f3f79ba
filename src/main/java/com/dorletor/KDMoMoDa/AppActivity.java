/*
 * Hosts the Cocos2d-x game and ties the activity lifecycle to KengSDK. onCreate initializes the
 * SDK, stores this instance in static fields, reads the no-network text and sets up JniUtils. The
 * later hooks then call into the same SDK instance. The static helpers read mContext or mActivity,
 * so they assume onCreate has already run.
 */
package com.dorletor.KDMoMoDa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.dorletor.KDMoMoDa.utils.JniUtils;
import com.dorletor.agent.R;

import kengsdk.dorletor.agent.KengSDK;
import kengsdk.dorletor.agent.activity.ExtensionActivity;
import kengsdk.dorletor.agent.taskhandler.GameTaskHandler;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AppActivity extends Cocos2dxActivity implements ExtensionActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// SDK init runs before anything else touches getInstance() in resume, pause, destroy or
		// activityResult.
		KengSDK.init(this);
		appActivity = this;
		mContext = this;
		mActivity = this;
		
		// Resolved once here and kept in a static string for code without a Context.
		NO_NETWORK_TXT = this.getContext().getString(R.string.network_not_available);
		JniUtils.shareJniUtils();	
	}
	
	@Override
	protected void onDestroy() {
		// The SDK is torn down before the Cocos2d-x superclass, and JniUtils after it.
		KengSDK.getInstance().destroy();
		super.onDestroy();
		JniUtils.destory();
	}
	
	public static AppActivity appActivity = null;
	public static Context mContext = null;
	private static Activity mActivity = null;
	public static Activity shareContent(){
		return mActivity;
	}
	
	@Override
	protected void onResume() {
		KengSDK.getInstance().resume();
		super.onResume();
	}

	@Override
	protected void onPause() {
		KengSDK.getInstance().pause();
		super.onPause();
	}
	
	public static void showToast(String string){
		// Uses the stored activity context, so calls made before onCreate have no valid context.
		Toast.makeText(mContext, string, Toast.LENGTH_SHORT).show();
	}
	private static final String TAG = "===KDMoMoDa===";
	public static void showLog(String string){
		Log.d(TAG, string);
	}
	
	@Override
	public void onSoundChangeRequest(Number arg0) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		KengSDK.getInstance().activityResult(requestCode, resultCode, data);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		MyGLSurfaceView glSurfaceView = new MyGLSurfaceView(this);
		// Requests RGB565 colour with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}
	public static void onExit(){
		// MyGLSurfaceView calls this from the GL thread, so the SDK exit is posted to the UI
		// thread.
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GameTaskHandler.getInstance().exit();
			}
		});
		
	}
	public static String NO_NETWORK_TXT;
}
