// Stand-in for an ad SDK task (vz0) that d() runs.
package app.common;

public interface vz0 {
    void d();
}
