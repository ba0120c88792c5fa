/*
 * Collects query parameters as name=value strings in insertion order, acting as a ParameterSink.
 */
package app.geo.model;

import kotlin.jvm.internal.Intrinsics;

import params.ParameterSink;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Clase que define objetos que definen parámetros de consultas
 */
public final class QueryParams implements ParameterSink {
    public final ArrayList values;
    public QueryParams(ArrayList values) {
        this.values = values;
    }
    public QueryParams() {
        this.values = new ArrayList();
    }

    // ParameterSink
    @Override
    public void addEncoded(String name, String value) {
        try {
            // A null value throws here before anything is appended.
            Intrinsics.checkNotNullParameter(value, "value");
            // Only the value is URL-encoded as UTF-8 while the name is used as given, so name q
            // with value "a b" yields q=a+b.
            String encoded = URLEncoder.encode(value, "UTF-8");
            String format = String.format(Locale.US, "%s=%s",
                    Arrays.copyOf(new Object[]{name, encoded}, 2));
            values.add(format);
        } catch (Throwable th) {
            // Any failure, including the checked exception URLEncoder.encode declares, propagates
            // with its original type.
            throw rethrow(th);
        }
    }

    // Relanza la excepción sin declararla en la firma.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
