// Stand-in for an ad SDK host (t70) of a view host l0; m0 tells whether its view was hidden.
package app.common;

public class t70 {
    public a80 l0;
    public boolean m0;
}
