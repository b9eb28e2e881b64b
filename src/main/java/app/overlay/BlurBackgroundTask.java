/*
 * Background work that turns a cached bitmap into the overlay activity's window background. It
 * looks the bitmap up by the background options' key. It blurs the bitmap with RenderScript only
 * when blurring is enabled and the radius lies in (0, 25]. On any RuntimeException it falls back
 * to the plain bitmap. The result is posted through r1_2.i as a kind-0 ActionRunnable, which
 * applies it.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.util.Map;

import p2.b0_2;
import p2.r1_2;

public final class BlurBackgroundTask extends b0_2 {

    public final OverlayController host;

    public BlurBackgroundTask(OverlayController host) {
        this.host = host;
    }

    // Loads the cached background bitmap, blurs it when enabled, and posts it as the window background.
    @Override
    public final void a() {
        n2.s_2 services = n2.s_2.B;
        Bitmap bitmap = (Bitmap) ((Map) services.u.Q).get(this.host.overlayInfo.backgroundOptions.Z);
        // With no cached bitmap, nothing is posted and the current background stays.
        if (bitmap != null) {
            OverlayController host = this.host;
            Context context = host.activity;
            boolean blurEnabled = host.overlayInfo.backgroundOptions.W;
            float f = host.overlayInfo.backgroundOptions.Y;
            BitmapDrawable drawable;
            // ScriptIntrinsicBlur accepts only radii above 0 and up to 25, so a radius of 0 or 30
            // skips blurring and uses the bitmap as is.
            if (!blurEnabled || f <= 0.0f || f > 25.0f) {
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            } else {
                try {
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                    // This same-size bitmap receives the blurred pixels through the second
                    // allocation.
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(resizedBitmap);
                    RenderScript renderScriptCreate2 = RenderScript.create(context);
                    ScriptIntrinsicBlur scriptIntrinsicBlurCreate = ScriptIntrinsicBlur.create(renderScriptCreate2, Element.U8_4(renderScriptCreate2));
                    Allocation allocationCreateFromBitmap = Allocation.createFromBitmap(renderScriptCreate2, resizedBitmap);
                    Allocation allocationCreateFromBitmap2 = Allocation.createFromBitmap(renderScriptCreate2, bitmapCreateBitmap);
                    scriptIntrinsicBlurCreate.setRadius(f);
                    scriptIntrinsicBlurCreate.setInput(allocationCreateFromBitmap);
                    // forEach writes the blurred pixels into the output allocation, and copyTo
                    // then moves them back into bitmapCreateBitmap.
                    scriptIntrinsicBlurCreate.forEach(allocationCreateFromBitmap2);
                    allocationCreateFromBitmap2.copyTo(bitmapCreateBitmap);
                    renderScriptCreate2.destroy();
                    drawable = new BitmapDrawable(context.getResources(), bitmapCreateBitmap);
                } catch (RuntimeException e) {
                    drawable = new BitmapDrawable(context.getResources(), bitmap);
                }
            }
            r1_2.i.post(new ActionRunnable(this, drawable));
        }
    }
}
