// Stand-in for the media library's track selection override.
package app.common;

import android.os.Parcelable;

public abstract class SelectionOverride implements Parcelable {
}
