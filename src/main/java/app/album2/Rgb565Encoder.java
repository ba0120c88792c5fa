/*
 * Coroutine body that scans a bitmap row by row over height by width and appends two big-endian
 * RGB565 bytes per pixel to the given stream. Fully transparent pixels become two zero bytes.
 * invoke runs a fresh copy made by create and always returns Unit.
 */
package app.album2;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 将内存位图编码为RGB565字节序列
 * @param height 目标高度
 * @param width 目标宽度
 * @param bitmap 待编码的位图
 * @param stream 输出到的字节数组流
 */
public final class Rgb565Encoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int height;
    public final int width;
    public final Bitmap bitmap;
    public final ByteArrayOutputStream stream;

    public Rgb565Encoder(int height, int width, Bitmap bitmap, ByteArrayOutputStream stream, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.height = height;
        this.width = width;
        this.bitmap = bitmap;
        this.stream = stream;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Bitmap bitmap = this.bitmap;
        ByteArrayOutputStream stream = this.stream;
        return new Rgb565Encoder(height, width, bitmap, stream, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Rgb565Encoder encoder = (Rgb565Encoder) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded; callers only get Unit, and the result lives in the
        // stream.
        encoder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            // The loops use the height and width fields, not the bitmap's own size. getPixel
            // throws if either exceeds the bitmap. Output is 2*width*height bytes, for example 24
            // bytes for a 4x3 area.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int color = bitmap.getPixel(x, y);
                    int r = Color.red(color);
                    int g = Color.green(color);
                    int b = Color.blue(color);
                    int a = Color.alpha(color);
                    ByteArrayOutputStream stream = this.stream;
                    // Only alpha 0 is special. A partly transparent pixel is encoded from its RGB
                    // values, and its alpha is lost.
                    if (a == 0) {
                        // 透明像素用0填充
                        stream.write(0);
                        stream.write(0);
                    } else {
                        // RGB565: R5 G6 B5，每像素2字节
                        ByteBuffer buf = ByteBuffer.allocate(2).order(ByteOrder.BIG_ENDIAN);
                        // Keeps the top 5 bits of red, 6 of green and 5 of blue. Example: r=255,
                        // g=128, b=64 gives 0xF800 | 0x400 | 0x08 = 0xFC08, written as bytes FC
                        // 08.
                        buf.putShort((short) ((r & 0xf8) << 8 | (g & 0xfc) << 3 | b >> 3));
                        // write(byte[]) is inherited from OutputStream and declares IOException,
                        // which the catch below passes on unwrapped.
                        stream.write(buf.array());
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
