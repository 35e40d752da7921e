/* Engine stand-in: the native library; no renderer: the screenshot prints its path. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_javascript_BridgeAndroid_BeginTakeScreenShot(JNIEnv *env, jclass cls, jstring path) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    fprintf(stderr, "BeginTakeScreenShot: saving to \"%s\"\n", p);
    (*env)->ReleaseStringUTFChars(env, path, p);
}
