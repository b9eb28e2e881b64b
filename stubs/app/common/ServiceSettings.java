// Stand-in for the ad SDK's service settings.
package app.common;

public class ServiceSettings {
}
