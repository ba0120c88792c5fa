/*
 * Feeds OssConfigHandler three kinds of answers and checks which of its two callbacks fires. A
 * code-0 response yields the storage entries that have a known type, a non-zero code passes the
 * server's code and info through, and a transport error becomes code 1200. JUnit's fresh test
 * instance starts both references empty.
 */
package com.peldenix.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.peldenix.oa.core.sf.OssType;
import com.peldenix.oa.core.sf.SFInfo;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import talneVia.TalneViaOuterClass;

/** The agent SDK's storage (OSS) config answer: the usable entries, or the server's refusal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OssConfigHandlerTest {

    private final AtomicReference<Object> success = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();

    private OssConfigHandler handler() {
        // Both callbacks are Kotlin functions returning Unit, so the lambdas must return
        // Unit.INSTANCE.
        return new OssConfigHandler(
                list -> { success.set(list); return Unit.INSTANCE; },
                (code, info) -> { failure.set(code + " " + info); return Unit.INSTANCE; });
    }

    private static TalneViaOuterClass.OssConfigData.Builder entry(int type, String bucket) {
        return TalneViaOuterClass.OssConfigData.newBuilder().setTypeValue(type)
                .setEndpoint("https://oss.example.test").setKey("k").setSecret("s").setBucket(bucket).setCdn("cdn");
    }

    @Test
    public void keepsTheAliAndAwsEntriesOfTheAnswer() throws Exception {
        // The response is serialized and parsed again, so the handler sees a decoded message. Type
        // 7 is set as a raw enum number, which protobuf keeps even though it is unknown.
        byte[] wire = TalneViaOuterClass.GetOssConfigRes.newBuilder().setCode(0)
                .addData(entry(0, "ali-bucket")).addData(entry(7, "unknown-kind")).addData(entry(1, "aws-bucket"))
                .build().toByteArray();
        handler().invoke(TalneViaOuterClass.GetOssConfigRes.parseFrom(wire));

        @SuppressWarnings("unchecked") List<SFInfo> infos = (List<SFInfo>) success.get();
        // Type 0 maps to ALI and type 1 to AWS, in input order; the type-7 entry is dropped.
        assertEquals(2, infos.size());
        assertEquals(OssType.ALI, infos.get(0).getType());
        assertEquals("ali-bucket", infos.get(0).getBucket());
        assertEquals(OssType.AWS, infos.get(1).getType());
        assertNull(failure.get());
    }

    @Test
    public void aServerRefusalPassesItsCodeAndInfo() {
        handler().invoke(TalneViaOuterClass.GetOssConfigRes.newBuilder().setCode(4003).setInfo("channel disabled").build());
        assertEquals("4003 channel disabled", failure.get());
        assertNull(success.get());
    }

    @Test
    public void aTransportFailureIsReportedAsUnreachable() {
        // ResultKt.createFailure builds a failed Kotlin Result, so invoke also accepts the outcome
        // of a request that got no answer.
        handler().invoke(ResultKt.createFailure(new IOException("timeout")));
        assertEquals("1200 Unable to access server", failure.get());
        assertNull(success.get());
    }
}
