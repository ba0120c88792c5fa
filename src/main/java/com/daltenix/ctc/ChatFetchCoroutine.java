/*
 * Sends one chat request with a blocking OkHttp call and passes the reply to a ResultDispatcher.
 * invokeSuspend picks streaming from the request model. When streaming, the response body is
 * handed to a PostChatLineHandler along with a reader over its stream; when the response or its
 * body is missing, the dispatcher gets an empty string. Otherwise the whole body is read as one
 * string, a leading "data:" marker is stripped, the JSON gets a qid field and the result of
 * RemindContinuation.convertResult is dispatched once. Failures are rethrown to the launching
 * scope.
 */
package com.daltenix.ctc;

import android.content.Context;

import com.daltenix.ctc.base.ChatRequestBody;
import com.daltenix.ctc.base.OverseasConfigModel;
import com.drake.net.exception.ConvertException;
import com.drake.net.exception.NetException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import config.AppConfig;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ChatFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatRequestBody $model;
    public final RemindContinuation this$0$1;
    public final OverseasConfigModel this$0;
    public final ResultDispatcher $callback;

    public ChatFetchCoroutine(ChatRequestBody chatRequestBody, RemindContinuation remindContinuation, OverseasConfigModel overseasConfigModel, ResultDispatcher resultDispatcher, Continuation continuation) {
        super(2, continuation);
        this.$model = chatRequestBody;
        this.this$0$1 = remindContinuation;
        this.this$0 = overseasConfigModel;
        this.$callback = resultDispatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OverseasConfigModel overseasConfigModel = this.this$0;
        return new ChatFetchCoroutine(this.$model, this.this$0$1, overseasConfigModel, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh copy bound to the given completion and runs its body straight away. There
        // is no suspension point, so the copy runs to the end inside this call.
        ChatFetchCoroutine coroutine = (ChatFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every Throwable, checked or not, leaves through sneakyThrow unchanged. Nothing here
        // turns a failure into a callback.
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            // data.stream wins when it is true. Otherwise a non-null oversea.stream decides, and
            // false is the default. Example: data null and oversea.stream TRUE take the streaming
            // branch; data.stream false and oversea.stream null take the single-reply branch.
            boolean isStream = false;
            ChatRequestBody.Data data = this.$model.data;
            if (data != null && data.stream) {
                isStream = true;
            } else {
                ChatRequestBody.Oversea oversea = this.$model.oversea;
                Boolean stream;
                if (oversea != null && (stream = oversea.stream) != null) {
                    isStream = stream.booleanValue();
                }
            }
            Unit unit = Unit.INSTANCE;
            if (isStream) {
                Object chatUtils = ChatUtils.INSTANCE;
                // The dev flag in AppConfig selects the test host. Both branches add the same
                // path.
                String url = AppConfig.getInstance().isDev ? "https://chat-test.example/".concat("gpt")
                        : "https://chat.example/".concat("gpt");
                P4.b_2 request = I.h_2.y(new ChatPostRequest(this.this$0, this.$model), url);
                Context context = I4.a_2.a;
                kotlin.reflect.KType responseType = kotlin.jvm.internal.Reflection.typeOf(Response.class);
                id.e_2.q(request.d, responseType);
                Request build = request.b();
                // execute blocks the calling thread and sits outside the converter try. Its I/O
                // errors are not wrapped in ConvertException and go straight to the outer catch.
                Response myResponse = request.e.newCall(build).execute();
                Response response;
                try {
                    // lets the NetException handler below compile
                    if (false) {
                        throw (NetException) null;
                    }
                    // Cancellation and NetException pass through as they are. Any other converter
                    // failure becomes a ConvertException that carries the response and the
                    // original cause.
                    response = (Response) m8.c_2.e(myResponse.request()).a(Mf.g_2.m(kotlin.jvm.internal.Reflection.typeOf(Response.class)), myResponse);
                } catch (CancellationException e) {
                    throw e;
                } catch (NetException e2) {
                    throw e2;
                } catch (Throwable th) {
                    throw new ConvertException(myResponse, "An unexpected error occurred in the converter", th, null, 8, null);
                }
                // Stays null unless a body was read. That is how the code tells when to send the
                // empty-string fallback below.
                Object handled = null;
                if (response != null) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        InputStream byteStream = body.byteStream();
                        try {
                            // The body is passed as a BufferedReader together with a
                            // PostChatLineHandler that holds the same dispatcher, continuation and
                            // model.
                            h4.a_2.v(new BufferedReader(new InputStreamReader(byteStream)), new PostChatLineHandler(this.$callback, this.this$0$1, this.$model));
                        } catch (Throwable th) {
                            try {
                                // On failure the error is rethrown while closeFinally still closes
                                // the stream. A second error from close is then attached as
                                // suppressed and does not replace the first.
                                throw th;
                            } finally {
                                kotlin.io.CloseableKt.closeFinally(byteStream, th);
                            }
                        }
                        kotlin.io.CloseableKt.closeFinally(byteStream, null);
                        handled = unit;
                    }
                }
                // Covers a null response and a null body alike. The caller still gets one
                // dispatch, an empty string.
                if (handled == null) {
                    this.$callback.invoke("");
                }
            } else {
                Object chatUtils = ChatUtils.INSTANCE;
                String url2 = AppConfig.getInstance().isDev ? "https://chat-test.example/".concat("gpt")
                        : "https://chat.example/".concat("gpt");
                P4.b_2 request2 = I.h_2.y(new ChatPostRequest(this.this$0, this.$model), url2);
                Context context2 = I4.a_2.a;
                kotlin.reflect.KType stringType = kotlin.jvm.internal.Reflection.typeOf(String.class);
                id.e_2.q(request2.d, stringType);
                Request build2 = request2.b();
                Response myResponse2 = request2.e.newCall(build2).execute();
                String str;
                try {
                    // lets the NetException handler below compile
                    if (false) {
                        throw (NetException) null;
                    }
                    str = (String) m8.c_2.e(myResponse2.request()).a(Mf.g_2.m(kotlin.jvm.internal.Reflection.typeOf(String.class)), myResponse2);
                } catch (CancellationException e3) {
                    throw e3;
                } catch (NetException e4) {
                    throw e4;
                } catch (Throwable th2) {
                    throw new ConvertException(myResponse2, "An unexpected error occurred in the converter", th2, null, 8, null);
                }
                // Treats a null body as empty text. The JSON parse below then fails on it and the
                // exception propagates.
                if (str == null) {
                    str = "";
                }
                // replace removes each occurrence of "data:", not only the leading one, before
                // trimming. Example: "data: {\"a\":1}" becomes "{\"a\":1}". Text without the
                // prefix is only trimmed.
                String tempJson = kotlin.text.StringsKt.startsWith(str, "data:", false) ? kotlin.text.StringsKt.trim(kotlin.text.StringsKt.replace(str, "data:", "", false)).toString() : kotlin.text.StringsKt.trim(str).toString();
                JSONObject params = new JSONObject(tempJson);
                ChatRequestBody.Oversea oversea2 = this.$model.oversea;
                String qid = oversea2 != null ? oversea2.qid : null;
                if (qid == null) {
                    qid = "";
                }
                // qid comes from model.oversea and is "" when oversea or its qid is null. It
                // overwrites any qid already in the reply.
                params.put("qid", qid);
                String resultJson = params.toString();
                Intrinsics.checkNotNullExpressionValue(resultJson, "JSONObject(tempJson).app…             }.toString()");
                this.$callback.invoke(RemindContinuation.convertResult(resultJson));
            }
            return unit;
        } catch (Throwable thrown) {
            // Reaches the outer catch for JSON errors, conversion errors and execute failures
            // alike.
            throw sneakyThrow(thrown);
        }
    }

    // Kotlin has no checked exceptions; rethrows them unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
