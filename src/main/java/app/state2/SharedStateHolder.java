/*
 * Builds one shared notice state from three flows. Two of them come from the version repository's
 * settings store, and the third is the friend repository's user session flow. MultiSourceFlow
 * merges all three, and FlagsContinuation turns each set of values into a Notice. The merged flow
 * is then bound to the application scope and kept in state.
 */
package app.state2;

import kotlin.jvm.internal.Intrinsics;

import app.data.fetch.DataLoadContinuation;
import app.data.fetch.MultiSourceFlow;

import kotlinx.coroutines.CoroutineScope;

import Sf.X_2;
import Sf.g0_2;
import kotlinx.coroutines.flow.Flow;
import Sf.l0_2;
import Sf.o0_2;

import Tf.n_2;

import app.device2.ShellEmitter;

import friend.FriendRepository;

import app.sync2.SettingsStore;

import app.upgrade.VersionRepository;

public final class SharedStateHolder implements AckRegistry {

    public final g0_2 state;

    public SharedStateHolder(VersionRepository versionRepository, FriendRepository friendRepository, CoroutineScope applicationScope) {
        // Fails fast with an exception when applicationScope is null.
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");

        // The cast throws a ClassCastException if publicStorage holds any other type.
        SettingsStore settingsStore = (SettingsStore) versionRepository.publicStorage;
        Flow publicFlow = settingsStore.store(settingsStore.key).getData();
        X_2 source1 = new X_2(publicFlow, 1);

        MultiSourceFlow combined1 = new MultiSourceFlow(source1, versionRepository, 8);

        // The same store data is read a second time and wrapped separately, so each branch
        // transforms it on its own.
        Flow syncUpdateFlow = settingsStore.store(settingsStore.key).getData();
        n_2 syncMapped = l0_2.v(new X_2(syncUpdateFlow, 4), new DataLoadContinuation(15, versionRepository, null));

        SettingsStore userSessionStore = friendRepository.userSession;
        n_2 flow3 = l0_2.v(userSessionStore.flow, new ShellEmitter(null, friendRepository));

        FlagsContinuation cont = new FlagsContinuation(4, null);
        // FlagsContinuation takes three values, matching the three sources in this array.
        Flow[] sources = {combined1, syncMapped, flow3};
        MultiSourceFlow noticeState = new MultiSourceFlow(sources, cont);

        // The combined flow, the application scope and o0_2.a(60000L) go to l0_2.t. Its result is
        // the only state this holder exposes.
        g0_2 holder = l0_2.t(noticeState, applicationScope, o0_2.a(60000L), null);
        this.state = holder;
    }
}
