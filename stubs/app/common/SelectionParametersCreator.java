// Stand-in for the media library's Parcelable creator of track selection parameters.
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

final class SelectionParametersCreator implements Parcelable.Creator<SelectionParameters> {
    @Override
    public SelectionParameters createFromParcel(Parcel parcel) {
        return new SelectionParameters(parcel);
    }

    @Override
    public SelectionParameters[] newArray(int size) {
        return new SelectionParameters[size];
    }
}
