// Stand-in for the ad SDK's ad source (a plain marker here: no ad service is rebuilt).
package common;

public interface AdSource<T> {
}
