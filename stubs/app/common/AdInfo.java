// Stand-in for the ad SDK's ad (he): the ad a Wrapper holds.
package app.common;

public interface AdInfo {
}
