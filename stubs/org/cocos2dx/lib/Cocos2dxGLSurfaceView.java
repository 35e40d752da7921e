// Engine stand-in: the game view; no GL thread here, so queued events run at once.
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {
    private static Cocos2dxGLSurfaceView instance;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        instance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() { return instance; }
    public void queueEvent(Runnable event) { event.run(); }
}
