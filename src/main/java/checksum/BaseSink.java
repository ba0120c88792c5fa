/*
 * Base Sink whose open, close and error callbacks are final no-ops that subclasses cannot
 * override; the int constructor ignores its argument.
 */
package checksum;

public abstract class BaseSink implements Sink {

    public BaseSink() {
    }

    public BaseSink(int value) {
    }

    @Override
    public final void onOpen(String path) {
    }

    @Override
    public final void onClose(String path) {
    }

    @Override
    public final void onError(String path) {
    }
}
