/*
 * Stand-in for the Java part of the cocos2d-x engine, which is not part of this project: the
 * game's view, with no renderer set.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}
}
