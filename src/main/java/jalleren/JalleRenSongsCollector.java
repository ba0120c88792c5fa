/*
 * Suspend lambda that turns each Async state of the song list into the JalleRenFragment's list
 * screen. It filters the songs down to .mp3 entries, fills the info bar with free space and count,
 * then shows the loading, error, list or empty view by state. create makes a fresh instance for
 * each value and keeps that value in scope for invokeSuspend.
 */
package jalleren;

import com.github.syleza.mvrx.Async;
import com.github.syleza.mvrx.Fail;
import com.github.syleza.mvrx.Loading;
import com.github.syleza.mvrx.Success;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import app.storage.StoredRecord;
import app.connectivity.FormatUtils;

public final class JalleRenSongsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final JalleRenFragment fragment;

    public JalleRenSongsCollector(JalleRenFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        JalleRenSongsCollector collector = new JalleRenSongsCollector(fragment, continuation);
        collector.scope = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((JalleRenSongsCollector) create((Async) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Async asyncValue = (Async) scope;
        // invoke returns the value only when one is present, so jalleRenParams may be null while
        // loading or after failure.
        JalleRenParams jalleRenParams = (JalleRenParams) asyncValue.invoke();
        ArrayList arrayList = new ArrayList();
        if (jalleRenParams != null) {
            List list = jalleRenParams.songs;
            if (list != null) {
                // A record with a null songName makes checkNotNullExpressionValue throw, which
                // aborts the whole update.
                for (StoredRecord audio : (List<StoredRecord>)list) {
                    String songName = audio.songName;
                    Intrinsics.checkNotNullExpressionValue(songName, "song.songName");
                    // The name is trimmed and matched case-sensitively, so " song.mp3 " is kept
                    // while "song.MP3" and "song.wav" are skipped.
                    if (!kotlin.text.StringsKt.endsWith(kotlin.text.StringsKt.trim((CharSequence) songName).toString(), ".mp3", false)) {
                        continue;
                    }
                    arrayList.add(audio);
                }
            }
        }
        JalleRenFragment fragment;
        // The info bar depends only on the filtered list, so it is set before and apart from the
        // Async type check; a Loading or Fail whose invoke still returns songs keeps it visible.
        if (arrayList.isEmpty()) {
            fragment = this.fragment;
            KProperty[] kPropertyArr = JalleRenFragment.properties;
            fragment.getBinding().layoutInfo.setVisibility(8);
        } else {
            fragment = this.fragment;
            KProperty[] kPropertyArr = JalleRenFragment.properties;
            fragment.getBinding().layoutInfo.setVisibility(0);
            // jalleRenParams is non-null here because a non-empty list can only come from it; the
            // 0L fallback only satisfies the null check.
            fragment.getBinding().tvStorageRemaining.setText(fragment.getString(2132083339, FormatUtils.formatFileSize(jalleRenParams != null ? jalleRenParams.freeSpace : 0L, false)));
            fragment.getBinding().tvHasCount.setText(fragment.getString(2132083334, new Integer(arrayList.size())));
        }
        // During Loading and Fail the empty layout is hidden and fabAdd.f() is called, while the
        // adapter is left untouched.
        if (asyncValue instanceof Loading) {
            fragment.getBinding().loadingView.showLoading();
            fragment.getBinding().layoutEmpty.setVisibility(8);
            fragment.getBinding().fabAdd.f();
        } else if (asyncValue instanceof Fail) {
            fragment.getBinding().loadingView.showError(2132084914);
            fragment.getBinding().layoutEmpty.setVisibility(8);
            fragment.getBinding().fabAdd.f();
        } else if (asyncValue instanceof Success) {
            // An uninitialized adapter throws UninitializedPropertyAccessException naming
            // "adapter" rather than skipping the update, so Success must not arrive before the
            // fragment sets the adapter.
            Dc.u_2 adapter = fragment.adapter;
            if (adapter != null) {
                adapter.b = arrayList;
                adapter.notifyDataSetChanged();
                Dc.u_2 adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    // With items, both the loading and empty views are hidden; with none, the
                    // empty view is shown with the free space, as when every record was filtered
                    // out for not ending in .mp3.
                    if (adapter2.getItemCount() > 0) {
                        fragment.getBinding().loadingView.setVisibility(8);
                        fragment.getBinding().layoutEmpty.setVisibility(8);
                    } else {
                        fragment.getBinding().loadingView.setVisibility(8);
                        fragment.getBinding().layoutEmpty.setVisibility(0);
                        fragment.getBinding().tvEmptyRemaining.setText(fragment.getString(2132083339, FormatUtils.formatFileSize(jalleRenParams != null ? jalleRenParams.freeSpace : 0L, false)));
                    }
                    fragment.getBinding().fabAdd.l();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
