/*
 * Coroutine body that opens DeleteSongsDialogFragment over the push fragment. It gives the dialog
 * the audios list as a Parcelable list under "audios".
 */
package jalleren;

import android.os.Bundle;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public class ShowAudioDialogContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList<AudioInfo> audios;
    public final JalleRenFragment fragment;

    public ShowAudioDialogContinuation(ArrayList<AudioInfo> audios, JalleRenFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.audios = audios;
        this.fragment = fragment;
    }

    @NotNull
    public final Continuation create(Object value, @NotNull Continuation<?> continuation) {
        // The scope argument is ignored; the captured list and fragment are carried into the new
        // instance.
        return new ShowAudioDialogContinuation(this.audios, this.fragment, continuation);
    }

    @Nullable
    public final Object invoke(Object p1, Object p2) {
        return ((ShowAudioDialogContinuation) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        ArrayList<AudioInfo> audios = this.audios;
        DeleteSongsDialogFragment dialog = new DeleteSongsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("audios", audios);
        // Arguments are attached before show, so the dialog can read them when it is created.
        dialog.setArguments(bundle);
        // Shown in the child fragment manager without a tag, which ties the dialog to the push
        // fragment's lifecycle.
        dialog.show(this.fragment.getChildFragmentManager(), (String) null);
        return Unit.INSTANCE;
    }
}
