/*
 * Holds track-selection limits and preferences on top of what BaseSelectionParameters carries:
 * video size, frame-rate and bitrate bounds, audio and text settings, flags, per-renderer
 * selection overrides and a set of disabled renderers. Instances cross process boundaries as a
 * Parcelable. writeToParcel lets the superclass write its part and then writes these fields, and
 * the Parcel constructor reads them back in that same sequence. equals and hashCode combine the
 * superclass result with these fields, and DEFAULT supplies the widest-bounds starting instance.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class SelectionParameters extends BaseSelectionParameters {
    /**
     * Shared instance built in the static block; its override and disabled-renderer containers are
     * single objects reachable by every reader of DEFAULT.
     */
    public static final SelectionParameters DEFAULT;
    /**
     * Android reads this public static field to recreate instances from a Parcel; it is assigned
     * after DEFAULT in the static block.
     */
    public static final Parcelable.Creator<SelectionParameters> CREATOR;
    /**
     * Upper bounds for video tracks; DEFAULT sets each of the four to Integer.MAX_VALUE.
     */
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final int maxVideoFrameRate;
    public final int maxVideoBitrate;
    /**
     * Lower bounds for video tracks; DEFAULT sets each of the four to 0.
     */
    public final int minVideoWidth;
    public final int minVideoHeight;
    public final int minVideoFrameRate;
    public final int minVideoBitrate;
    public final boolean viewportOrientationMatched;
    public final boolean viewportOrientationFlag;
    public final boolean spatialAudioAllowed;
    public final int maxAudioChannels;
    public final int maxAudioBitrate;
    public final boolean preferredAudioFlag;
    /**
     * Stored by reference when built by the field constructor, or frozen with FrozenList.copyOf
     * when read from a Parcel.
     */
    public final FrozenList<String> preferredAudioLanguages;
    public final int maxTextBitrate;
    public final int maxTextCount;
    public final boolean preferredTextFlag;
    public final boolean forceTextFlag;
    public final boolean ignoreTextFlag;
    public final boolean selectUndeterminedTextFlag;
    public final FrozenList<String> preferredTextLanguages;
    public final boolean forceLowestBitrateFlag;
    public final boolean forceHighestSupportedBitrateFlag;
    public final boolean exceedRendererCapabilitiesFlag;
    public final boolean tunnelingFlag;
    public final boolean allowMultipleAdaptiveSelection;
    /**
     * Keyed by renderer index; each value maps a TrackGroupSet to its SelectionOverride. When read
     * from a Parcel the keys must be non-null, while the values are not checked.
     */
    public final SparseArray<Map<TrackGroupSet, SelectionOverride>> selectionOverrides;
    /**
     * Keyed by renderer index; it is included in the parcel and in equals but not in hashCode.
     */
    public final SparseBooleanArray rendererDisabled;

    static {
        final FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        final FrozenArrayList emptyList = FrozenArrayList.EMPTY;
        // The arguments follow the 35-parameter constructor order. Every video maximum, plus the
        // audio-channel, audio-bitrate, text-bitrate and text-count maxima, is Integer.MAX_VALUE.
        // Every video minimum, both role-flag ints and superFlags are 0. All four language lists
        // are the empty FrozenArrayList, and the overrides and disabled-renderer containers start
        // empty. Among the flags, viewportOrientationMatched, spatialAudioAllowed,
        // preferredAudioFlag, preferredTextFlag, exceedRendererCapabilitiesFlag and
        // allowMultipleAdaptiveSelection are true, and the rest are false.
        DEFAULT = new SelectionParameters(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0, 0, 0, true, false, true, Integer.MAX_VALUE, Integer.MAX_VALUE, true, emptyList, emptyList, 0, Integer.MAX_VALUE, Integer.MAX_VALUE, true, false, false, false, emptyList, emptyList, 0, false, 0, false, false, true, false, true, new SparseArray<Map<TrackGroupSet, SelectionOverride>>(), new SparseBooleanArray());
        CREATOR = new SelectionParametersCreator();
    }

    /**
     * super(parcel) consumes the base class's part first, so the parcel must have been written by
     * writeToParcel, which writes that part ahead of these fields. Each read below must line up
     * with the matching write, because reading one value out of place shifts every later value
     * into the wrong field.
     */
    public SelectionParameters(final Parcel parcel) {
        super(parcel);
        this.maxVideoWidth = parcel.readInt();
        this.maxVideoHeight = parcel.readInt();
        this.maxVideoFrameRate = parcel.readInt();
        this.maxVideoBitrate = parcel.readInt();
        this.minVideoWidth = parcel.readInt();
        this.minVideoHeight = parcel.readInt();
        this.minVideoFrameRate = parcel.readInt();
        this.minVideoBitrate = parcel.readInt();
        final int apiLevel = CommonUtils.apiLevel;
        // Booleans travel as ints: any nonzero value reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        this.viewportOrientationMatched = (parcel.readInt() != 0);
        this.viewportOrientationFlag = (parcel.readInt() != 0);
        this.spatialAudioAllowed = (parcel.readInt() != 0);
        this.maxAudioChannels = parcel.readInt();
        this.maxAudioBitrate = parcel.readInt();
        this.preferredAudioFlag = (parcel.readInt() != 0);
        final ArrayList audioLanguages = new ArrayList();
        // readList fills the fresh ArrayList, and copyOf then turns it into the FrozenList the
        // field holds.
        parcel.readList(audioLanguages, null);
        this.preferredAudioLanguages = FrozenList.<String>copyOf(audioLanguages);
        this.maxTextBitrate = parcel.readInt();
        this.maxTextCount = parcel.readInt();
        this.preferredTextFlag = (parcel.readInt() != 0);
        this.forceTextFlag = (parcel.readInt() != 0);
        this.ignoreTextFlag = (parcel.readInt() != 0);
        this.selectUndeterminedTextFlag = (parcel.readInt() != 0);
        final ArrayList textLanguages = new ArrayList();
        parcel.readList(textLanguages, null);
        this.preferredTextLanguages = FrozenList.<String>copyOf(textLanguages);
        this.forceLowestBitrateFlag = (parcel.readInt() != 0);
        this.forceHighestSupportedBitrateFlag = (parcel.readInt() != 0);
        this.exceedRendererCapabilitiesFlag = (parcel.readInt() != 0);
        this.tunnelingFlag = (parcel.readInt() != 0);
        this.allowMultipleAdaptiveSelection = (parcel.readInt() != 0);
        // The overrides are laid out as a renderer count, then, for each renderer, its index, its
        // entry count and that many key/value parcelable pairs. For example, one override on
        // renderer 2 reads as the ints 1, 2 and 1, followed by one TrackGroupSet and one
        // SelectionOverride.
        final int overrideCount = parcel.readInt();
        final SparseArray selectionOverrides = new SparseArray(overrideCount);
        for (int i = 0; i < overrideCount; ++i) {
            final int rendererIndex = parcel.readInt();
            final int entryCount = parcel.readInt();
            final HashMap map = new HashMap(entryCount);
            for (int j = 0; j < entryCount; ++j) {
                final TrackGroupSet trackGroups = (TrackGroupSet)parcel.readParcelable(TrackGroupSet.class.getClassLoader());
                // A null key aborts the whole read with NullPointerException; the value read next
                // is put into the map as it is.
                Objects.requireNonNull(trackGroups);
                map.put(trackGroups, (SelectionOverride)parcel.readParcelable(SelectionOverride.class.getClassLoader()));
            }
            selectionOverrides.put(rendererIndex, map);
        }
        this.selectionOverrides = selectionOverrides;
        // Read last because writeToParcel writes it last.
        this.rendererDisabled = parcel.readSparseBooleanArray();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Equal only to another SelectionParameters of exactly this class whose superclass part, every
     * scalar field, both language lists, disabled-renderer keys and override maps all match.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (SelectionParameters.class != o.getClass()) {
                return false;
            }
            final SelectionParameters selectionParameters = (SelectionParameters)o;
            // The cheap scalar and list checks run first, so the loops over the sparse arrays
            // below only run once all of them pass.
            if (super.equals(o) && this.maxVideoWidth == selectionParameters.maxVideoWidth && this.maxVideoHeight == selectionParameters.maxVideoHeight && this.maxVideoFrameRate == selectionParameters.maxVideoFrameRate && this.maxVideoBitrate == selectionParameters.maxVideoBitrate && this.minVideoWidth == selectionParameters.minVideoWidth && this.minVideoHeight == selectionParameters.minVideoHeight && this.minVideoFrameRate == selectionParameters.minVideoFrameRate && this.minVideoBitrate == selectionParameters.minVideoBitrate && this.viewportOrientationMatched == selectionParameters.viewportOrientationMatched && this.viewportOrientationFlag == selectionParameters.viewportOrientationFlag && this.spatialAudioAllowed == selectionParameters.spatialAudioAllowed && this.preferredAudioFlag == selectionParameters.preferredAudioFlag && this.maxAudioChannels == selectionParameters.maxAudioChannels && this.maxAudioBitrate == selectionParameters.maxAudioBitrate && this.preferredAudioLanguages.equals(selectionParameters.preferredAudioLanguages) && this.maxTextBitrate == selectionParameters.maxTextBitrate && this.maxTextCount == selectionParameters.maxTextCount && this.preferredTextFlag == selectionParameters.preferredTextFlag && this.forceTextFlag == selectionParameters.forceTextFlag && this.ignoreTextFlag == selectionParameters.ignoreTextFlag && this.selectUndeterminedTextFlag == selectionParameters.selectUndeterminedTextFlag && this.preferredTextLanguages.equals(selectionParameters.preferredTextLanguages) && this.forceLowestBitrateFlag == selectionParameters.forceLowestBitrateFlag && this.forceHighestSupportedBitrateFlag == selectionParameters.forceHighestSupportedBitrateFlag && this.exceedRendererCapabilitiesFlag == selectionParameters.exceedRendererCapabilitiesFlag && this.tunnelingFlag == selectionParameters.tunnelingFlag && this.allowMultipleAdaptiveSelection == selectionParameters.allowMultipleAdaptiveSelection) {
                final SparseBooleanArray rendererDisabled = this.rendererDisabled;
                final SparseBooleanArray rendererDisabled2 = selectionParameters.rendererDisabled;
                final int size = rendererDisabled.size();
                if (rendererDisabled2.size() == size) {
                    // With the sizes already equal, finding every key of this array in the other
                    // proves the two key sets are identical.
                    for (int i = 0; i < size; ++i) {
                        if (rendererDisabled2.indexOfKey(rendererDisabled.keyAt(i)) < 0) {
                            return false;
                        }
                    }
                    final SparseArray<Map<TrackGroupSet, SelectionOverride>> selectionOverrides = this.selectionOverrides;
                    final SparseArray<Map<TrackGroupSet, SelectionOverride>> selectionOverrides2 = selectionParameters.selectionOverrides;
                    final int size2 = selectionOverrides.size();
                    if (selectionOverrides2.size() == size2) {
                        for (int j = 0; j < size2; ++j) {
                            // The other array's entry is found by renderer key; its map must then
                            // have the same size and, for each key, a value that
                            // CommonUtils.objectsEqual accepts.
                            final int indexOfKey = selectionOverrides2.indexOfKey(selectionOverrides.keyAt(j));
                            if (indexOfKey < 0) {
                                return false;
                            }
                            final Map<TrackGroupSet, SelectionOverride> map = selectionOverrides.valueAt(j);
                            final Map<TrackGroupSet, SelectionOverride> map2 = selectionOverrides2.valueAt(indexOfKey);
                            final int size3 = map.size();
                            if (map2.size() != size3) {
                                return false;
                            }
                            for (final Map.Entry<TrackGroupSet, SelectionOverride> entry : map.entrySet()) {
                                final TrackGroupSet trackGroups = entry.getKey();
                                if (!map2.containsKey(trackGroups) || !CommonUtils.objectsEqual(entry.getValue(), map2.get(trackGroups))) {
                                    return false;
                                }
                            }
                        }
                        // Reached only after every renderer's map has matched.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Folds super.hashCode() and the same scalars and language lists that equals compares through
     * a multiply-by-31 chain, with booleans counted as 1 or 0. selectionOverrides and
     * rendererDisabled are left out, so equal instances still hash equally. Integer overflow wraps
     * silently.
     */
    @Override
    public final int hashCode() {
        final int head = ((((((((((((((super.hashCode() * 31 + this.maxVideoWidth) * 31 + this.maxVideoHeight) * 31 + this.maxVideoFrameRate) * 31 + this.maxVideoBitrate) * 31 + this.minVideoWidth) * 31 + this.minVideoHeight) * 31 + this.minVideoFrameRate) * 31 + this.minVideoBitrate) * 31 + (this.viewportOrientationMatched ? 1 : 0)) * 31 + (this.viewportOrientationFlag ? 1 : 0)) * 31 + (this.spatialAudioAllowed ? 1 : 0)) * 31 + (this.preferredAudioFlag ? 1 : 0)) * 31 + this.maxAudioChannels) * 31 + this.maxAudioBitrate) * 31;
        // Each language-list hash is added to a partial result that has already been multiplied by
        // 31, so the split into three steps gives the same value as one long chain; for example, a
        // partial result of 2 and a list hash of 5 give 2*31+5 = 67.
        final int middle = (((((((this.preferredAudioLanguages.hashCode() + head) * 31 + this.maxTextBitrate) * 31 + this.maxTextCount) * 31 + (this.preferredTextFlag ? 1 : 0)) * 31 + (this.forceTextFlag ? 1 : 0)) * 31 + (this.ignoreTextFlag ? 1 : 0)) * 31 + (this.selectUndeterminedTextFlag ? 1 : 0)) * 31;
        return (((((this.preferredTextLanguages.hashCode() + middle) * 31 + (this.forceLowestBitrateFlag ? 1 : 0)) * 31 + (this.forceHighestSupportedBitrateFlag ? 1 : 0)) * 31 + (this.exceedRendererCapabilitiesFlag ? 1 : 0)) * 31 + (this.tunnelingFlag ? 1 : 0)) * 31 + (this.allowMultipleAdaptiveSelection ? 1 : 0);
    }

    /**
     * Writes the superclass part, then every field in the exact order the Parcel constructor reads
     * them. Adding, removing or reordering a field here needs the same change there, or every
     * later value lands in the wrong field.
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.maxVideoWidth);
        parcel.writeInt(this.maxVideoHeight);
        parcel.writeInt(this.maxVideoFrameRate);
        parcel.writeInt(this.maxVideoBitrate);
        parcel.writeInt(this.minVideoWidth);
        parcel.writeInt(this.minVideoHeight);
        parcel.writeInt(this.minVideoFrameRate);
        parcel.writeInt(this.minVideoBitrate);
        final boolean viewportOrientationMatched = this.viewportOrientationMatched;
        final int apiLevel = CommonUtils.apiLevel;
        parcel.writeInt(viewportOrientationMatched ? 1 : 0);
        parcel.writeInt(this.viewportOrientationFlag ? 1 : 0);
        parcel.writeInt(this.spatialAudioAllowed ? 1 : 0);
        parcel.writeInt(this.maxAudioChannels);
        parcel.writeInt(this.maxAudioBitrate);
        parcel.writeInt(this.preferredAudioFlag ? 1 : 0);
        parcel.writeList(this.preferredAudioLanguages);
        parcel.writeInt(this.maxTextBitrate);
        parcel.writeInt(this.maxTextCount);
        parcel.writeInt(this.preferredTextFlag ? 1 : 0);
        parcel.writeInt(this.forceTextFlag ? 1 : 0);
        parcel.writeInt(this.ignoreTextFlag ? 1 : 0);
        parcel.writeInt(this.selectUndeterminedTextFlag ? 1 : 0);
        parcel.writeList(this.preferredTextLanguages);
        parcel.writeInt(this.forceLowestBitrateFlag ? 1 : 0);
        parcel.writeInt(this.forceHighestSupportedBitrateFlag ? 1 : 0);
        parcel.writeInt(this.exceedRendererCapabilitiesFlag ? 1 : 0);
        parcel.writeInt(this.tunnelingFlag ? 1 : 0);
        parcel.writeInt(this.allowMultipleAdaptiveSelection ? 1 : 0);
        final SparseArray<Map<TrackGroupSet, SelectionOverride>> selectionOverrides = this.selectionOverrides;
        final int size = selectionOverrides.size();
        // The renderer count goes first; then, for each renderer, its index, its entry count and
        // alternating key/value parcelables follow.
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            final int key = selectionOverrides.keyAt(i);
            final Map<TrackGroupSet, SelectionOverride> map = selectionOverrides.valueAt(i);
            final int size2 = map.size();
            parcel.writeInt(key);
            parcel.writeInt(size2);
            // The map's iteration order sets the pair order in the parcel; the reader rebuilds a
            // HashMap, so that order has no effect once read back.
            for (final Map.Entry<TrackGroupSet, SelectionOverride> entry : map.entrySet()) {
                parcel.writeParcelable(entry.getKey(), 0);
                parcel.writeParcelable(entry.getValue(), 0);
            }
        }
        // Written last, matching the final read in the Parcel constructor.
        parcel.writeSparseBooleanArray(this.rendererDisabled);
    }

    /**
     * Passes the six super-prefixed arguments to BaseSelectionParameters and stores the rest as
     * given. The lists, the overrides array and the disabled-renderer array are kept by reference,
     * so a caller that later mutates them changes this instance. The static block's DEFAULT call
     * relies on this argument order.
     */
    public SelectionParameters(final int maxVideoWidth, final int maxVideoHeight, final int maxVideoFrameRate, final int maxVideoBitrate, final int minVideoWidth, final int minVideoHeight, final int minVideoFrameRate, final int minVideoBitrate, final boolean viewportOrientationMatched, final boolean viewportOrientationFlag, final boolean spatialAudioAllowed, final int maxAudioChannels, final int maxAudioBitrate, final boolean preferredAudioFlag, final FrozenList<String> preferredAudioLanguages, final FrozenList<String> superAudioLanguages, final int superAudioRoleFlags, final int maxTextBitrate, final int maxTextCount, final boolean preferredTextFlag, final boolean forceTextFlag, final boolean ignoreTextFlag, final boolean selectUndeterminedTextFlag, final FrozenList<String> preferredTextLanguages, final FrozenList<String> superTextLanguages, final int superTextRoleFlags, final boolean superSelectUndetermined, final int superFlags, final boolean forceLowestBitrateFlag, final boolean forceHighestSupportedBitrateFlag, final boolean exceedRendererCapabilitiesFlag, final boolean tunnelingFlag, final boolean allowMultipleAdaptiveSelection, final SparseArray<Map<TrackGroupSet, SelectionOverride>> selectionOverrides, final SparseBooleanArray rendererDisabled) {
        super(superAudioLanguages, superAudioRoleFlags, superTextLanguages, superTextRoleFlags, superSelectUndetermined, superFlags);
        this.maxVideoWidth = maxVideoWidth;
        this.maxVideoHeight = maxVideoHeight;
        this.maxVideoFrameRate = maxVideoFrameRate;
        this.maxVideoBitrate = maxVideoBitrate;
        this.minVideoWidth = minVideoWidth;
        this.minVideoHeight = minVideoHeight;
        this.minVideoFrameRate = minVideoFrameRate;
        this.minVideoBitrate = minVideoBitrate;
        this.viewportOrientationMatched = viewportOrientationMatched;
        this.viewportOrientationFlag = viewportOrientationFlag;
        this.spatialAudioAllowed = spatialAudioAllowed;
        this.maxAudioChannels = maxAudioChannels;
        this.maxAudioBitrate = maxAudioBitrate;
        this.preferredAudioFlag = preferredAudioFlag;
        this.preferredAudioLanguages = preferredAudioLanguages;
        this.maxTextBitrate = maxTextBitrate;
        this.maxTextCount = maxTextCount;
        this.preferredTextFlag = preferredTextFlag;
        this.forceTextFlag = forceTextFlag;
        this.ignoreTextFlag = ignoreTextFlag;
        this.selectUndeterminedTextFlag = selectUndeterminedTextFlag;
        this.preferredTextLanguages = preferredTextLanguages;
        this.forceLowestBitrateFlag = forceLowestBitrateFlag;
        this.forceHighestSupportedBitrateFlag = forceHighestSupportedBitrateFlag;
        this.exceedRendererCapabilitiesFlag = exceedRendererCapabilitiesFlag;
        this.tunnelingFlag = tunnelingFlag;
        this.allowMultipleAdaptiveSelection = allowMultipleAdaptiveSelection;
        this.selectionOverrides = selectionOverrides;
        this.rendererDisabled = rendererDisabled;
    }
}
