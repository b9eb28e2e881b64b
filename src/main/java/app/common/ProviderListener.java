/*
 * IInterface callback contract through which a provider reports connection, binding, request,
 * retry, stop, error and progress events; every method except onDisconnect carries the remote
 * WrappedObject.
 */
package app.common;

import android.os.IInterface;

import wrapper.WrappedObject;

public interface ProviderListener extends IInterface {
    void onConnect(WrappedObject remote);

    void onDisconnect();

    void onBind(WrappedObject remote);

    void onUnbind(WrappedObject remote);

    void onStartRequest(WrappedObject remote);

    void onRequestResult(WrappedObject remote, RequestStatus status);

    void onCallback(WrappedObject remote);

    void onStop(WrappedObject remote);

    void onRetry(WrappedObject remote);

    void onError(WrappedObject remote);

    void onProgress(WrappedObject remote, int n);
}
