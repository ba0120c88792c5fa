/*
 * Reads the byte buffer reachable from the input resource and returns its contents as a new
 * ByteArrayResource, or passes the input through when mode is 0, as the shared IDENTITY instance
 * does.
 */
package app.transform;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import buffers.ArraySlice;

import buffers.ThreadLocalPool;

import bytes.ByteArrayResource;

import decoding.BufferData;

import decoding.Wrapper;

import options.TransformOptions;

import resource.Resource;

public final class BufferTransformer implements BufferTransform {
    /**
     * 0 means pass-through; any other value copies.
     */
    public final int mode;

    public static final BufferTransformer IDENTITY = new BufferTransformer(0);

    @Override
    public final Resource transform(Resource input, TransformOptions options) {
        switch (mode) {
            case 0:
                return input;
            default: {
                BufferData bufferData = (BufferData) ((Wrapper) input.get()).state.loader;
                // A read-only view shares content with the source buffer but has its own position
                // and limit, so the copy below leaves the original untouched.
                ByteBuffer buffer = bufferData.decoder.data.asReadOnlyBuffer();
                AtomicReference bufferRef = ThreadLocalPool.bufferRef;

                ArraySlice byteArray;
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    byteArray = new ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
                } else {
                    byteArray = null;
                }

                byte[] copiedBytes;
                if (byteArray != null && byteArray.offset == 0 && byteArray.limit == byteArray.array.length) {
                    copiedBytes = buffer.array();
                } else {
                    // Copies from index 0 up to the limit regardless of the current position, so a
                    // buffer with limit 100 yields exactly 100 bytes.
                    ByteBuffer readOnlyBuffer = buffer.asReadOnlyBuffer();
                    int size = readOnlyBuffer.limit();
                    copiedBytes = new byte[size];
                    ((Buffer) readOnlyBuffer).position(0);
                    readOnlyBuffer.get(copiedBytes);
                }
                return new ByteArrayResource(copiedBytes);
            }
        }
    }

    public BufferTransformer(int mode) {
        this.mode = mode;
    }
}
