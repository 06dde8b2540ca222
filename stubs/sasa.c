/* Stand-in for the native library "sasa", whose hidden strings are not in this source: each
 * function returns the Base64 text held in the Java system property of its name ("" when unset). */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL Java_games_taptap_star_roblox_SplashActivity_getSasa(JNIEnv *env, jobject self) {
    return property(env, "sasa");
}

JNIEXPORT jstring JNICALL Java_games_taptap_star_roblox_Papa_getMama(JNIEnv *env, jobject self) {
    return property(env, "mama");
}
