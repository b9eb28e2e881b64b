// Stand-in for an ad SDK pending item (z8).
package app.common;

public interface z8 {
}
