// Stand-in for the ad SDK's requestor: made from one argument.
package app.common;

public class FactoryRequestor {
    public final Object argument;

    public FactoryRequestor(Object argument) {
        this.argument = argument;
    }
}
