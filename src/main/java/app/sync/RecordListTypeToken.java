/*
 * Captures List<Object> as a runtime Type for Gson list deserialization.
 */
package app.sync;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RecordListTypeToken extends TypeToken<List<Object>> {
}
