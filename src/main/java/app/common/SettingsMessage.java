/*
 * Lite message type with name and description strings, both empty by default. Its static block
 * registers the shared DEFAULT_INSTANCE with LiteMessage, and handleMethod answers integer-coded
 * requests.
 */
package app.common;

public final class SettingsMessage extends LiteMessage<SettingsMessage, SettingsMessageBuilder> implements MessageView {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitField;
    private String name = "";
    private String description = "";

    static {
        LiteMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object handleMethod(final int n, final Object o) {
        // Codes are shifted down by one: n=6 gives the default instance, 5 a new builder, 4 a new
        // message, 3 schema info and 1 the byte 1, while 2 or any other value gives null.
        switch (n - 1) {
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new SettingsMessageBuilder(null);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 2: {
                return new MessageSchemaInfo(SettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }
}
