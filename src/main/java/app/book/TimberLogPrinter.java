/*
 * A LogPrinter that forwards every line to Timber.
 */
package app.book;

import app.log.LogPrinter;

import timber.log.Timber;

/**
 * Routes the Realtek SDK's log lines (app.log.Logger.printer) to Timber under the SDK's tag. The priority is handed on
 * one above the SDK's (its 1..6 become 2..7), as the R8 printer lambdas of the push screens do.
 */
public final class TimberLogPrinter implements LogPrinter {

    @Override
    public void print(int priority, String tag, String msg) {
        Timber.Forest tree = Timber.Forest;
        // Timber's tag applies only to the next log call, so it is set right before it. For
        // example, priority 3 is logged as 4.
        tree.tag(tag);
        tree.log(priority + 1, msg);
    }
}
