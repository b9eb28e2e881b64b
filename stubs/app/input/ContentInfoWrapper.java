// Stand-in for androidx's InputContentInfoCompat: its impl hands on to the platform's
// InputContentInfo.
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Unlike androidx's InputContentInfoCompat, this stub has no releasePermission and no getters on
 * the wrapper itself.
 */
public final class ContentInfoWrapper {
    public final Impl impl;

    public ContentInfoWrapper(Impl impl) {
        this.impl = impl;
    }

    public static class Impl {
        private final InputContentInfo info;

        public Impl(InputContentInfo info) {
            this.info = info;
        }

        public Uri getContentUri() {
            return info.getContentUri();
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }

        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        public Object getInputContentInfo() {
            return info;
        }

        public void requestPermission() {
            info.requestPermission();
        }
    }
}
