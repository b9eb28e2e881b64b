// Stand-in for the ad SDK's status of a request.
package app.common;

public class RequestStatus {
}
