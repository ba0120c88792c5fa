/*
 * Holds one process-wide coroutine scope on the default dispatcher. The scope is built once, when
 * the class loads, and a public static Job slot sits beside it.
 */
package app.connectivity;


import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public abstract class AppScopes {

    public static final CoroutineScope scope;

    public static Job job;

    static {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher);
    }
}
