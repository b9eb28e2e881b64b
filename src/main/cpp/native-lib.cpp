// native-lib: SummarizerViewModel.abc() gives the summary service's URL, read from the setting
// summarizer.summaryUrl (a system property); null when it is not set.
#include <jni.h>

extern "C" JNIEXPORT jstring JNICALL
Java_com_pelnetia_summarizer_viewModel_SummarizerViewModel_abc(JNIEnv *env, jclass) {
    jclass system = env->FindClass("java/lang/System");
    jmethodID getProperty = env->GetStaticMethodID(system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) env->CallStaticObjectMethod(system, getProperty, env->NewStringUTF("summarizer.summaryUrl"));
}
