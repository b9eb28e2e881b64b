/*
 * Turns content committed by an input method into a ClipData payload and hands it to the view
 * through v_2.q. On API 25 and later, when flag 1 is set, it first requests permission; if that
 * throws, the content is refused. It then adds the InputContentInfo to a copy of the extras. The
 * payload builder is chosen by API level and receives the link URI and the extras. The commit
 * counts as accepted only when q returns null.
 */
package app.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import m0.v_2;

public final class ContentCommitHandler implements ContentCommitListener {
    public final View view;

    @Override
    public final boolean onCommitContent(ContentInfoWrapper contentInfo, int flags, Bundle extras) {
        // Flag 1 asks for read permission on the committed content before it is handed on.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.impl.getInputContentInfo();
            if (extras == null) {
                extras = new Bundle();
            } else {
                // Copying leaves the caller's Bundle unchanged when the content info is added to
                // it.
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clip = new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(contentInfo.impl.getContentUri()));
        m0.c_2.b_2 b;
        if (Build.VERSION.SDK_INT >= 31) {
            b = new m0.c_2.a_2(clip, 2);
        } else {
            b = new m0.c_2.c_3(clip, 2);
        }
        b.a(contentInfo.impl.getLinkUri());
        b.c(extras);
        return v_2.q(this.view, b.d()) == null;
    }

    public ContentCommitHandler(View view) {
        this.view = view;
    }
}
