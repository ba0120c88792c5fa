package app.connectivity;

import coroutines.CoroutineBuildersKt;
import coroutines.Dispatchers;
import coroutines.Job;
import scopes.DefaultDispatcher;
import scopes.ScopeType;
import scheduling.Dispatcher;

public abstract class AppScopes {

    public static final ScopeType scope;

    public static Job job;

    static {
        Dispatcher dispatcher = Dispatchers.DEFAULT;
        scope = CoroutineBuildersKt.createScope(DefaultDispatcher.INSTANCE);
    }
}
