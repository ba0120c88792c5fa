/*
 * Builds text-to-image requests, sends them through PoiSearchFragment.sendRequest, and turns the
 * JSON replies into listener calls or ErrorCode failures. Both submit methods send the same
 * payload and differ only in the handler objects they attach. handleTextResponse passes the image
 * URL and scores to a TextDrawingSuccessCallback. handleImageResponse instead downloads the URL
 * into a timestamped file, and processAndSaveImage crops and rescales it before calling
 * onComplete. A reply code of 0 means success; any other value is forwarded as the error code, and
 * failures reach the caller as onFailure(requestId, ErrorCode).
 */
package com.download.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tb.lib.data.ErrorCode;
import com.tb.lib.data.TimeoutConfig;

import java.io.File;

import kotlin.jvm.functions.Function2;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import galtabex.TextDrawingSuccessCallback;
import app.callbacks.ContextResponseHandler;
import app.callbacks.FileResponseHandler;
import app.callbacks.LibBiFunction;
import app.callbacks.LibSupplier;
import callbacks.ResponseHandler;
import lazyinit.LazyProvider;
import listeners.ImageListener;
import listeners.TextImageListener;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

/**
 * 文生图
 */
public final class ImageTaskApi {

    public static final Lazy dispatcher = LazyProvider.lazy(new LibSupplier(3));

    /**
     * Maps a numeric code to a reported error: 1 gives "1101", 2 gives "1103", and any other value
     * (for example 0) gives "1102". The message, onFailure and requestId are passed through to
     * ErrorReporter. Returns Unit so it can serve as the body of a Kotlin function value.
     */
    public static final Unit reportCodeError(Function2 onFailure, String requestId, int code, String msg) {
        if (code != 1) {
            if (code != 2) {
                ErrorReporter.reportError("1102", msg, onFailure, requestId);
            } else {
                ErrorReporter.reportError("1103", msg, onFailure, requestId);
            }
        } else {
            ErrorReporter.reportError("1101", msg, onFailure, requestId);
        }

        return Unit.INSTANCE;
    }

    /**
     * Applies the same mapping as reportCodeError: 1 to "1101", 2 to "1103", and anything else to
     * "1102".
     */
    public static final Unit reportCodeErrorMessage(Function2 onFailure, String requestId, int code, String message) {
        if (code != 1) {
            if (code != 2) {
                ErrorReporter.reportError("1102", message, onFailure, requestId);
            } else {
                ErrorReporter.reportError("1103", message, onFailure, requestId);
            }
        } else {
            ErrorReporter.reportError("1101", message, onFailure, requestId);

        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same code-to-string mapping as the two methods above.
     */
    public static final Unit reportCodeFailure(Function2 onFailure, String requestId, int code, String msg) {
        if (code != 1) {
            if (code != 2) {
                ErrorReporter.reportError("1102", msg, onFailure, requestId);
            } else {
                ErrorReporter.reportError("1103", msg, onFailure, requestId);
            }
        } else {
            ErrorReporter.reportError("1101", msg, onFailure, requestId);
        }
        return Unit.INSTANCE;
    }

    public static final ImageTaskApi create() {
        return new ImageTaskApi();
    }

    /**
     * Rejects an empty wid or inputContent with IllegalArgumentException before any request is
     * made. It then builds the request JSON and hands it to PoiSearchFragment.sendRequest with a
     * ResponseHandler and a LibBiFunction built from onFailure, requestId and 2. Nothing is
     * returned; results arrive through the listeners.
     */
    public static void submitImageTextRequest(Context context, TimeoutConfig timeoutConfig,
                                        String requestId, String wid, String inputContent,
                                       String imgFormat, int imgQuality, String promptKey,
                                       TextImageListener onSuccess, Function2 onFailure) {
        if (wid.length() <= 0) {
            throw new IllegalArgumentException("wid cannot be null or empty");
        }
        if (inputContent.length() <= 0) {
            throw new IllegalArgumentException("inputContent cannot be empty");
        }
        JSONObject jsonObject = new JSONObject();
        // Key names and fixed values are sent verbatim. imgQuality goes out as a number, while
        // "rxvLil" carries the string "false". submitImageRequest builds an identical payload.
        jsonObject.put("hrtbBSCtL", "text");
        jsonObject.put("ZmwTiqxGVld", "OQYqonoHoduYLXcJKE");
        jsonObject.put("bsrammx", inputContent);
        jsonObject.put("bsrammxMK", "");
        jsonObject.put("cvedNnvqHB", imgFormat);
        jsonObject.put("cvedasCpL", imgQuality);
        jsonObject.put("rxvLil", "false");
        jsonObject.put("hrtbBKerNCZki", promptKey);
        // The secret key is read through the Context and passed to sendRequest alongside wid,
        // outside the JSON body.
        String secretKey = AgentHandler.getSecretKey(context);
        String requestJson = jsonObject.toString();

        PoiSearchFragment.sendRequest(timeoutConfig, secretKey, wid, requestJson, new ResponseHandler
                (onFailure, requestId, onSuccess, inputContent), new LibBiFunction(onFailure, requestId, 2));
    }

    /**
     * When Content-Type is exactly "text/event-stream", the method returns without calling either
     * listener. The comparison is exact, so a value with parameters such as "; charset=utf-8" is
     * parsed as JSON.
     */
    public static final Unit handleTextResponse(Function2 onFailure, String requestId,
                                                   TextImageListener onSuccess, String inputContent,
                                                   Response response) {
        try {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(response.headers().get("Content-Type"), "text/event-stream")) {
                ResponseBody bdy = response.body();
                String string = bdy != null ? bdy.string() : null;
                Logger.logMessage("onResponse: " + string);
                if (string != null) {
                    JSONObject data = new JSONObject(string);
                    // optInt yields 0 when the code is missing, so such a reply takes the success
                    // branch and then depends on the data object being present.
                    int resultCode = data.optInt("bshL");

                    if (resultCode == 0) {
                        // getJSONObject throws when the data object is absent, and the catch below
                        // reports that as "1103".
                        JSONObject resultData = data.getJSONObject("cexH");
                        String imgUrl = resultData.optString("hqkBzk");
                        int score = resultData.optInt("qiqHqmmrNLZC");
                        int seed = resultData.optInt("eviLVtq");
                        int qualityScore = resultData.optInt("qikbtZvRbu");
                        int refineIterating = resultData.optInt("oviTqtqRbu");
                        // optString returns "" for a missing URL, which is reported as "1103" with
                        // "imgUrl is null".
                        if (TextUtils.isEmpty(imgUrl)) {
                            onFailure.invoke(requestId, new ErrorCode("1103", "imgUrl is null"));
                        } else {
                            // onSuccess must actually be a TextDrawingSuccessCallback; otherwise
                            // the ClassCastException is caught below and reported as "1103".
                            TextDrawingSuccessCallback callback = (TextDrawingSuccessCallback) onSuccess;
                            callback.onTextDrawingSuccess(requestId, inputContent, imgUrl, score, seed, qualityScore, refineIterating);
                        }
                    } else {
                        String errorMsg = data.optString("liwZifi");
                        // The server's own code becomes the error code; for example, 401 is sent
                        // as ErrorCode("401", message).
                        String errorCode = String.valueOf(resultCode);
                        onFailure.invoke(requestId, new ErrorCode(errorCode, errorMsg));
                    }
                } else {
                    onFailure.invoke(requestId, new ErrorCode("1103", "response body is null"));
                }
            }
        } catch (Exception e) {
            // Any exception, including an IOException from reading the body or a JSONException
            // from malformed text, is reported as "1103" with its message or "Unknown error".
            Exception e2 = e;
            String message2 = e2.getMessage();
            if (message2 == null) {
                message2 = "Unknown error";
            }
            onFailure.invoke(requestId, new ErrorCode("1103", String.valueOf(message2)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same validation and payload as submitImageTextRequest. The reply handler here is a
     * ContextResponseHandler that also carries the save path, Context, format and timeouts, and
     * the LibBiFunction is built with 1 instead of 2.
     */
    public static void submitImageRequest(Context context, TimeoutConfig timeoutConfig,
                                          String requestId, String wid, String inputContent,
                                          String imgSavePath, String imgFormat, int imgQuality,
                                          String promptKey, ImageListener onSuccess, Function2 onFailure) {
        if (wid.length() <= 0) {
            throw new IllegalArgumentException("wid cannot be null or empty");
        }
        if (inputContent.length() <= 0) {
            throw new IllegalArgumentException("inputContent cannot be empty");
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("hrtbBSCtL", "text");
        jsonObject.put("ZmwTiqxGVld", "OQYqonoHoduYLXcJKE");
        jsonObject.put("bsrammx", inputContent);
        jsonObject.put("bsrammxMK", "");
        jsonObject.put("cvedNnvqHB", imgFormat);
        jsonObject.put("cvedasCpL", imgQuality);
        jsonObject.put("rxvLil", "false");
        jsonObject.put("hrtbBKerNCZki", promptKey);
        String secretKey = AgentHandler.getSecretKey(context);
        String requestJson = jsonObject.toString();

        PoiSearchFragment.sendRequest(timeoutConfig, secretKey, wid, requestJson, new ContextResponseHandler
                (imgSavePath, context, imgFormat, timeoutConfig, onFailure, requestId, onSuccess, inputContent),
                new LibBiFunction(onFailure, requestId, 1));
    }

    /**
     * Parses the reply the same way as handleTextResponse, including returning silently on
     * "text/event-stream". It then picks a folder and downloads the image URL into it. The
     * FileResponseHandler is built from the same values, in the same order, as
     * processAndSaveImage's parameters, ending with 0.
     */
    public static final Unit handleImageResponse(String imgSavePath, Context context, String imgFormat,
                                                    TimeoutConfig timeoutConfig, Function2 onFailure,
                                                    String requestId, ImageListener onSuccess, String inputContent,
                                                    Response response) {
        String dirPath;
        File file;
        try {
            if (kotlin.jvm.internal.Intrinsics.areEqual(response.headers().get("Content-Type"), "text/event-stream")) {
                return Unit.INSTANCE;
            }
            ResponseBody bdy = response.body();
            String string = bdy != null ? bdy.string() : null;
            Logger.logMessage("onResponse: " + string);
            if (string == null) {
                onFailure.invoke(requestId, new ErrorCode("1103", "response body is null"));
                return Unit.INSTANCE;
            }

            JSONObject jsonData = new JSONObject(string);
            int resultCode = jsonData.optInt("bshL");
            if (resultCode != 0) {
                String errorMsg = jsonData.optString("liwZifi");
                String errorCode = String.valueOf(resultCode);
                onFailure.invoke(requestId, new ErrorCode(errorCode, errorMsg));
                return Unit.INSTANCE;
            }

            JSONObject resultData = jsonData.getJSONObject("cexH");
            String imgUrl = resultData.optString("hqkBzk");
            // The original URL and the two size strings drive the optional extra output in
            // processAndSaveImage; missing ones become "".
            String originUrl = resultData.optString("slyTjmemS");
            String targetSize = resultData.optString("qiwVttxmVv");
            String imgSize = resultData.optString("slyTjmemSZdwsSCsmsU");
            int score = resultData.optInt("qiqHqmmrNLZC");
            int seed = resultData.optInt("eviLVtq");
            int qualityScore = resultData.optInt("qikbtZvRbu");
            int refineIterating = resultData.optInt("oviTqtqRbu");
            if (TextUtils.isEmpty(imgUrl)) {
                onFailure.invoke(requestId, new ErrorCode("1103", "imgUrl is null"));
                return Unit.INSTANCE;
            }

            // Without a save path, use a folder under the app's files directory and clean it first
            boolean isDefault;
            if (imgSavePath != null && imgSavePath.length() != 0) {
                isDefault = false;
                dirPath = imgSavePath;
            } else {
                isDefault = true;
                dirPath = context.getFilesDir().getAbsolutePath() + File.separator + "kmfpufHmY";
            }

            file = new File(dirPath);
            boolean exists = file.exists();
            if (!exists) {
                file.mkdirs();
            }

            // Only the default folder is cleaned, so files in a caller-supplied folder are not
            // removed here.
            if (isDefault) {
                FileCleaner.cleanOldFiles(dirPath);
            }

            String separator = File.separator;
            long currentTimeMillis = System.currentTimeMillis();
            // Example: folder /x/imgs, time 1234 and format "png" give /x/imgs/1234.png. imgFormat
            // becomes the file extension unchanged.
            String path = file + separator + currentTimeMillis + "." + imgFormat;

            // This LibBiFunction is built with 3, unlike the 1 and 2 used for the request calls.
            ImageDownloader.downloadImage(timeoutConfig, imgUrl, path, new FileResponseHandler
                    (targetSize, path, file, imgFormat, imgSize, originUrl, timeoutConfig, onSuccess, requestId, inputContent, score, seed, qualityScore, refineIterating, onFailure, 0),
                    new LibBiFunction(onFailure, requestId, 3));
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "Unknown error";
            }
            onFailure.invoke(requestId, new ErrorCode("1103", String.valueOf(message)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Post-processes the downloaded image at path. When targetSize is set, the image is decoded,
     * cropped and scaled to that size, and saved as a new timestamped file in the same folder. If
     * that save fails, outputFile becomes null and the request is reported as "1103" with
     * "processed imageFile failed". A null imageFile with no targetSize takes the same failure
     * branch.
     */
    public static final Unit processAndSaveImage(String targetSize, String path, File file,
                                                     String imgFormat, String imgSize, String originUrl,
                                                     TimeoutConfig timeoutConfig, ImageListener onSuccess,
                                                     String requestId, String inputContent,
                                                     int score, int seed, int qualityScore,
                                                     int refineIterating, Function2 onFailure, File imageFile) {
        File outputFile = imageFile;
        if (!TextUtils.isEmpty(targetSize)) {
            // parseSize returns a Pair whose parts are read as Numbers for width and height.
            Pair componentPair = DeviceManager2.parseSize(targetSize);
            int width = ((Number) componentPair.getFirst()).intValue();
            int height = ((Number) componentPair.getSecond()).intValue();
            Bitmap croppedBitmap = BitmapFactory.decodeFile(path);
            croppedBitmap = BitmapUtils.cropAndScale(croppedBitmap, width, height);
            String separator = File.separator;
            long currentTime = System.currentTimeMillis();
            String outputFilePath = file + separator + currentTime + "." + imgFormat;
            boolean success = BitmapUtils.saveBitmap(croppedBitmap, outputFilePath, imgFormat);
            if (success) {
                outputFile = new File(outputFilePath);
            } else {
                outputFile = null;
            }
        }
        // Prepares a second output in the same folder. With no imgSize, originUrl, if present, is
        // downloaded there. Otherwise the original file at path, not the targetSize result, is
        // cropped and scaled to imgSize.
        if (outputFile != null) {
            String separator = File.separator;
            long currentTime = System.currentTimeMillis();
            String outputFilePath = file + separator + currentTime + "." + imgFormat;
            if (imgSize == null || imgSize.length() == 0) {
                if (!TextUtils.isEmpty(originUrl)) {
                    ImageDownloader.downloadImageToFile(timeoutConfig, originUrl, outputFilePath);
                }
            } else {
                Pair componentPair = DeviceManager2.parseSize(imgSize);
                int width = ((Number) componentPair.getFirst()).intValue();
                int height = ((Number) componentPair.getSecond()).intValue();
                Bitmap croppedBitmap = BitmapFactory.decodeFile(path);
                croppedBitmap = BitmapUtils.cropAndScale(croppedBitmap, width, height);
                boolean success = BitmapUtils.saveBitmap(croppedBitmap, outputFilePath, imgFormat);
                if (success) {
                    outputFile = new File(outputFilePath);
                }
            }
            // The listener receives only onComplete() with no arguments, and on this branch it is
            // called whether or not the imgSize step produced a file.
            onSuccess.onComplete();
        } else {
            ErrorReporter.reportError("1103", "processed imageFile failed", onFailure, requestId);
        }
        return Unit.INSTANCE;
    }

}
