// Stand-in for the ad SDK's service configuration.
package app.common;

public class ServiceConfig {
}
