/*
 * Stand-in for the game's native library libcocos2dcpp (the game's C++ scenes are not rebuilt
 * here): only the natives that the Java side calls. The stand-in game stays on its main scene.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jboolean JNICALL Java_com_dorletor_KDMoMoDa_utils_JniUtils_isMainScene(JNIEnv *env, jclass clazz)
{
	return JNI_TRUE;
}

/* Writes "purchaseSuccess <id>" to android.util.Log under the tag "cocos2dcpp". */
JNIEXPORT void JNICALL Java_com_dorletor_KDMoMoDa_utils_JniUtils_purchaseSuccess(JNIEnv *env, jclass clazz, jint pay_type)
{
	char text[32];
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");

	snprintf(text, sizeof text, "purchaseSuccess %d", (int) pay_type);
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"),
			(*env)->NewStringUTF(env, text));
}
