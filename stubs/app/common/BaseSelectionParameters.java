// Stand-in for the media library's base track selection parameters: preferred audio and text
// languages and role flags, the undetermined-language choice and disabled text flags.
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Holds the audio and text language preferences, role flags, undetermined-language choice and
 * flags; the Parcel constructor reads the six fields in the order writeToParcel writes them, and
 * equals and hashCode compare all six.
 */
public abstract class BaseSelectionParameters implements Parcelable {
    public final FrozenList<String> audioLanguages;
    public final int audioRoleFlags;
    public final FrozenList<String> textLanguages;
    public final int textRoleFlags;
    public final boolean selectUndetermined;
    public final int flags;

    protected BaseSelectionParameters(FrozenList<String> audioLanguages, int audioRoleFlags,
            FrozenList<String> textLanguages, int textRoleFlags, boolean selectUndetermined, int flags) {
        this.audioLanguages = audioLanguages;
        this.audioRoleFlags = audioRoleFlags;
        this.textLanguages = textLanguages;
        this.textRoleFlags = textRoleFlags;
        this.selectUndetermined = selectUndetermined;
        this.flags = flags;
    }

    protected BaseSelectionParameters(Parcel parcel) {
        this(readList(parcel), parcel.readInt(), readList(parcel), parcel.readInt(),
                parcel.readInt() != 0, parcel.readInt());
    }

    private static FrozenList<String> readList(Parcel parcel) {
        ArrayList<String> list = new ArrayList<>();
        parcel.readList(list, null);
        return FrozenList.copyOf(list);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(audioLanguages);
        parcel.writeInt(audioRoleFlags);
        parcel.writeList(textLanguages);
        parcel.writeInt(textRoleFlags);
        parcel.writeInt(selectUndetermined ? 1 : 0);
        parcel.writeInt(this.flags);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BaseSelectionParameters p = (BaseSelectionParameters) o;
        return audioLanguages.equals(p.audioLanguages) && audioRoleFlags == p.audioRoleFlags
                && textLanguages.equals(p.textLanguages) && textRoleFlags == p.textRoleFlags
                && selectUndetermined == p.selectUndetermined && flags == p.flags;
    }

    @Override
    public int hashCode() {
        return ((((audioLanguages.hashCode() * 31 + audioRoleFlags) * 31 + textLanguages.hashCode()) * 31
                + textRoleFlags) * 31 + (selectUndetermined ? 1 : 0)) * 31 + flags;
    }
}
