/*
 * Checks that ContentCommitHandler turns committed input content into a ContentInfo delivered to
 * the view's receive-content listener, asking for URI permission first when the flags call for it.
 */
package app.input;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.*;
import android.view.inputmethod.InputContentInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ContentCommitHandlerTest {
    @Test
    public void requestsPermissionAndHandsContentToView() {
        ContentInfo[] got = new ContentInfo[1];
        View view = new View(RuntimeEnvironment.getApplication());
        // The listener stores what it receives in got[0] and, because that value is non-null,
        // returns null to mark the content as fully consumed.
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, c) -> (got[0] = c) == null ? c : null);
        Uri content = Uri.parse("content://a/1"), link = Uri.parse("https://a/1");
        InputContentInfo info = new InputContentInfo(content, new ClipDescription("i", new String[]{"image/png"}), link);
        ContentCommitHandler h = new ContentCommitHandler(view);
        assertTrue(h.onCommitContent(new ContentInfoWrapper(new ContentInfoWrapper.Impl(info)), 1, null));
        assertEquals(content, got[0].getClip().getItemAt(0).getUri());
        assertEquals(link, got[0].getLinkUri());
        // When permission is requested, the extras also carry the original InputContentInfo object
        // under the androidx key.
        assertSame(info, got[0].getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        ContentInfoWrapper refusing = new ContentInfoWrapper(new ContentInfoWrapper.Impl(info) {
            public void requestPermission() {
                throw new SecurityException();
            }
        });
        got[0] = null;
        // Flag 1 asks for read permission; when requestPermission throws, the commit reports false
        // and nothing reaches the listener.
        assertFalse(h.onCommitContent(refusing, 1, null));
        assertNull(got[0]);
        // With flags 0 no permission is requested, so the commit goes through, but the delivered
        // content has no extras.
        assertTrue(h.onCommitContent(refusing, 0, null));
        assertNull(got[0].getExtras());
    }
}
