// Stand-in for the ad SDK's context of a view adapter.
package app.common;

public class ViewContext {
}
