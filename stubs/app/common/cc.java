// Stand-in for an ad SDK entry (cc) that f() refreshes.
package app.common;

public interface cc {
    void f();
}
