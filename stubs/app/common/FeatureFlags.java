// Stand-in for the ad SDK's list of feature flags that the library fragments read.
package app.common;

public final class FeatureFlags {
    public static final Flag<Boolean> metadataEventsEnabled = new Flag<>("gads:video:metadata_events", Boolean.FALSE);
    public static final Flag<Boolean> timestampSignalOption = new Flag<>("gads:timestamp_signal", Boolean.FALSE);
    public static final Flag<Integer> appOpenAdFlag = new Flag<>("gads:app_open_ad", 0);

    private FeatureFlags() {
    }
}
