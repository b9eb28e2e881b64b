// Stand-in for the ad SDK's ad formats.
package common;

public enum AdKind {
    AppOpen
}
