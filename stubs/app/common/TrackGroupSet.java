// Stand-in for the media library's track group array (the key of a selection override).
package app.common;

import android.os.Parcelable;

public abstract class TrackGroupSet implements Parcelable {
}
