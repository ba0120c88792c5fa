/*
 * Callback contract for open, close and error events, each given a path.
 */
package checksum;

public interface Sink {
    void onOpen(String path);

    void onClose(String path);

    void onError(String path);
}
