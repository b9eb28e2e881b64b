// Stand-in for the builder of SettingsMessage: over the given message, or the default one.
package app.common;

public class SettingsMessageBuilder {
    public final SettingsMessage instance;

    public SettingsMessageBuilder(SettingsMessage instance) {
        this.instance = instance == null ? SettingsMessage.getDefaultInstance() : instance;
    }
}
