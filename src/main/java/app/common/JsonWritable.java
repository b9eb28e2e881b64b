/*
 * Contract for objects that write themselves to an Android JsonWriter.
 */
package app.common;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
