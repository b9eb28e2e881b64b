/*
 * IInterface callback contract for a session that passes Bundles in both directions, attaches a
 * listener, reports lifecycle and outcome events, answers readiness queries and forwards activity
 * results.
 */
package app.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import wrapper.WrappedObject;

public interface SessionCallback extends IInterface {
    void sendBundle(Bundle bundle);

    void attachListener(WrappedObject listener);

    void onStart();

    void onStop();

    boolean isReady();

    void receiveBundle(Bundle bundle);

    void onPause();

    void onResume();

    void onDestroy();

    void onCreate();

    void onFinish();

    void onRetry();

    void onCancel();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
