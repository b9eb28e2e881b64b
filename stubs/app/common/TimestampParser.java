// Stand-in for the ad SDK's parser of a timestamp signal: two numbers "first,second" (-1 if absent).
package app.common;

public class TimestampParser {
    public long first = -1;
    public long second = -1;

    public TimestampParser(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        try {
            if (parts.length > 0) first = Long.parseLong(parts[0].trim());
            if (parts.length > 1) second = Long.parseLong(parts[1].trim());
        } catch (NumberFormatException ignored) {
        }
    }
}
