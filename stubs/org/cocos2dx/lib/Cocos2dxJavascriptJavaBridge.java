// Engine stand-in: no JavaScript engine here, so the script is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) { Log.d("evalString", script); }
}
