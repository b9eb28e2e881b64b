// Stand-in for the ad SDK's view event.
package app.common;

public class Event {
}
