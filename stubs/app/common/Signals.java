// Stand-in for the ad SDK's signals (the clock ServiceFactory hands on).
package app.common;

public class Signals {
}
