// Stand-in for the ad service's initialisation listener: a() is called once it is ready.
package m2;

public interface b_2 {
    void a();
}
