/*
 * Coroutine body that decodes an image file and scales it to width by height. It draws the scaled
 * image into a new ARGB_8888 bitmap through a rounded-rectangle mask, so the corners stay
 * transparent. It then recycles both intermediate bitmaps and returns the rounded one. create
 * copies the captured fields into a fresh instance, and invoke runs its body with Unit.
 */
package app.album2;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 创建一个带圆角的Bitmap
 * @param width 目标宽度
 * @param height 目标高度
 * @param cornerRadius 圆角半径
 */
public final class RoundedBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final int width;
    public final int height;
    public final int cornerRadius;

    public RoundedBitmapTask(File file, int width, int height, int cornerRadius, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.file = file;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int height = this.height;
        int cornerRadius = this.cornerRadius;
        return new RoundedBitmapTask(file, width, height, cornerRadius, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoundedBitmapTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // 获取原始位图
        Bitmap originalBitmap = BitmapFactory.decodeFile(file.getPath());
        int width = this.width;
        // Float division keeps the fraction. Example: a 400-pixel-wide source with width 100 gives
        // scaleX 0.25.
        float scaleX = (float) width / originalBitmap.getWidth();
        int height = this.height;
        float scaleY = (float) height / originalBitmap.getHeight();

        // 创建缩放后的位图
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        // With filtering on, the scaled copy comes out at about width by height pixels.
        Bitmap scaledBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(),
                originalBitmap.getHeight(), matrix, true);

        // 创建带圆角的位图
        Bitmap roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        RectF rect = new RectF(0.0F, 0.0F, width, height);

        // 绘制圆角矩形遮罩
        int cornerRadius = this.cornerRadius;
        // The mask must be drawn before the transfer mode is set. The default opaque paint gives
        // the rounded area the alpha that SRC_IN keeps.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // SRC_IN keeps source pixels only where the destination already has alpha, so the image
        // shows inside the rounded rectangle and the corners stay empty.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaledBitmap, 0.0F, 0.0F, paint);

        // 释放资源
        originalBitmap.recycle();
        scaledBitmap.recycle();
        return roundedBitmap;
    }
}
