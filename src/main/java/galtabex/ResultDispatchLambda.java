/*
 * Two-argument function that groups unrelated behaviours in one class: $r8$classId chooses the
 * branch and $tmp0 holds the object that branch works on. Branches 0, 1, 4 and 5 adapt SDK
 * results, either logging failures or reducing a code and text to what the stored callback
 * expects. Branch 2 finds the next delimiter in a string, branch 3 checks the context of a flow
 * emission, and branch 6 updates paging hints. The default branch handles a fragment result
 * carrying selected audio files. Each id must be paired with a $tmp0 of the type its branch casts
 * to, or invoke throws ClassCastException.
 */
package galtabex;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import app.auth.ResultCallback;


import com.tb.lib.data.ErrorCode;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;

import compat.BundleUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

import timber.log.Timber;
import logging.Logger;

import paging.HeartRateContinuation;
import paging.LoadStates;
import paging.LoadType;
import paging.PoiSearchFragment;

import jalleren.AudioInfo;
import jalleren.ShowAudioDialogContinuation;

public final class ResultDispatchLambda extends Lambda implements Function2 {
    public final int $r8$classId;
    /**
     * Its type depends on the branch: a ResultDispatchLambda, an AnalyzeDataErrorCallback, a char
     * array, a SafeCollector, a Function1, a ResultCallback, a HeartRateContinuation or a
     * JalleRenFragment.
     */
    public final Object $tmp0;

    public ResultDispatchLambda(int i, Object obj) {
        super(2);
        this.$r8$classId = i;
        this.$tmp0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.$tmp0;
        switch (i) {
            case 0:
                String requestId = (String) obj;
                ErrorCode errorCode = (ErrorCode) obj2;
                Intrinsics.checkNotNullParameter(requestId, "requestId");
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                // The code and message are handed to the wrapped ResultDispatchLambda, whose own
                // branch decides what the final caller receives.
                Timber.Forest.i("GaltaBex analyzeData fail  requestId = " + requestId + " errorCode = " + errorCode.getCode() + "    msg = " + errorCode.getMessage());
                ((ResultDispatchLambda) obj3).invoke(errorCode.getCode(), errorCode.getMessage());
                return unit;
            case 1:
                String requestId2 = (String) obj;
                ErrorCode errorCode2 = (ErrorCode) obj2;
                Intrinsics.checkNotNullParameter(requestId2, "requestId");
                Intrinsics.checkNotNullParameter(errorCode2, "errorCode");
                // TextDrawingSuccessCallback reports success to the same kind of object with "0"
                // and the image URL, so the receiver separates the outcomes by the code.
                Timber.Forest.i("GaltaBex textDrawing Failure  errorCode = " + errorCode2.getCode() + "   " + errorCode2.getMessage());
                ((AnalyzeDataErrorCallback) obj3).invoke(errorCode2.getCode(), errorCode2.getMessage());
                return unit;
            case 2:
                // Finds the next delimiter character and returns its index with length 1.
                CharSequence $this$$receiver = (CharSequence) obj;
                int intValue = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                // Scans from intValue for any character in the array, case-sensitively. For
                // example, "a,b;c" with {',', ';'} from index 2 finds index 3 and yields the pair
                // (3, 1).
                int index = StringsKt.indexOfAny($this$$receiver, (char[]) obj3, intValue, false);
                // A negative index means no delimiter remains, and the null result tells the
                // caller there is no further match.
                if (index >= 0) {
                    return new Pair(Integer.valueOf(index), 1);
                }
                return null;
            case 3:
                // Verifies that an emission comes from the collector's own coroutine.
                int intValue2 = ((Number) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // The first argument is a running count. A matching element adds one to it, and a
                // mismatch returns Integer.MIN_VALUE, so the total no longer equals the element
                // count.
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = ((SafeCollector) obj3).collectContext.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job parent = null;
                    // Walks up from the emitting job, skipping ScopeCoroutine layers, and stops at
                    // the collector's job or at the first job that is not a ScopeCoroutine; parent
                    // stays null if the chain runs out.
                    for (Job job = (Job) element; job != null; job = job.getParent()) {
                        if (job == collectJob || !(job instanceof ScopeCoroutine)) {
                            parent = job;
                            break;
                        }
                    }
                    // Emission from any other job throws; for example, a job launched inside the
                    // flow body stops the walk at itself, which differs from collectJob.
                    if (parent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // With no collector job, only a chain made entirely of ScopeCoroutine jobs
                    // passes, and then the count is not increased.
                    if (collectJob != null) {
                        return Integer.valueOf(intValue2 + 1);
                    }
                    return Integer.valueOf(intValue2);
                }
                // Other elements must be the very same instance as the collector's; equal but
                // distinct instances count as a mismatch.
                if (element != collectElement) {
                    return Integer.MIN_VALUE;
                }
                return Integer.valueOf(intValue2 + 1);
            case 4:
                String code = (String) obj;
                String result = (String) obj2;
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(result, "result");
                // Only a success carrying JSON reaches the callback intact. ("0", "{\"a\":1}")
                // passes the JSON, while ("0", "plain") or ("5", "{}") pass an empty string.
                if (code.equals("0") && GaltaBexHelper.isJsonString(result)) {
                    ((Function1) obj3).invoke(result);
                } else {
                    ((Function1) obj3).invoke("");
                }
                return unit;
            case 5:
                String code2 = (String) obj;
                String result2 = (String) obj2;
                Intrinsics.checkNotNullParameter(code2, "code");
                Intrinsics.checkNotNullParameter(result2, "result");
                // Both paths pass the code and text through unchanged, since "0" is exactly what
                // equals matched.
                if (code2.equals("0")) {
                    ((ResultCallback) obj3).invoke("0", result2);
                } else {
                    ((ResultCallback) obj3).invoke(code2, result2);
                }
                return unit;
            case 6:
                PoiSearchFragment prependHint = (PoiSearchFragment) obj;
                PoiSearchFragment appendHint = (PoiSearchFragment) obj2;
                Intrinsics.checkNotNullParameter(prependHint, "prependHint");
                Intrinsics.checkNotNullParameter(appendHint, "appendHint");
                // The stored continuation replaces each hint only when
                // LoadStates.shouldPrioritizeOver prefers it for that direction (PREPEND for the
                // first hint, APPEND for the second); each replaced value is also emitted through
                // the hint's flow.
                HeartRateContinuation heartRateContinuation = prependHint.value;
                LoadType loadType = LoadType.PREPEND;
                HeartRateContinuation heartRateContinuation2 = (HeartRateContinuation) obj3;
                if (LoadStates.shouldPrioritizeOver(heartRateContinuation2, heartRateContinuation, loadType)) {
                    prependHint.value = heartRateContinuation2;
                    prependHint.flow.tryEmit(heartRateContinuation2);
                }
                if (LoadStates.shouldPrioritizeOver(heartRateContinuation2, appendHint.value, LoadType.APPEND)) {
                    appendHint.value = heartRateContinuation2;
                    appendHint.flow.tryEmit(heartRateContinuation2);
                }
                return unit;
            default:
                String requestKey = (String) obj;
                Bundle result3 = (Bundle) obj2;
                Intrinsics.checkNotNullParameter(requestKey, "requestKey");
                Intrinsics.checkNotNullParameter(result3, "result");
                ArrayList audios;
                Exception exception;
                // Stays set when at least one selected audio is larger than 5 MB.
                boolean hasLargeAudio = true;
                try {
                    // Results for any other request key are ignored.
                    if (!requestKey.equals("key_select_audios")) {
                        return unit;
                    }
                    // From API level 34 the list is read through BundleUtils, and on earlier
                    // levels it is read by the "audios" key directly.
                    if (Build.VERSION.SDK_INT >= 34) {
                        audios = BundleUtils.getAudios(result3);
                    } else {
                        audios = result3.getParcelableArrayList("audios");
                    }
                    // A missing or empty list leaves the fragment untouched.
                    if (audios == null || audios.isEmpty()) {
                        return unit;
                    }
                    Iterator it = audios.iterator();
                    AudioInfo audio;
                    // The loop stops at the first audio over 5242880 bytes and leaves the flag
                    // true; reaching the end clears it. For example, sizes of 1 MB then 6 MB stop
                    // at the second item.
                    do {
                        if (!it.hasNext()) {
                            hasLargeAudio = false;
                            break;
                        }
                        audio = (AudioInfo) it.next();
                        Intrinsics.checkNotNullParameter(audio, "audio");
                    } while (audio.size <= 5242880L);
                } catch (Exception e) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("JalleRenFragment");
                    logger.e(e.toString());
                    return unit;
                }
                JalleRenFragment fragment = (JalleRenFragment) obj3;
                try {
                    // With a large file, the whole list goes to a dialog launched once the
                    // fragment's lifecycle is at least STARTED; otherwise every audio is added to
                    // the view model at once with false.
                    if (hasLargeAudio) {
                        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new ShowAudioDialogContinuation(audios, fragment, null));
                        return unit;
                    }
                    KProperty[] kPropertyArr = JalleRenFragment.delegatedProperties;
                    fragment.getViewModel().addAudios(audios, false);
                    return unit;
                } catch (Exception e) {
                    exception = e;
                }
                Timber.Forest logger2 = Timber.Forest;
                logger2.tag("JalleRenFragment");
                logger2.e(exception.toString());
                return unit;
        }
    }
}
