package app.flow;

/**
 * One-shot outcome of a view model action, sent on the event stream: DataMessage carries the
 * result, ErrorMessage the failure.
 */
public abstract class DialPushEvent {
}
