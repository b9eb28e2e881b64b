/*
 * Runnable that carries out one deferred action chosen by kind: sending audio metadata to an ad
 * web view, refreshing a session's player, or posting an active-view update. The JSON constructor
 * fixes kind to 2, and the general constructor takes the argument first and the target second.
 */
package app.common;

import java.util.HashMap;

import org.json.JSONObject;

public final class EventTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public EventTask(ActiveViewBridge activeViewBridge, JSONObject jSONObject) {
        this.kind = 2;
        this.target = activeViewBridge;
        this.argument = jSONObject;
    }

    @Override
    public final void run() {
        // Any kind other than 0 or 1 takes the active-view branch, which casts target and
        // argument, so they must have those types.
        switch (this.kind) {
            case 0:
                AdInfo adInfo = (AdInfo) ((Wrapper) this.argument).value;
                AudioMetadata audioMetadata = (AudioMetadata) this.target;
                WebViewHolder webViewHolder = (AdWebView) ((AdSessionImpl) adInfo).webViewRef.get();
                Flag<Boolean> flag = FeatureFlags.metadataEventsEnabled;
                // The event is sent only when the flag resolves true and both the web view and the
                // metadata are non-null; otherwise nothing happens.
                if (FlagResolver.instance.values.get(flag).booleanValue() && webViewHolder != null && audioMetadata != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("audioMime", audioMetadata.mimeType);
                    hashMap.put("audioSampleMime", audioMetadata.sampleMimeType);
                    hashMap.put("audioCodec", audioMetadata.codecs);
                    webViewHolder.sendEvent("onMetadataEvent", hashMap);
                    return;
                }
                return;
            case 1:
                Player player = ((AdSessionImpl) ((Holder) this.argument).value).player;
                if (player != null) {
                    player.refresh();
                    return;
                }
                return;
            default:
                ((ActiveViewBridge) this.target).sendMessage("AFMA_updateActiveView", (JSONObject) this.argument);
                return;
        }
    }

    public EventTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.argument = obj;
        this.target = obj2;
    }
}
