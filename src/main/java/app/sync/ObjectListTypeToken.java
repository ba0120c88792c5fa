/*
 * Gson type token for List<Object>, keeping the generic list type past erasure.
 */
package app.sync;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ObjectListTypeToken extends TypeToken<List<Object>> {
}
