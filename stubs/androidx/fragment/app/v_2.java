// Stand-in for the ad service's full-screen content callback: e dismissed, f failed to show,
// g impression, h shown.
package androidx.fragment.app;

public abstract class v_2 {
    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }
}
