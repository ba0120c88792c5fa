/*
 * Background step of AlbumCropActivity that turns the chosen album images into cropped files. It
 * decodes every AlbumCropBean path into a Bitmap, crops the batch with the activity's mConfig
 * through cropBitmaps, saves the crops with saveBitmapsToFiles, and appends the saved paths to
 * cropResults. AlbumCropClickListener allows a crop only once cropResults has as many entries as
 * mAlbumList, so this run must finish first.
 */
package app.album;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.pritezo.melritec.pro.ui.device.album.AlbumCropActivity;

import app.config.model.AlbumAssetRef;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class LoadBitmapsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AlbumCropActivity this$0;
    public final ArrayList $list;

    public LoadBitmapsCoroutine(AlbumCropActivity albumCropActivity, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = albumCropActivity;
        this.$list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadBitmapsCoroutine(this.this$0, this.$list, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LoadBitmapsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        Collection collection = this.$list;
        // A null list ends the run at once and leaves cropResults unchanged.
        if (collection == null) {
            return unit;
        }
        AlbumCropActivity albumCropActivity = this.this$0;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        try {
            for (Object element : collection) {
                AlbumCropBean albumCropBean = (AlbumCropBean) element;
                ContentResolver contentResolver = albumCropActivity.getContentResolver();
                String str = albumCropBean.albumPath;
                // A bean with no path throws NullPointerException here, and the catch below does
                // not handle it.
                Intrinsics.checkNotNull(str);
                boolean isContentUri = StringsKt.startsWith(str, "content://", false);
                String str2 = albumCropBean.albumPath;
                Collection collection2 = arrayList;
                InputStream inputStream = contentResolver.openInputStream(isContentUri ? Uri.parse(str2) : Uri.fromFile(new File(str2)));
                try {
                    // decodeStream returns null for data it cannot decode, and that null is still
                    // added, so each bitmap keeps the position of its bean.
                    boolean add = collection2.add(BitmapFactory.decodeStream(inputStream));
                } finally {
                    // The stream is closed even if decoding throws, and a failure while closing is
                    // ignored.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            if (!((Collection) arrayList).isEmpty()) {
                Collection collection3 = arrayList2;
                AlbumAssetRef cropConfig = albumCropActivity.mConfig;
                Intrinsics.checkNotNull(cropConfig);
                collection3.addAll(AlbumCropActivity.cropBitmaps(arrayList, cropConfig));
            }
            if (!((Collection) arrayList2).isEmpty()) {
                ArrayList<String> saveBitmapsToFiles = AlbumCropActivity.saveBitmapsToFiles(albumCropActivity, arrayList2);
                if (!saveBitmapsToFiles.isEmpty()) {
                    arrayList3.addAll(saveBitmapsToFiles);
                }
            }
        } catch (FileNotFoundException e) {
            // A missing file stops the whole batch: saved paths are copied into cropResults only
            // after the loop, so nothing from this run is added.
            timber.log.Timber.Forest log = timber.log.Timber.Forest;
            log.tag("getUri2Bitmap");
            log.e(e);
        }
        albumCropActivity.cropResults.addAll(arrayList3);
        return unit;
    }
}
