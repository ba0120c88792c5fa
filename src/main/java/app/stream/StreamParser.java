/*
 * Defines a single-method contract for turning an InputStream into an object.
 */
package app.stream;

import java.io.InputStream;

public interface StreamParser {
    /**
     * 从 InputStream 中解析出数据对象。
     */
    Object parse(InputStream input);
}
