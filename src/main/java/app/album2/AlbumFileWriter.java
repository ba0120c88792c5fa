/*
 * Coroutine body that writes one .bin file into the first external "album" directory and returns
 * that file. The whole payload is built in memory first. It is the header, then the flattened
 * chunks1 bytes, footer1 without its first 4 bytes, chunks2, footer2 trimmed the same way, chunks3
 * and footer3 trimmed the same way. It is then written in one call. create copies every captured
 * field into a fresh instance, and invoke runs that copy's body with Unit.
 */
package app.album2;


import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;




/**
 * 将生成的数据写入磁盘（album 目录下的 .bin 文件）
 * @param file 源文件，输出文件沿用其文件名
 * @param header 文件头
 * @param footer1 第一组块之后追加的数据（跳过前4字节）
 * @param footer2 第二组块之后追加的数据（跳过前4字节）
 * @param footer3 第三组块之后追加的数据（跳过前4字节）
 */
public final class AlbumFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final File file;
    public final byte[] header;
    public final ArrayList chunks1;
    public final byte[] footer1;
    public final ArrayList chunks2;
    public final byte[] footer2;
    public final ArrayList chunks3;
    public final byte[] footer3;

    public AlbumFileWriter(Context context, File file, byte[] header, ArrayList chunks1, byte[] footer1,
            ArrayList chunks2, byte[] footer2, ArrayList chunks3, byte[] footer3, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.context = context;
        this.file = file;
        this.header = header;
        this.chunks1 = chunks1;
        this.footer1 = footer1;
        this.chunks2 = chunks2;
        this.footer2 = footer2;
        this.chunks3 = chunks3;
        this.footer3 = footer3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ArrayList chunks3 = this.chunks3;
        byte[] header = this.header;
        ArrayList chunks1 = this.chunks1;
        ArrayList chunks2 = this.chunks2;
        byte[] footer2 = this.footer2;
        return new AlbumFileWriter(context, file, header, chunks1, footer1, chunks2, footer2, chunks3, footer3,
                continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AlbumFileWriter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the coroutine is resumed with a failure, its exception is thrown here before any
            // file work starts.
            kotlin.ResultKt.throwOnFailure(result);
            Context context = this.context;
            // Returns one entry per external storage volume, and an entry may be null when that
            // volume is unavailable. Only the first entry is used.
            File[] dirs = ContextCompat.getExternalFilesDirs(context, "album");
            int length = dirs.length;
            File noDir = null;
            File firstDir;
            if (length == 0) {
                firstDir = null;
            } else {
                firstDir = dirs[0];
            }
            // dir is null unless the first volume's directory exists or can be created.
            File dir = firstDir != null && (firstDir.exists() || firstDir.mkdirs()) ? firstDir : noDir;
            // Example: a source named photo.jpg gives baseName "photo" and an output path ending
            // in "/photo.bin".
            String baseName = kotlin.io.FilesKt.getNameWithoutExtension(file);
            String outputPath = dir + "/" + baseName + ".bin";
            FileOutputStream fileOutputStream = new FileOutputStream(outputPath);
            BufferedOutputStream bufferedOutput = new BufferedOutputStream(fileOutputStream);

            // 写入数据
            // 1
            Iterable chunks1 = this.chunks1;
            ArrayList list1 = new ArrayList<>();
            // Every element must be a byte[], or the cast throws ClassCastException. Chunks are
            // appended in list order through a boxed Byte list.
            for (byte[] chunk : (Iterable<byte[]>) chunks1) {
                kotlin.collections.CollectionsKt.addAll(list1, kotlin.collections.ArraysKt.asList(chunk));
            }
            byte[] chunkBytes1 = kotlin.collections.CollectionsKt.toByteArray(list1);
            byte[] withChunks1 = kotlin.collections.ArraysKt.plus(header, chunkBytes1);
            // 2
            byte[] footer1 = this.footer1;
            // Drops the first 4 bytes of the footer, so a 10-byte footer adds 6 bytes. A footer
            // shorter than 4 bytes makes copyOfRange throw.
            byte[] withFooter1 = kotlin.collections.ArraysKt.plus(withChunks1, kotlin.collections.ArraysKt.copyOfRange(footer1, 4, footer1.length));
            // 3
            Iterable chunks2 = this.chunks2;
            ArrayList list2 = new ArrayList<>();
            for (byte[] chunk : (Iterable<byte[]>) chunks2) {
                kotlin.collections.CollectionsKt.addAll(list2, kotlin.collections.ArraysKt.asList(chunk));
            }
            // An empty chunks2 list adds nothing here, so footer1's tail and footer2's tail end up
            // adjacent.
            byte[] withChunks2 = kotlin.collections.ArraysKt.plus(withFooter1, kotlin.collections.CollectionsKt.toByteArray(list2));
            // 4
            byte[] footer2 = this.footer2;
            byte[] withFooter2 = kotlin.collections.ArraysKt.plus(withChunks2, kotlin.collections.ArraysKt.copyOfRange(footer2, 4, footer2.length));
            // 5
            Iterable chunks3 = this.chunks3;
            ArrayList list3 = new ArrayList<>();
            for (byte[] chunk : (Iterable<byte[]>) chunks3) {
                kotlin.collections.CollectionsKt.addAll(list3, kotlin.collections.ArraysKt.asList(chunk));
            }
            byte[] withChunks3 = kotlin.collections.ArraysKt.plus(withFooter2, kotlin.collections.CollectionsKt.toByteArray(list3));
            // 6
            byte[] footer3 = this.footer3;
            // A single write of the full concatenation, so the file size is the header length plus
            // all chunk bytes plus each footer length minus 4.
            bufferedOutput.write(kotlin.collections.ArraysKt.plus(withChunks3, kotlin.collections.ArraysKt.copyOfRange(footer3, 4, footer3.length)));
            bufferedOutput.flush();
            // Closing the buffered stream also closes the FileOutputStream beneath it, so the next
            // close has no further effect.
            bufferedOutput.close();
            fileOutputStream.close();
            return new File(outputPath);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, so a checked IOException reaches the
            // caller as-is.
            throw rethrow(thrown);
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same throwable is thrown without being
        // wrapped. The RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
