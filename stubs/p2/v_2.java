// Stand-in for the ad SDK's touch handler of an overlay (ad unit c, e, d_4 its ids): a(event)
// counts the touches it is handed.
package p2;

import android.content.Context;
import android.view.MotionEvent;

public class v_2 {
    public final Context context;
    public String c;
    public String e;
    public String d_4;
    public int touches;

    public v_2(Context context) {
        this.context = context;
    }

    public void a(MotionEvent event) {
        touches++;
    }
}
