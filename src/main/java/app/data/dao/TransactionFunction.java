/*
 * Wraps one of three suspendable database jobs as a one-argument function whose argument is the
 * caller's Continuation. Type 0 runs DatabaseCallable 7 over a TaskHolder's collection, and type 1
 * runs DatabaseCallable 12 with a PoiSearchFragment and a list; both go through Mf.g_2.l on the
 * cast database. Any other type hands a DraviRelData to ChatDao.saveBotData. Types 0 and 1 pass
 * COROUTINE_SUSPENDED back unchanged so the caller suspends, and otherwise return Unit.
 */
package app.data.dao;

import app.data.callables.DatabaseCallable;
import entity.DraviRelData;

import com.pritezo.melritec.pro.shared.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class TransactionFunction implements Function1 {

    public final Object target;
    public final Object argument;
    public final int type;

    public TransactionFunction(ChatDao chatDao, DraviRelData draviRelData) {
        this.type = 2;
        this.target = chatDao;
        this.argument = draviRelData;
    }

    /**
     * Any type other than 0 and 1 takes the ChatDao branch in invoke, so target and list must
     * match the type chosen here or the casts in invoke throw.
     */
    public TransactionFunction(Object target, long value, List list, int type) {
        this.type = type;
        this.target = target;
        this.argument = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                TaskHolder holder = (TaskHolder) this.target;
                // The argument must be an ArrayList at run time; any other List implementation
                // fails this cast.
                Collection collection = (ArrayList) this.argument;
                Unit unit = Unit.INSTANCE;
                // An empty collection returns Unit at once, without calling the database helper.
                if (collection.isEmpty()) {
                    return unit;
                }
                Object result = Mf.g_2.l((AppDatabase_Impl) holder.primary, new DatabaseCallable(7, holder, collection), (Continuation) obj);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;

            case 1:
                PoiSearchFragment poiSearchFragment = (PoiSearchFragment) this.target;
                Object execute = Mf.g_2.l((AppDatabase_Impl) poiSearchFragment.database,
                        new DatabaseCallable(12, poiSearchFragment, (List) this.argument),
                        (Continuation) obj);
                if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return execute;
                }
                return Unit.INSTANCE;

            default:
                ChatDao repository = (ChatDao) this.target;
                return ChatDao.saveBotData(repository, (DraviRelData) this.argument, (Continuation) obj);
        }
    }
}
