/*
 * A single zero-argument function that chooses what to produce from kind and source: most kinds
 * hand back a fragment, a view-model store owner, a Bundle or a bitmap, while a few run a side
 * effect and return Unit. Several kinds forward to another provider held in source, so providers
 * chain and are evaluated only when invoke is called. What source must be depends entirely on
 * kind, and a mismatch surfaces as a ClassCastException at invoke time.
 */
package jalleren;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;
import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment;
import com.pritezo.melritec.pro.ui.friend.FriendListFragment;
import com.pritezo.melritec.pro.ui.friend.FriendSearchFragment;
import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity;
import com.pritezo.melritec.pro.ui.policy.AskPolicyFragment;
import com.pritezo.melritec.pro.ui.policy.PrivacyPolicyFragment;
import com.pritezo.melritec.pro.ui.settings.assist.AssistFragment;
import com.pritezo.melritec.sdk.v2.features.builtin.preview.PreviewFeatureImpl;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.chat.ResetAction;
import app.audio.mp3.TaskState;
import app.flow2.DialComponentObserver;
import app.friend.FriendAddFragmentLambda;
import app.friend.FriendDataFragmentSupplier;
import app.friend.FriendInfoFragmentLambda;
import app.friend.FriendMsgNavControllerSupplier;
import app.friend.FriendRenameFragmentLambda;
import app.ui.dispatch.DispatchRunnable;
import providers.ViewModelSupplier;

public final class DeferredProvider extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; values outside 0 to 28, including negatives, fall to the
     * default branch and return source as an AssistFragment.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; its required type differs per kind, as the casts in
     * invoke show.
     */
    public final Object source;

    public DeferredProvider(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // checked exceptions (e.g. from LinkedBlockingQueue.take) are rethrown unchanged
        try {
            switch (this.kind) {
                // Kinds 0, 2, 6, 14, 20 and 27 evaluate the nested provider on every call and cast
                // its result, so nothing is cached here; a nested result that is not a
                // ViewModelStoreOwner fails the cast.
                case 0: return (ViewModelStoreOwner) ((DeferredProvider) source).invoke();
                case 1: {
                    // requireParentFragment throws IllegalStateException when there is no parent
                    // fragment, so kinds 1 and 3 only work while the dialog is hosted inside
                    // another fragment.
                    Fragment fragment = ((DeleteSongsDialogFragment) source).requireParentFragment();
                    Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
                    return fragment;
                }
                case 2: return (ViewModelStoreOwner) ((DeferredProvider) source).invoke();
                case 3: {
                    Fragment fragment2 = ((SongItemDialogFragment) source).requireParentFragment();
                    Intrinsics.checkNotNullExpressionValue(fragment2, "requireParentFragment()");
                    return fragment2;
                }
                case 4: {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("JalleRen");
                    logger.i("compress close");
                    ((TaskState) source).finished = true;
                    return Unit.INSTANCE;
                }
                case 5: return (JalleRenFragment) source;
                case 6: return (ViewModelStoreOwner) ((DeferredProvider) source).invoke();
                case 7: return (ViewModelStoreOwner) ((ViewModelSupplier) source).invoke();
                case 8: {
                    androidx.room.SharedSQLiteStatement statement = (androidx.room.SharedSQLiteStatement) source;
                    String sql = statement.b();
                    androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) statement.a;
                    database.getClass();
                    database.a();
                    database.b();
                    return database.g().n().c(sql);
                }
                case 9: return (ViewModelStoreOwner) ((ResetAction) source).invoke();
                // take blocks the calling thread until the queue has an element; an interrupt
                // while waiting escapes as InterruptedException through sneakyThrow.
                case 10: return (byte[]) ((LinkedBlockingQueue) source).take();
                case 11: return (ViewModelStoreOwner) ((FriendAddFragmentLambda) source).invoke();
                case 12: return (ViewModelStoreOwner) ((FriendDataFragmentSupplier) source).invoke();
                case 13: return (FriendEcgFragment) source;
                case 14: return (ViewModelStoreOwner) ((DeferredProvider) source).invoke();
                case 15: return (ViewModelStoreOwner) ((FriendInfoFragmentLambda) source).invoke();
                case 16: return androidx.navigation.fragment.FragmentKt.findNavController((FriendListFragment) source).f(2131428109);
                case 17: return (ViewModelStoreOwner) ((FriendMsgNavControllerSupplier) source).invoke();
                case 18: return (ViewModelStoreOwner) ((FriendRenameFragmentLambda) source).invoke();
                case 19: return (FriendSearchFragment) source;
                case 20: return (ViewModelStoreOwner) ((DeferredProvider) source).invoke();
                // Returns the simple name of the runtime class of source, for example
                // "DialComponentObserver" for a plain instance, or the subclass's name for a
                // subclass.
                case 21: return ((DialComponentObserver) source).getClass().getSimpleName();
                case 22: {
                    PreviewFeatureImpl feature = (PreviewFeatureImpl) source;
                    try {
                        feature.isSending = false;
                    } catch (Exception e) {
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        logger.tag("Fc#PreviewImpl feat");
                        logger.e(e, "onComplete(black) failed, reset state");
                        feature.isSending = false;
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    byte[] bytes = (byte[]) source;
                    // Decodes the whole array from offset 0; BitmapFactory returns null for bytes
                    // it cannot decode, so the caller may receive null.
                    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
                case 24: return (Bitmap) source;
                case 25: {
                    BdNaviActivity activity = (BdNaviActivity) source;
                    // Kind 25 starts the work on a new thread and returns Unit at once, without
                    // waiting for it to finish.
                    Thread thread = new Thread(new DispatchRunnable(3, activity));
                    thread.start();
                    return Unit.INSTANCE;
                }
                case 26: return (AskPolicyFragment) source;
                case 27: return (ViewModelStoreOwner) ((DeferredProvider) source).invoke();
                case 28: {
                    Fragment fragment = (PrivacyPolicyFragment) source;
                    Bundle arguments = fragment.getArguments();
                    // A fragment created without arguments makes kind 28 fail with an
                    // IllegalStateException naming the fragment.
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return arguments;
                }
                default: return (AssistFragment) source;
            }
        } catch (Throwable thrown) {
            // Every Throwable passes through here, including unchecked ones such as
            // ClassCastException, so the caller sees exactly the exception raised in the branch.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time and the original Throwable is thrown
     * while the compiler treats it as unchecked; the RuntimeException return type only lets
     * callers write throw so the path ends, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
