/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxGLSurfaceView (the engine is not rebuilt here): a
 * GLSurfaceView with no renderer, so there is no GL thread and queued events run at once.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public void queueEvent(Runnable r) {
		// GLSurfaceView itself queues this for its GL thread.
		r.run();
	}
}
