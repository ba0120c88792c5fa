package checksum;

/**
 * Every callback is final and does nothing, so subclasses cannot react to open, close or error
 * events.
 */
public abstract class BaseSink implements Sink {

    public BaseSink() {
    }

    public BaseSink(int value) {
    }

    @Override
    public final void onOpen(String str) {
    }

    @Override
    public final void onClose(String str) {
    }

    @Override
    public final void onError(String str) {
    }
}
