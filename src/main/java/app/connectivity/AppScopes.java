package app.connectivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import scopes.DefaultDispatcher;
import scopes.ScopeType;
import scheduling.Dispatcher;

public abstract class AppScopes {

    public static final ScopeType scope;

    public static Job job;

    static {
        Dispatcher dispatcher = Dispatchers.getDefault();
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DefaultDispatcher.INSTANCE);
    }
}
