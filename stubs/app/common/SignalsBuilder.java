// Stand-in for the builder of SignalsMessage: a built message is copied before it is changed.
package app.common;

public class SignalsBuilder {
    public SignalsMessage instance = new SignalsMessage();
    public boolean isBuilt;

    public void copyOnWrite() {
        SignalsMessage copy = new SignalsMessage();
        copy.first = instance.first;
        copy.second = instance.second;
        instance = copy;
    }
}
