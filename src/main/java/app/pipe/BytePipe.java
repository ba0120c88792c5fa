/*
 * Joins a piped output stream to a piped input stream, so bytes passed to write can be read back
 * from input; write logs I/O failures instead of throwing them.
 */
package app.pipe;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import timber.log.Timber;

public final class BytePipe {

    public final PipedOutputStream output = new PipedOutputStream();
    public final PipedInputStream input;

    public BytePipe() {
        try {
            // Connecting in the constructor means output needs no separate connect call.
            this.input = new PipedInputStream(output);

            Timber.Forest logger = Timber.Forest;
            logger.tag("InPipedStream");
            logger.d("init InPipedStream");
        } catch (Throwable thrown) {
            // The throw keeps the compiler satisfied that input is assigned; sneakyThrow itself
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    public final void write(byte[] bytes) {
        try {
            // Lets the InterruptedException handler below compile; never runs.
            if (false) {
                throw (InterruptedException) null;
            }
            // A failed write is only logged below, so the caller gets no error.
            output.write(bytes);
            return;
        } catch (InterruptedException e) {
            // Restores the interrupt flag for code further up the stack.
            Thread.currentThread().interrupt();
            Timber.Forest logger = Timber.Forest;
            logger.tag("InPipedStream");
            logger.e(e, "Thread interrupted while sleeping");
        } catch (IOException e) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("InPipedStream");
            logger.e(e, "Error writing data to PipedOutputStream");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable propagates unchanged.
        throw (T) thrown;
    }
}
