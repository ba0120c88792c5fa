/*
 * Maps each recognizer event name to a status code, a result update or a log entry. The status
 * values set here are 3 on ready, 4 on begin, 5 on end, 6 on final, NLU and finish events, and 2
 * on exit. Error finishes and exits also mark the manager finished and cancel its pending timeout.
 * Results are parsed from params into a ReportEntry, and its link or startIndex picks the branch.
 */
package speech.recog;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

import app.device2.DeviceManagerImpl;

import app.device3.CallbackAdapter;

import app.core.CommonUtils;

import app.log.Logger;
import timber.log.Timber;

import app.chat.DraviRelManager;

import text.Arrays2;

import kotlin.text.Charsets;

import app.format.DateFormatter;

import app.model.report.ReportEntry;

import com.baidu.speech.EventListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns recognizer events into status and result updates on the DraviRelManager held by
 * listener.manager. Every case casts that field, so any other type throws ClassCastException.
 */
public final class RecogEventAdapter implements EventListener {

    /**
     * Only its manager field is read.
     */
    public final CallbackAdapter listener;

    public RecogEventAdapter(CallbackAdapter adapter) {
        // A null adapter fails here with an exception naming listener, rather than on the first
        // event.
        Intrinsics.checkNotNullParameter(adapter, "listener");
        listener = adapter;
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Every event is logged with its raw params before dispatch, volume and audio events
        // included.
        String log = "name:" + name + "; params:" + params;
        Timber.Forest logger = Timber.Forest;
        logger.tag("RecogEventAdapter");
        logger.i(log);

        // Names with no matching case are only logged.
        switch (name) {
            case "asr.ready": {
                DraviRelManager manager = (DraviRelManager) listener.manager;
                logger.tag(manager.tag);
                logger.i("ready");
                manager.statusData.setValue(3);
                break;
            }
            case "asr.begin":
                ((DraviRelManager) listener.manager).statusData.setValue(4);
                break;
            case "asr.end":
                ((DraviRelManager) listener.manager).statusData.setValue(5);
                break;
            case "asr.partial":
                if (params != null) {
                    // Its link value chooses between final, partial and NLU handling, and any
                    // other link is ignored.
                    ReportEntry result = DateFormatter.parseReportEntry(params);

                    if ("final_result".equals(result.link)) {
                        DraviRelManager manager = (DraviRelManager) listener.manager;
                        manager.statusData.setValue(6);
                        manager.resultData.setValue(result);
                        if (!manager.cancelled) {
                            // false marks a non-error result; the finish error path passes true.
                            manager.handleResult(result, false);
                        }
                        // Chat is requested only when chat is enabled, the device manager's
                        // selection check passes and recognition was not cancelled.
                        if (manager.chatEnabled
                                && ((DeviceManagerImpl) manager.deviceManager).isSelected("CHATGPT", "default")
                                && !manager.cancelled) {
                            manager.requestChat(result.results);
                        }
                        logger.tag(manager.tag);
                        logger.i(CommonUtils.concatTwo("RecogResult=", result.recogResult));
                    } else if ("partial_result".equals(result.link)) {
                        DraviRelManager manager = (DraviRelManager) listener.manager;
                        logger.tag(manager.tag);
                        logger.i(CommonUtils.concatTwo("PartialRecogResult=", result.recogResult));
                        manager.resultData.setValue(result);
                        if (!manager.cancelled) {
                            manager.handleResult(result, false);
                        }
                    } else if ("nlu_result".equals(result.link)) {
                        // The decoded text is not used further
                        byte[]  tmpData = data == null ? new byte[0] :  data;
                        // offset and length must fit tmpData. With data null, a length of 0 gives
                        // an empty string, but any positive length throws
                        // IndexOutOfBoundsException.
                        String nluResult = new String(tmpData, offset, length, Charsets.UTF_8);
                        ((DraviRelManager) listener.manager).statusData.setValue(6);
                    }

                }
                break;
            case "asr.finish":
                if (params != null) {
                    ReportEntry result = DateFormatter.parseReportEntry(params);
                    // startIndex serves as the error code; 0 means a normal finish that only sets
                    // status 6.
                    int errorCode = result.startIndex;
                    if (errorCode != 0) {
                        int subErrorCode = result.subErrorCode;
                        logger.tag("RecogEventAdapter");
                        logger.e("asr error:".concat(params));
                        String description = result.description;
                        DraviRelManager manager = (DraviRelManager) listener.manager;
                        manager.statusData.setValue(6);
                        // Setting finished and removing timeoutRunnable from the handler stops a
                        // pending timeout from running after the session has ended.
                        manager.finished = true;
                        manager.handler.removeCallbacks(manager.timeoutRunnable);
                        logger.tag(manager.tag);
                        String recogResult = result.recogResult;
                        logger.i(Arrays2.concatFour(
                                StringBuilders.appendPair(errorCode, subErrorCode, "errorCode=", ",subErrorCode=", "; descMessage="),
                                description, "; recogResult=", recogResult));
                        manager.resultData.setValue(result);
                        if (!manager.cancelled) {
                            // true flags the error result, unlike the false passed for recognition
                            // results.
                            manager.handleResult(result, true);
                        }
                    } else {
                        ((DraviRelManager) listener.manager).statusData.setValue(6);
                    }
                }
                break;
            case "asr.audio":
                // Audio is only checked against length and logged on a mismatch; the bytes are not
                // forwarded.
                if (data == null || data.length != length) {
                    logger.tag("RecogEventAdapter");
                    logger.e("internal error: asr.audio callback data length is not equal to length param");
                }
                break;
            case "asr.volume":
                if (params != null) {
                    // -1 stays when a value cannot be read. volume-percent is read first, so
                    // params holding only volume-percent 40 log 40 and -1.
                    int volume = -1;
                    int volumePercent = -1;
                    try {
                        JSONObject json = new JSONObject(params);
                        volumePercent = json.getInt("volume-percent");
                        volume = json.getInt("volume");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Timber.Forest volumeLogger = Timber.Forest;
                    volumeLogger.tag(((DraviRelManager) listener.manager).tag);
                    volumeLogger.i("\u97f3\u91cf\u767e\u5206\u6bd4" + volumePercent + "; \u97f3\u91cf" + volume);
                }
                break;
            case "asr.exit": {
                DraviRelManager manager = (DraviRelManager) listener.manager;
                // Exit sets status 2 and ends the session the same way as an error finish.
                manager.statusData.setValue(2);
                logger.tag(manager.tag);
                logger.i("onAsrExit");
                manager.finished = true;
                manager.handler.removeCallbacks(manager.timeoutRunnable);
                break;
            }
            case "asr.loaded":
            case "asr.unloaded":
                // nothing to do
                break;
            // Long-speech finish only sets status 6.
            case "asr.long-speech.finish":
                ((DraviRelManager) listener.manager).statusData.setValue(6);
                break;

        }
    }

}
