/*
 * Replaces the game's back-key handling. It queues a scene check on the GL thread and calls
 * AppActivity.onExit only on the main scene. Every other key goes to the base view.
 */
package com.dorletor.KDMoMoDa;

import android.content.Context;
import android.view.KeyEvent;

import com.dorletor.KDMoMoDa.utils.JniUtils;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

class MyGLSurfaceView extends Cocos2dxGLSurfaceView {

	public MyGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pKeyEvent) {
		// The back key always returns true, so the system never handles it, even outside the main
		// scene.
		boolean isResult = true;
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			// The scene check runs on the GL thread; exit only from the main scene
			this.queueEvent(new Runnable() {
				@Override
				public void run() {

					if (JniUtils.isMainScene()){
						AppActivity.onExit();
					}
				}
			});

		} else {
			isResult = super.onKeyDown(pKeyCode, pKeyEvent);
		}

		return isResult;
	}
}
