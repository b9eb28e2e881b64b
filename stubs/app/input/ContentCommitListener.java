// Stand-in for androidx's listener of content committed by an input method.
package app.input;

import android.os.Bundle;

public interface ContentCommitListener {
    boolean onCommitContent(ContentInfoWrapper contentInfo, int flags, Bundle extras);
}
