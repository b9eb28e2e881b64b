// Stand-in for androidx's ViewCompat: q hands content to the view's receive-content path and
// gives what is left (null when all is taken; before SDK 31 nothing is taken).
package m0;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class v_2 {
    public static c_2 q(View view, c_2 payload) {
        if (Build.VERSION.SDK_INT < 31) {
            return payload;
        }
        ContentInfo rest = view.performReceiveContent(new ContentInfo.Builder(payload.clip, payload.source)
                .setLinkUri(payload.linkUri).setExtras(payload.extras).build());
        return rest == null ? null : new c_2(rest.getClip(), rest.getSource(), rest.getLinkUri(), rest.getExtras());
    }
}
