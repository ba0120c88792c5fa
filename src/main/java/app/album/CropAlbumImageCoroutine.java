package app.album;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.ImageView;

import app.album2.AlbumConfig;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.pritezo.melritec.pro.ui.device.album.AlbumCropActivity;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import app.config.model.AlbumAssetRef;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.luck.picture.lib.utils.DateUtils;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that decodes one chosen image, draws it scaled onto a bitmap sized to the
 * activity's configured shape, and saves that bitmap as a PNG under the app's external files
 * directory. It then records the saved path in a list shared with the caller. invoke builds a
 * fresh instance through create and runs invokeSuspend once with Unit, and the body has no
 * suspension points. The result is the boxed outcome of adding the path, or false when decoding or
 * writing threw.
 */
public final class CropAlbumImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumCropActivity activity;
    public final Uri imageUri;
    /**
     * The caller owns this list; each run that gets past the write step appends one output path to
     * it.
     */
    public final ArrayList croppedPaths;

    public CropAlbumImageCoroutine(Uri uri, AlbumCropActivity albumCropActivity, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.activity = albumCropActivity;
        this.imageUri = uri;
        this.croppedPaths = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CropAlbumImageCoroutine(this.imageUri, this.activity, this.croppedPaths, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropAlbumImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Uri imageUri = this.imageUri;
        AlbumCropActivity albumCropActivity = this.activity;
        AlbumAssetRef albumAssetRef = albumCropActivity.mConfig;
        // The name is CROP_ plus a generated name plus .png, so it is never empty and the
        // "unknown" fallback is not reached.
        String string = DateUtils.getCreateFileName("CROP_") + ".png";
        Intrinsics.checkNotNullParameter(string, "name");
        File[] fileArrB = ContextCompat.getExternalFilesDirs(albumCropActivity, AlbumConfig.fileAddress);
        Intrinsics.checkNotNullExpressionValue(fileArrB, "getExternalFilesDirs(context, fileAddress)");
        // Only the first external files directory is used; if none is available, file stays null.
        File file2 = fileArrB.length == 0 ? null : fileArrB[0];
        File file = null;
        // The directory is created on demand; if it cannot be created, no output file is chosen.
        if (file2 != null && (file2.exists() || file2.mkdirs())) {
            file = new File(file2, string.length() == 0 ? "unknown" : string);
        }
        try {
            Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(albumCropActivity.getContentResolver().openInputStream(imageUri));
            // Without a decoded bitmap or a crop config, the drawing and writing are skipped.
            if (bitmapDecodeStream != null && albumAssetRef != null) {
                FcShape fcShape = albumAssetRef.shape;
                int i = fcShape.height;
                int i2 = fcShape.width;
                // The target size comes from the shape alone. For example, a 240 by 280 shape
                // gives a bitmap 240 wide and 280 high, whatever the source size.
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i2, i, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(shape.devic\u2026 Bitmap.Config.ARGB_8888)");
                Canvas canvas = new Canvas(bitmapCreateBitmap);
                int width2 = bitmapDecodeStream.getWidth();
                int height2 = bitmapDecodeStream.getHeight();
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                // The matrix from createScaleMatrix maps the source width and height onto the
                // target width and height before drawing.
                canvas.drawBitmap(bitmapDecodeStream, AlbumCropActivity.createScaleMatrix(width2, height2, i2, i), new Paint());
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmapCreateBitmap.compress(Bitmap.CompressFormat.PNG, 100, bufferedOutputStream);
                bufferedOutputStream.flush();
                bufferedOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while decoding or writing returns false and leaves the list unchanged.
            return Boolean.FALSE;
        }
        String path = file != null ? file.getPath() : null;
        // Throws when no output file was chosen, so a null path never enters the list.
        Intrinsics.checkNotNull(path);
        return this.croppedPaths.add(path);
    }
}
