package app.coroutine;

/**
 * Two suspending entry points whose results come back through the continuation argument.
 */
public interface Stepper {
    Object run(long timestamp, continuation.ContinuationImpl continuationImpl);

    Object runWith(long previous, Object value, fetch.ConnectCoroutine consumer);
}
