/* The body that the GStreamer player stand-ins (gstreamer_audio.c, gstreamer_video.c) share, for
 * the class that PLAYER_CLASS names: no pipeline, no sound and no picture. It calls back as the
 * class expects: onGStreamerInitialized after nativeInit, from its own thread as a pipeline's main
 * loop would, and setMessage with the new state after nativePlay and nativePause. */
#define JNI_NAME(cls, fn) Java_org_freedesktop_gstreamer_##cls##_##fn
#define JNI_NAME_OF(cls, fn) JNI_NAME(cls, fn)
#define PLAYER(fn) JNI_NAME_OF(PLAYER_CLASS, fn)

#include <jni.h>
#include <pthread.h>
#include <unistd.h>

static JavaVM *vm;
static jmethodID on_initialized, set_message;

static void *main_loop(void *self)
{
    JNIEnv *env;
    usleep(100000); /* the pipeline comes up after the constructor has returned */
    if ((*vm)->AttachCurrentThread(vm, (void **)&env, NULL) != JNI_OK)
        return NULL;
    (*env)->CallVoidMethod(env, (jobject)self, on_initialized);
    if ((*env)->ExceptionCheck(env))
        (*env)->ExceptionDescribe(env);
    (*env)->DeleteGlobalRef(env, (jobject)self);
    (*vm)->DetachCurrentThread(vm);
    return NULL;
}

static void message(JNIEnv *env, jobject self, const char *text)
{
    jstring s = (*env)->NewStringUTF(env, text);
    (*env)->CallVoidMethod(env, self, set_message, s);
    (*env)->DeleteLocalRef(env, s);
}

JNIEXPORT jboolean JNICALL PLAYER(nativeClassInit)(JNIEnv *env, jclass cls)
{
    (*env)->GetJavaVM(env, &vm);
    on_initialized = (*env)->GetMethodID(env, cls, "onGStreamerInitialized", "()V");
    set_message = (*env)->GetMethodID(env, cls, "setMessage", "(Ljava/lang/String;)V");
    return on_initialized && set_message;
}

JNIEXPORT void JNICALL PLAYER(nativeInit)(JNIEnv *env, jobject self, jstring config)
{
    pthread_t thread;
    jobject ref = (*env)->NewGlobalRef(env, self);
    if (pthread_create(&thread, NULL, main_loop, ref) == 0)
        pthread_detach(thread);
    else
        (*env)->DeleteGlobalRef(env, ref);
}

JNIEXPORT void JNICALL PLAYER(nativeFinalize)(JNIEnv *env, jobject self)
{
}

JNIEXPORT void JNICALL PLAYER(nativePlay)(JNIEnv *env, jobject self)
{
    message(env, self, "State changed to PLAYING");
}

JNIEXPORT void JNICALL PLAYER(nativePause)(JNIEnv *env, jobject self)
{
    message(env, self, "State changed to PAUSED");
}
