/*
 * Runs after a file deletion succeeds. It shows a success toast, removes the entry at the
 * fragment's mDeleteId from the adapter, deletes the matching local file while the device is
 * connected, and then moves the preview to the item that now sits at that position. It reads and
 * writes mDeleteId, searchText, adapter and dialogHelper on the fragment. For that reason,
 * mDeleteId must point at the deleted item and searchText must hold its file name when the block
 * runs.
 */
package app.album;

import android.content.Context;
import androidx.core.content.ContextCompat;
import app.album2.AlbumConfig;
import app.device2.DeviceManager;
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.io.File;

public final class AlbumDeleteHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AlbumFragment fragment;

    public AlbumDeleteHandler(AlbumFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) (new AlbumDeleteHandler(fragment, continuation));
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each invocation builds a fresh instance and runs its body once; the incoming value is
        // not used.
        return ((AlbumDeleteHandler) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        KProperty[] property = AlbumFragment.delegatedProperties;
        fragment.getToast().showSuccess(2132082871);
        AlbumAdapter adapter = fragment.adapter;

        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        // Removes the deleted entry and notifies the adapter at the same position, then refreshes
        // the empty-state view.
        adapter.sources.remove(fragment.mDeleteId);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter1 = fragment.adapter;

        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        adapter1.notifyItemRemoved(fragment.mDeleteId);
        AlbumFragment.updateEmptyState(fragment);
        String fileName = fragment.searchText;
        DeviceManager manager = fragment.deviceManager;
        File[] files;
        File fileDir;

        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
        }

        // Local copies are cleaned up only while the device is connected; otherwise only the list
        // changes.
        if (com.pritezo.melritec.pro.shared.data.device.DeviceManagerKt.isConnected(manager)) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Uses the first external files directory for AlbumConfig.fileAddress and creates it
            // if needed; if there is none, or it can't be created, no files are listed.
            files = ContextCompat.getExternalFilesDirs(context, AlbumConfig.fileAddress);
            Intrinsics.checkNotNullExpressionValue(files, "getExternalFilesDirs(context, fileAddress)");
            fileDir = null;

            if (files.length != 0) {
                fileDir = files[0];
            }

            if (fileDir != null) {
                if (fileDir.exists() || fileDir.mkdirs()) {
                    fileDir = files[0];
                } else {
                    fileDir = null;
                }
            }

            files = null;

            if (fileDir != null) {
                files = fileDir.listFiles();
            }

            if (files != null) {
                File[] filesM = files;
                int index = 0;

                // Every file whose name equals searchText is deleted; the delete result is not
                // checked.
                for (int size = files.length; index < size; ++index) {
                    File file = filesM[index];

                    if (Intrinsics.areEqual(file.getName(), fileName)) {
                        file.delete();
                    }
                }
            }
        }

        adapter = fragment.adapter;

        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        int size = adapter.sources.size();

        // With items left, the preview moves to the item now at mDeleteId; an empty list leaves
        // mDeleteId and searchText unchanged.
        if (size > 0) {
            // keep the index inside the list after removing its last element
            if (fragment.mDeleteId == size) {
                // e.g. deleting position 4 of 5 leaves a size of 4, so mDeleteId becomes 3, the
                // new last item.
                fragment.mDeleteId = (size - 1);
            }

            adapter = fragment.adapter;

            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }

            Object next = adapter.sources.get(fragment.mDeleteId);
            Intrinsics.checkNotNullExpressionValue(next, "adapter.sources[mDeleteId]");
            AlbumItem file2 = (AlbumItem) next;
            // searchText takes the new item's name, so the next run of this block deletes files
            // with that name.
            fragment.searchText = (file2.name);
            EmojiImageLoader imageLoader = fragment.dialogHelper;

            // The preview is shown only when the fragment has a dialogHelper.
            if (imageLoader != null) {
                Context imageContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(imageContext, "requireContext()");
                imageLoader.showImage(imageContext, file2.path);
            }
        }
        return Unit.INSTANCE;
    }
}
