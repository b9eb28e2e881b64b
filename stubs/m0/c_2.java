// Stand-in for androidx's ContentInfoCompat: content handed to a view (clip, source, link URI,
// extras) and its builders (a_2 for SDK 31 and later, c_3 before).
package m0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class c_2 {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    public c_2(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    public interface b_2 {
        void a(Uri linkUri);

        void c(Bundle extras);

        c_2 d();
    }

    public static class c_3 implements b_2 {
        private final ClipData clip;
        private final int source;
        private Uri linkUri;
        private Bundle extras;

        public c_3(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        public void a(Uri linkUri) {
            this.linkUri = linkUri;
        }

        public void c(Bundle extras) {
            this.extras = extras;
        }

        public c_2 d() {
            return new c_2(clip, source, linkUri, extras);
        }
    }

    /**
     * The SDK 31 builder only reuses the plain fields, while androidx wraps the platform builder,
     * and neither builder carries androidx's flags.
     */
    public static final class a_2 extends c_3 {
        public a_2(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
