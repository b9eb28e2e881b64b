// Stand-in for play-services' error when the service is unavailable.
package services;

public class ServiceException extends Exception {
}
