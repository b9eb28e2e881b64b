// Stand-in for the ad SDK's holder of signals.
package app.common;

public class SignalsHolder {
    public final Signals signals;

    public SignalsHolder(Signals signals) {
        this.signals = signals;
    }
}
