// Stand-in for the ad service's interstitial load callback: a(error) on failure, b(ad) on success.
package q2;

public abstract class b_2 {
    public void a(i2.j_2 error) {
    }

    public void b(Object ad) {
    }
}
