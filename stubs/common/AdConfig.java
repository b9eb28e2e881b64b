// Stand-in for the ad SDK's ad configuration.
package common;

public class AdConfig {
}
