// Stand-in for the ad service's ad request and its builder (test device ids).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public final List<String> testDeviceIds;

    public AdRequest(Builder builder) {
        this.testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }

    public static class Builder {
        public final List<String> testDeviceIds = new ArrayList<>();
    }
}
