/* Stand-in for the app's native library yk-logan-bridge (its C log writer is not in the source, and an Android
 * library can't load on the JVM host): keeps Logan's calls, writing each record as one plain text line into the
 * file that open() named under the directory initLogan() gave. Built by the pom for the tests and the start command. */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define OPEN_SUCCESS -2010
#define OPEN_FAIL -2030

static char base[2048];
static FILE *current;

JNIEXPORT void JNICALL Java_com_ixdevo_android_apm_logger_Logan_initLogan(JNIEnv *env, jobject self, jstring path,
        jint maxFile, jstring key, jstring iv) {
    const char *p = (*env)->GetStringUTFChars(env, path, NULL);
    snprintf(base, sizeof base, "%s", p);
    (*env)->ReleaseStringUTFChars(env, path, p);
}

JNIEXPORT jint JNICALL Java_com_ixdevo_android_apm_logger_Logan_open(JNIEnv *env, jobject self, jstring relative) {
    char full[4096];
    const char *r = (*env)->GetStringUTFChars(env, relative, NULL);
    snprintf(full, sizeof full, "%s/%s", base, r);
    (*env)->ReleaseStringUTFChars(env, relative, r);
    if (current != NULL) {
        fclose(current);
    }
    current = fopen(full, "a");
    return current != NULL ? OPEN_SUCCESS : OPEN_FAIL;
}

JNIEXPORT void JNICALL Java_com_ixdevo_android_apm_logger_Logan_write(JNIEnv *env, jobject self, jint flag,
        jstring content, jlong localTime, jstring threadName, jlong threadId, jint isMain) {
    if (current == NULL) {
        return;
    }
    const char *c = (*env)->GetStringUTFChars(env, content, NULL);
    const char *t = (*env)->GetStringUTFChars(env, threadName, NULL);
    fprintf(current, "%d\t%lld\t%s\t%lld\t%d\t%s\n", flag, (long long) localTime, t, (long long) threadId, isMain, c);
    (*env)->ReleaseStringUTFChars(env, threadName, t);
    (*env)->ReleaseStringUTFChars(env, content, c);
}

JNIEXPORT void JNICALL Java_com_ixdevo_android_apm_logger_Logan_flush(JNIEnv *env, jobject self) {
    if (current != NULL) {
        fflush(current);
    }
}
