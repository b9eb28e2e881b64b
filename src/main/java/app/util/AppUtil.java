/*
 * Holds unrelated static helpers that share no state. One reads a clock value from the header of a
 * transport stream packet. One builds an app-open ad source only when a feature flag is positive.
 * The others clamp an int and find a toolbar's title view.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.n;

import common.AdConfig;
import common.AdExecutors;
import common.AdKind;
import common.AdResultHolder;
import common.AdSource;
import common.ChainedAdSource;
import common.EmptyAdSource;
import common.ExecutorBoundLoader;
import app.common.FeatureFlags;
import app.common.FlagResolver;
import common.LoaderComponents;
import common.LoaderFactory;
import common.PacketBuffer;
import common.WrappedAdSource;

public final class AppUtil {
    // Reads the PCR of the TS packet at the given position, if it belongs to the given PID.
    public static long parseTimestamp(PacketBuffer tsPacketBuffer, int packetPosition,
                                      int pcrPid) {
        // The read starts at packetPosition, so the caller's earlier position in the buffer is
        // lost.
        tsPacketBuffer.setPosition(packetPosition);

        int searchStart = tsPacketBuffer.position;
        int searchEnd = tsPacketBuffer.limit;
        // Five bytes are needed: the 4-byte header plus the adaptation-field length byte. Every
        // failure path returns this same sentinel, so callers can compare against one value.
        if (searchEnd - searchStart < 5) {
            return -9223372036854775807L;
        }

        int data = tsPacketBuffer.readInt();
        if ((data & 0x800000) != 0) {
            // Defective TS packet.
            return -9223372036854775807L;
        }
        // Bits 8 to 20 of the header hold the 13-bit PID, so packets of other streams are rejected
        // here.
        if ((data >> 8 & 0x1FFF) != pcrPid) {
            return -9223372036854775807L;
        }

        // These conditions short-circuit in order, and each readUnsignedByte advances the buffer.
        // The length byte is read first, then the room check, then the flags byte, so a short
        // adaptation field stops before any bytes are read out of range.
        if ((data & 0x20) != 0 /* adaptation_field_exists */ && tsPacketBuffer.readUnsignedByte() >= 7
                && searchEnd - tsPacketBuffer.position >= 7 && (tsPacketBuffer.readUnsignedByte() & 0x10) == 16 /* PCR_flag */) {
            byte[] buffer = new byte[6];
            tsPacketBuffer.readBytes(buffer, 0, buffer.length);
            long pcrValue = (long) (buffer[0] & 0xFF) << 25 | (long) (buffer[1] & 0xFF) << 17
                    | (long) (buffer[2] & 0xFF) << 9 | (long) (buffer[3] & 0xFF) + (long) (buffer[3] & 0xFF)
                    | (long) (buffer[4] & 0xFF) >> 7;
            return pcrValue;
        }
        return -9223372036854775807L;
    }

    /**
     * A flag value of 0 or less yields an EmptyAdSource. Otherwise the factory's loader is bound
     * to the background executor. The chain starts from a wrapped empty source and ends with the
     * loader's own source.
     */
    public static AdSource createAppOpenAd(Context context, AdConfig createdAtCache, LoaderFactory adRequestFactory) {
        if (FlagResolver.instance.values
                .get(FeatureFlags.appOpenAdFlag).intValue() > 0){
            AdResultHolder result = new AdResultHolder<>();
            LoaderComponents appOpenAdLoader = adRequestFactory
                    .create(AdKind.AppOpen, context, createdAtCache, new n(result));
            return new ChainedAdSource<>(
                    new WrappedAdSource<>(new EmptyAdSource<>()),
                    new ExecutorBoundLoader(appOpenAdLoader.loader, AdExecutors.background),
                    appOpenAdLoader.source, AdExecutors.background);
        }
        return new EmptyAdSource<>();
    }

    /**
     * Assumes min <= max; for example clamp(5, 0, 3) gives 3 and clamp(-2, 0, 3) gives 0.
     */
    public static int clamp(int i, int min, int max) {
        return i < min ? min : i > max ? max : i;
    }

    /**
     * Only direct children are checked, and the first TextView whose text matches wins.
     * TextUtils.equals treats two nulls as equal, and null is returned when nothing matches.
     */
    public static TextView findTitleView(Toolbar toolbar, CharSequence title) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                if (TextUtils.equals(textView.getText(), title)) {
                    return textView;
                }
            }
        }
        return null;
    }
}
