// Engine stand-in: lays out the game view, loads the native library (cocos2djs.c).
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    public static FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.loadLibrary("cocos2djs");
        mFrameLayout = new FrameLayout(this);
        mFrameLayout.addView(new Cocos2dxGLSurfaceView(this));
        setContentView(mFrameLayout);
    }
}
