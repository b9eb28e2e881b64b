// Stand-in for play-services' safe-parcel writer: r opens an object or field (id, then its length,
// filled in by t), n/m/i/e write a String, Parcelable, IBinder or boolean field; null is left out.
package i1;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class y {
    public static int r(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void t(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void n(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = r(parcel, id);
            parcel.writeString(value);
            t(parcel, start);
        }
    }

    public static void m(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = r(parcel, id);
            value.writeToParcel(parcel, flags);
            t(parcel, start);
        }
    }

    public static void i(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = r(parcel, id);
            parcel.writeStrongBinder(value);
            t(parcel, start);
        }
    }

    public static void e(Parcel parcel, int id, boolean value) {
        int start = r(parcel, id);
        parcel.writeInt(value ? 1 : 0);
        t(parcel, start);
    }
}
