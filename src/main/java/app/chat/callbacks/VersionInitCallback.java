/*
 * Completes SDK setup once the version code arrives. It refills the shared ChatApiHelper.listeners
 * list with the SDK's large model list, marks ChatApiHelper active and reports true to
 * onInitSuccess. It then sets ttsEnabled and tells onVersionResult whether the version is 0. The
 * logged label is one of two fixed strings, chosen by version 0 versus any other code.
 */
package app.chat.callbacks;

import kotlin.jvm.internal.Lambda;

import com.daltenix.ctc.CtHelper;
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class VersionInitCallback extends Lambda implements Function1 {
    public final Lambda onInitSuccess;
    public final Lambda onVersionResult;

    public VersionInitCallback(Function1 onInitSuccess, Function1 onVersionResult) {
        super(1);
        this.onInitSuccess = (Lambda) onInitSuccess;
        this.onVersionResult = (Lambda) onVersionResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int version = ((Number)value).intValue();
        ChatApiHelper.log("version code == " + version);
        String versionName = version == 0 ? "国内版本" : "国外版本";
        ArrayList modelList = ChatApiHelper.listeners;
        // Clearing before addAll replaces the earlier model list, so a repeated init does not
        // append duplicates.
        modelList.clear();
        Collection models = CtHelper.Companion.get().queryLargeModelList();
        modelList.addAll(models);
        ChatApiHelper.log(modelList);
        ChatApiHelper.log("mltCloud init Success -> mltcloud AI version == ".concat(versionName));
        ChatApiHelper.isActive = true;
        Boolean trueValue = Boolean.TRUE;
        ((Function1) this.onInitSuccess).invoke(trueValue);
        // Version 0 turns TTS on and any other code turns it off. The same flag goes to
        // onVersionResult after onInitSuccess has already run.
        ChatApiHelper.ttsEnabled = version == 0;
        Boolean bool = version == 0;
        ((Function1) this.onVersionResult).invoke(bool);
        return Unit.INSTANCE;
    }
}
