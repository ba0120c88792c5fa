/*
 * Routes callbacks from several listener interfaces into one object. The kind fixed at
 * construction picks the behaviour, and target supplies the state that behaviour works on. Each
 * method casts target to the type it needs, so a method only works on an instance built for it:
 * accept expects a PreviewFeatureImpl for kind 0 and a vd.d_2 otherwise, b expects the buffer from
 * the one-argument constructor, build, c, d and e expect a ContentInfo.Builder, and k and l expect
 * a Zc.u_2.
 */
package app.preview;

import kotlin.jvm.internal.Intrinsics;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import com.pritezo.melritec.sdk.v2.features.builtin.preview.PreviewFeatureImpl;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ConcurrentModificationException;
import l4.h_2;
import u1.g_2;
import u1.i_2;
import u1.l_2;

/**
 * Callback shared by several listener interfaces. {@link #kind} selects what
 * {@link #accept(Object)} does and {@link #target} holds the object it works on.
 */

public final class PreviewDispatcher implements io.reactivex.rxjava3.functions.Consumer, h_2, g_2, y0.d_2 {

    public final int kind;

    /** Object the selected behaviour works on. */
    public Object target;

    public PreviewDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public PreviewDispatcher(int kind) {
        this.kind = kind;
        switch (this.kind) {
            default -> {
            // Reused buffer for Long → 8-byte big-endian serialization in b.
                this.target = ByteBuffer.allocate(Long.BYTES);
            }
            // Kind 6 allocates nothing, so target stays null until it is assigned.
            case 6 -> {
            }
        }
    }

    public PreviewDispatcher(ClipData clip, int source) {
        this.kind = 7;
        // Kind 7 stores the value that build, c, d and e later cast to ContentInfo.Builder.
        this.target = h1.j_2.j(clip, source);
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0 -> {
                boolean active = (boolean) value;
                PreviewFeatureImpl feature = (PreviewFeatureImpl) this.target;
                if (active) {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("Fc#PreviewImpl feat");
                    logger.i("start:%s", Thread.currentThread().getName());
                    feature.start();
                } else {
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag("Fc#PreviewImpl feat");
                    logger.i("stop:%s", Thread.currentThread().getName());
                    feature.clear();
                }
            }
            default -> {
                byte[] data = (byte[]) value;
                Intrinsics.checkNotNullParameter(data, "data");
                vd.d_2 source = (vd.d_2) target;
                // Each packet is numbered with the value that incrementAndGet returns on the
                // source's counter and is stamped with the current wall-clock time.
                vd.a_2 entry = new vd.a_2(source.f.incrementAndGet(), System.currentTimeMillis(), data);
                Me.d_2 emitter = source.d;
                // With no emitter set, the entry is dropped without any error.
                if (emitter != null) emitter.onNext(entry);
            }
        }
    }

    @Override
    public void b(byte[] contents, Object parameter, MessageDigest messageDigest) {
        Long longValue = (Long) parameter;
        messageDigest.update(contents);
        // The buffer is shared by every call on this instance and both its position and its
        // contents change during the write, so without the lock concurrent calls could mix their
        // bytes into one digest.
        synchronized ((ByteBuffer) this.target) {
            @SuppressWarnings("RedundantCast")
            final java.nio.Buffer b = (java.nio.Buffer) ((ByteBuffer)this.target);
            // Rewinding to 0 lets putLong fill the 8-byte buffer from the start; otherwise a
            // second call would overflow it.
            b.position(0);
            // The digest receives contents first and then the long in big-endian order, e.g. 1L
            // adds seven 0x00 bytes followed by 0x01.
            messageDigest.update(((ByteBuffer)this.target).putLong(longValue).array());
        }
    }

    @Override
    public y0.h_2 build() {
        return new y0.h_2(new app.friend.U0_2(((ContentInfo.Builder)this.target).build()));
    }

    @Override
    public void c(Bundle bundle) {
        h1.j_2.y((ContentInfo.Builder)this.target, (Bundle)bundle);
    }

    @Override
    public void d(Uri uri) {
        h1.j_2.x((ContentInfo.Builder)this.target, (Uri)uri);
    }

    @Override
    public void e(int i) {
        h1.j_2.w((ContentInfo.Builder)this.target, (int)i);
    }

    @Override
    public void j(i_2 request, long bytesSoFar, long totalBytes, boolean completed) {
    }

    @Override
    public void k(i_2 request, long bytesSoFar, long totalBytes) {
        Zc.u_2 owner = (Zc.u_2)this.target;
        boolean started;
        // The flag is read while holding v1.a_2.b, so this read sees the value last written under
        // that lock.
        synchronized (v1.a_2.b) {
            started = v1.a_2.c;
        }
        if (!started) {
            // When the flag is false, the owner receives an IOException whose cause is a
            // ConcurrentModificationException, and u is skipped.
            IOException thrown = new IOException(new ConcurrentModificationException());
            ((j1.f_2)owner.b).v(thrown);
            return;
        }
        owner.u();
    }

    @Override
    public f2.f_2 l(i_2 request, IOException exception, int attempts) {
        ((j1.f_2)((Zc.u_2)this.target).b).v(exception);
        // Every failure is forwarded to the owner's handler whatever the attempt count, and the
        // same l_2.d is returned each time.
        return l_2.d;
    }
}
