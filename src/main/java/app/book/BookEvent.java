package app.book;

/**
 * One-off event of the book push screen, sent by BookViewModel and shown by BookFragment
 * (BookStateObserver): ErrorResult carries the SDK error of a failed step, SuccessResult the end of
 * an import or push (success flag and message).
 */
public abstract class BookEvent {
}
