/*
 * Parcelable carrying seven ad strings, an Intent, an OverlayListener and a flag. The listener
 * travels as a binder: the convenience constructors wrap it in g3.b_2, and the full constructor
 * unwraps the IBinder through g3.a_2.a_3.V0 and g3.b_2.W0. writeToParcel wraps it again and writes
 * each field under its own numeric id, from 2 to 11.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import i1.y;

public final class AdOverlayInfoParcel extends c3.a_2 {

    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new AdOverlayInfoParcelCreator();

    public final String adUnitId;

    public final String adFormat;

    public final String adTag;

    public final String adSlot;

    public final String adSession;

    public final String adResponse;

    public final String adMarkup;
    public final Intent intent;
    public final OverlayListener listener;
    public final boolean fromFeature;

    public AdOverlayInfoParcel(String str, String str2, String str3, String str4, String str5, String str6, String str7, Intent intent, IBinder iBinder, boolean z) {
        this.adUnitId = str;
        this.adFormat = str2;
        this.adTag = str3;
        this.adSlot = str4;
        this.adSession = str5;
        this.adResponse = str6;
        this.adMarkup = str7;
        this.intent = intent;
        this.listener = (OverlayListener) g3.b_2.W0(g3.a_2.a_3.V0(iBinder));
        this.fromFeature = z;
    }

    public AdOverlayInfoParcel(Intent intent, OverlayListener listener) {
        // In the Intent-only form, all seven strings are null and fromFeature is false.
        this(null, null, null, null, null, null, null, intent, new g3.b_2(listener), false);
    }

    public AdOverlayInfoParcel(String str, String str2, String str3, String str4, String str5, String str6, String str7, OverlayListener listener) {
        this(str, str2, str3, str4, str5, str6, str7, null, new g3.b_2(listener), false);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from y.r is passed back to y.t after the last field, so the ten field writes
        // sit between these two calls.
        int iR = y.r(parcel, 20293);
        y.n(parcel, 2, this.adUnitId);
        y.n(parcel, 3, this.adFormat);
        y.n(parcel, 4, this.adTag);
        y.n(parcel, 5, this.adSlot);
        y.n(parcel, 6, this.adSession);
        y.n(parcel, 7, this.adResponse);
        y.n(parcel, 8, this.adMarkup);
        y.m(parcel, 9, this.intent, i);
        // The listener is wrapped again as a binder here, which mirrors how the constructors
        // receive it.
        y.i(parcel, 10, new g3.b_2(this.listener));
        y.e(parcel, 11, this.fromFeature);
        y.t(parcel, iR);
    }
}
