// Stand-in for the ad SDK's authentication manager.
package app.common;

public class AuthManager {
}
