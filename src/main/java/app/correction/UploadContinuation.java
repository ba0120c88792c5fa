/*
 * Saves the suspended state of StravaRepositoryImpl.uploadActivity. The file name, request body,
 * multipart part, replace flag and payload fields keep the upload in progress, and invokeSuspend
 * re-enters uploadActivity with null and false arguments plus this object.
 */
package app.correction;

import java.io.IOException;
import java.io.Serializable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl
{
    public int stateBits;
    public Object result;
    public StravaRepositoryImpl service;
    public String fileName;
    public RequestBody body;
    public MultipartBody.Part part;
    public boolean replace;
    public Serializable payload;
    public String name;
    public Object data;
    public final StravaRepositoryImpl owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.uploadActivity(null, null, false, null, this);
    }

    public UploadContinuation(StravaRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
