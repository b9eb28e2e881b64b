// Stand-in for an ad SDK owner (lb) of a pending item c.
package app.common;

public class lb {
    public z8 c;
}
