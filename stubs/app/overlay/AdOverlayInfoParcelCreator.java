// Stand-in for the ad SDK's generated creator of AdOverlayInfoParcel: reads the fields that
// i1.y wrote (each an id, a length and the data), skipping ids it does not know.
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdOverlayInfoParcelCreator implements Parcelable.Creator<AdOverlayInfoParcel> {
    @Override
    public AdOverlayInfoParcel createFromParcel(Parcel parcel) {
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        String[] s = new String[9];
        Intent intent = null;
        IBinder listener = null;
        boolean fromFeature = false;
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            int next = parcel.readInt() + parcel.dataPosition();
            if (id >= 2 && id <= 8) {
                s[id] = parcel.readString();
            } else if (id == 9) {
                intent = Intent.CREATOR.createFromParcel(parcel);
            } else if (id == 10) {
                listener = parcel.readStrongBinder();
            } else if (id == 11) {
                fromFeature = parcel.readInt() != 0;
            }
            parcel.setDataPosition(next);
        }
        parcel.setDataPosition(end);
        return new AdOverlayInfoParcel(s[2], s[3], s[4], s[5], s[6], s[7], s[8], intent, listener, fromFeature);
    }

    @Override
    public AdOverlayInfoParcel[] newArray(int size) {
        return new AdOverlayInfoParcel[size];
    }
}
