// Stand-in for the ad SDK's background task: a() is its work.
package p2;

public abstract class b0_2 {
    public abstract void a();
}
