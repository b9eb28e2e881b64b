// Stand-in for the media library's device facts.
package app.common;

public final class DeviceInfo {
    public static final int SDK_INT = CommonUtils.apiLevel;
}
