/*
 * A single function object routes each call through one of thirty branches picked by caseIndex and
 * casts the constructor-supplied ownerRef and argRef to whatever that branch needs. Some branches
 * check that a state reducer gives the same result twice and that the previous state was not
 * mutated. Others handle UI clicks in list items and dialogs, drain a closing message channel, or
 * fire callbacks after a failure. The rest are request builders: they take a RequestBuilder or
 * GetRequestBuilder as the call argument and add query parameters, headers, form fields, tags or a
 * JSON body. Nothing is shared between calls except what ownerRef and argRef point to.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.widget.PopupWindow
import androidx.core.content.FileProvider
import app.alarm.MultiTypeAdapter
import app.common.SimpleActor
import app.connectivity.BitmapTarget
import app.coroutines.HandlerHost
import app.datastore.UpdateMessage
import app.disclosure.ExplainInfo
import app.disclosure.PermissionRequestDialog
import app.download.DownloadFileDir
import app.download.DownloadFileName
import app.download.DownloadTempFile
import app.http.GetRequestBuilder
import app.http.RequestBuilder
import app.json.JsonMapper
import app.log.AppLogger
import app.poi.PoiListAdapter
import app.poi.PoiViewHolder
import app.sport.HistoryListAdapter
import app.sport.SportHistoryRecordModel
import app.sport.detail.OptionAdapter
import app.sport.detail.SportExportDialog
import app.state.AsyncValue
import app.state.StateSnapshot
import app.state.StateWrapper
import app.state.UiState
import app.sync.HealthAiService
import app.timer.ToastUtil
import aigc.result.AlgorithmViewHolder
import misavel.AlgorithmItemViewHolder
import app.ui.callback.DialCustomFragmentHost
import app.ui.callback.DialPushDialogFragment
import app.ui.custom.CustomPacketListener
import app.ui.dial.DialSpacePacketViewHolder
import app.ui.dial.SelectionAdapter
import app.ui.dial2.ComponentAdapter
import app.ui.dial2.ViewHolderHost
import app.ui.listener.CategoryPacketListener
import app.ui.push.PushParamsState
import app.ui.select.ItemSelectListener
import com.daltenix.ctc.ResultDispatcher
import com.daltenix.ctc.base.Audio2TextBody
import com.daltenix.ctc.base.ChatBodyRequest
import com.daltenix.ctc.base.ChatOverseasSearchKey
import com.daltenix.ctc.base.ChatRequestBody
import com.daltenix.ctc.base.KeyResult
import com.daltenix.ctc.base.NetChatBody
import com.daltenix.ctc.base.NetChatBodyTokenResult
import com.daltenix.ctc.base.OverseasConfigModel
import com.daltenix.ctc.base.Text2AudioBody
import com.daltenix.ctc.base.Text2MusicBody
import com.daltenix.ctc.base.TranslateBody
import com.baidu.mapapi.search.core.PoiInfo
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.pritezo.melritec.pro.model.dial.DialComponent
import com.pritezo.melritec.pro.model.dial.DialPacket
import com.pritezo.melritec.pro.model.dial.DialPushParams
import com.pritezo.melritec.pro.shared.data.chatapi.ChatApiHelper
import com.pritezo.melritec.pro.ui.WebViewFragment
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel
import com.pritezo.melritec.pro.ui.device.dial.component.DialComponentEditFragment
import com.pritezo.melritec.pro.ui.device.dial.push.DialCategoryDetailFragment
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The class is a one-argument function (Lambda arity 1) whose behaviour is fixed by caseIndex.
 * Values 0 to 28 each have their own branch, and any other value, such as 29, falls to the final
 * else branch. The meaning and type of ownerRef and argRef differ per branch, and a wrong pairing
 * fails with a ClassCastException only when invoke runs.
 */
class CallbackDispatcher(
    val caseIndex: Int,
    val ownerRef: Any?,
    val argRef: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The service is stored as argRef and the text callback as ownerRef, so this overload always
     * selects branch 12.
     */
    constructor(service: HealthAiService, onText: Function2<*, *, *>) : this(12, onText, service)

    /**
     * The reducer becomes ownerRef and the repository argRef, matching what branch 1 casts them
     * to.
     */
    constructor(reducer: Function1<*, *>, repository: StateRepository) : this(1, reducer, repository)

    /**
     * Both callbacks are stored in the order branch 10 invokes them: onFailure first, then
     * onFinished.
     */
    constructor(onFailure: Function1<*, *>, onFinished: Function1<*, *>) : this(10, onFailure, onFinished)

    /**
     * The casts to function types and KProperty1 are unchecked, so a mismatch surfaces later, at
     * the point of use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Every branch returns Unit, except branch 0, which returns the reducer's UiState, and
        // branch 1, which returns the checked state.
        return when (caseIndex) {
            0 -> {
                val state = arg as UiState
                // A null property reference makes the retained value null, so the reducer receives
                // StateWrapper(null).
                val retainValue = argRef as KProperty1<UiState, AsyncValue<*>?>?
                val retained = retainValue?.get(state)?.invoke()
                (ownerRef as (UiState, StateWrapper) -> UiState).invoke(state, StateWrapper(retained))
            }
            1 -> {
                val state = arg as UiState
                val reducer = ownerRef as (UiState) -> UiState
                val repository = argRef as StateRepository
                // The reducer runs twice; differing results mean it is not pure.
                val firstState = reducer(state)
                val secondState = reducer(state)
                if (firstState != secondState) {
                    // The field is found by reflection, taking the first declared field whose
                    // values differ between the two states. Fields are made accessible first so
                    // that private properties can be read.
                    val changedField = firstState.javaClass.declaredFields.asSequence()
                        .onEach { it.isAccessible = true }
                        .firstOrNull { field ->
                            try {
                                // A field whose read throws counts as unchanged, so the search
                                // moves on to the next field.
                                field.get(firstState) != field.get(secondState)
                            } catch (e: Throwable) {
                                false
                            }
                        }
                    // Naming the differing field gives a more specific message. When no single
                    // field differs but equals still disagrees, the generic message below is
                    // thrown instead.
                    if (changedField != null) {
                        throw IllegalArgumentException(
                            "Impure reducer set on " + repository.javaClass.simpleName + "! " +
                                changedField.name + " changed from " + changedField.get(firstState) +
                                " to " + changedField.get(secondState) +
                                ". Ensure that your state properties properly implement hashCode."
                        )
                    }
                    throw IllegalArgumentException(
                        "Impure reducer set on " + repository.javaClass.simpleName +
                            "! Differing states were provided by the same reducer.Ensure that your state properties properly implement hashCode. First state: " +
                            firstState + " -> Second state: " + secondState
                    )
                }
                // With no checker configured, the mutation check is skipped and the first state is
                // returned as is.
                val checker = repository.stateChecker
                if (checker != null) {
                    // Fails when the previous state was changed in place after it was set.
                    val previous = checker.previousState as StateSnapshot
                    val previousState = previous.state
                    // The snapshot's stored hash is compared with the current hash of the same
                    // object. A mismatch means something changed that object's contents after it
                    // was recorded.
                    if (previous.originalHashCode != previousState.hashCode()) {
                        throw IllegalArgumentException(
                            previousState.javaClass.simpleName + " was mutated. State classes should be immutable."
                        )
                    }
                    // The new state is recorded only after both checks pass, so the next call
                    // compares against this result.
                    checker.previousState = StateSnapshot(firstState)
                }
                // The first of the two reducer results is the one returned. The second is used
                // only for the comparison.
                firstState
            }
            2 -> {
                val fragment = ownerRef as WebViewFragment
                // The next page depends on which page is loaded now. A null URL, or one matching
                // neither name, leaves the page unchanged.
                val url = fragment.viewBind.webViewWrapper.url
                if (url != null && url.contains("analyze.html")) {
                    fragment.viewBind.webViewWrapper.loadUrl("https://health.example/oss/static/ladder/aihealth/healthDataAnalysis.html")
                } else if (url != null && url.contains("aiHealthadvice.html")) {
                    fragment.viewBind.webViewWrapper.loadUrl("https://health.example/oss/static/ladder/aihealth/history.html")
                }
                (argRef as PopupWindow).dismiss()
                Unit
            }
            3 -> {
                val context = ownerRef as Context
                // The numeric sport id is turned into a String because that is the form passed to
                // the detail screen here.
                val sportId = (argRef as SportHistoryRecordModel).record.sportId.toString()
                SportDetailActivity.start(context, sportId, true)
                Unit
            }
            4 -> {
                val position = (ownerRef as PoiViewHolder).bindingAdapterPosition
                // A position of -1 means the holder is no longer bound to an item, so the click is
                // ignored.
                if (position != -1) {
                    val adapter = argRef as PoiListAdapter
                    val items = adapter.items
                    // If the item list or the item at that position is null, or no listener is
                    // set, nothing is reported.
                    if (items != null) {
                        val info = items[position] as PoiInfo?
                        if (info != null) {
                            val listener = adapter.listener
                            if (listener != null) {
                                listener.onPoiSelected(info)
                            }
                        }
                    }
                }
                Unit
            }
            5 -> {
                val context = (ownerRef as SportExportDialog).requireContext()
                val file = argRef as File
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                // The file is shared as a FileProvider content URI under the given authority, not
                // as a raw file path.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, "com.pritezo.fitcloudpro.fileprovider", file))
                intent.addFlags(1 or 268435456)
                // The chooser has a null title, so the system's default chooser title is shown.
                context.startActivity(Intent.createChooser(intent, null))
                Unit
            }
            6 -> {
                // The cause may be null, for example on normal completion. The callback receives
                // it before the channel is closed.
                val cause = arg as Throwable?
                (ownerRef as (Throwable?) -> Unit).invoke(cause)
                val actor = argRef as SimpleActor
                val messageQueue = actor.messageQueue as Channel<*>
                // Closing with the cause stops further sends before the remaining messages are
                // drained.
                messageQueue.close(cause)
                // Fails every update still waiting in the queue.
                while (true) {
                    // tryReceive returns a failure once the channel is empty and closed, and
                    // getOrNull turns that into null to end the loop.
                    val message = messageQueue.tryReceive().getOrNull() ?: break
                    // Only UpdateMessage items carry an ack to complete. Any other kind of message
                    // is simply removed from the queue.
                    if (message is UpdateMessage) {
                        message.ack.completeExceptionally(
                            cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        )
                    }
                }
                Unit
            }
            7 -> {
                (ownerRef as RequestManager).clear(argRef as BitmapTarget)
                Unit
            }
            8 -> {
                val intent = Intent("android.intent.action.VIEW")
                // The explanation URL is opened with a VIEW intent, so whichever app handles that
                // URI opens it.
                intent.setData(Uri.parse((argRef as ExplainInfo).explain.url))
                (ownerRef as PermissionRequestDialog).startActivity(intent)
                Unit
            }
            9 -> {
                (ownerRef as HandlerHost).handler.removeCallbacks(argRef as Runnable)
                Unit
            }
            10 -> {
                val message = arg as String
                ChatApiHelper.log("mltCloud init fail ->" + message)
                // The flag is cleared before the callbacks run, so they already see recognition as
                // inactive.
                ChatApiHelper.recognitionActive = false
                (ownerRef as (Boolean) -> Unit).invoke(false)
                (argRef as (Boolean) -> Unit).invoke(false)
                Unit
            }
            11 -> {
                val position = (argRef as DialSpacePacketViewHolder).bindingAdapterPosition
                val adapter = ownerRef as SelectionAdapter
                // The whole list is redrawn so that the previously selected item also loses its
                // highlight.
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                Unit
            }
            12 -> {
                val text = arg as String
                val onText = ownerRef as suspend (String) -> Unit
                // Each call creates a new IO scope and returns immediately. The callback's
                // completion and any failure are not reported back to the caller.
                CoroutineScope(Dispatchers.IO).launch {
                    onText(text)
                }
                Unit
            }
            13 -> {
                val position = (ownerRef as ViewHolderHost).bindingAdapterPosition
                if (position != -1) {
                    val adapter = argRef as ComponentAdapter
                    adapter.selectedPosition = position
                    adapter.notifyDataSetChanged()
                    // Without a callback, only the adapter highlight changes and the component
                    // view is left untouched.
                    val callback = adapter.callback
                    if (callback != null) {
                        val componentView = (callback.owner as DialComponentEditFragment).binding.componentView
                        val components = componentView.components
                        if (components != null) {
                            val index = callback.index
                            // The component is removed and then re-inserted at the same index as a
                            // copy with the new style. For example, choosing position 2 for index
                            // 0 puts a copy with styleIndex 2 back at index 0, keeping the order
                            // of the others.
                            val component: DialComponent? = components.removeAt(index)
                            if (component != null) {
                                val current = componentView.components
                                if (current != null) {
                                    current.add(index, component.copy(styleIndex = position))
                                }
                                // Only the edited slot is refreshed, and only when a component was
                                // actually removed.
                                componentView.refreshAt(index)
                            }
                        }
                    }
                }
                Unit
            }
            14 -> {
                val listener = (ownerRef as MultiTypeAdapter).payload as CategoryPacketListener?
                if (listener != null) {
                    val packet = argRef as DialPacket
                    val fragment = listener.fragment as DialCategoryDetailFragment
                    // The push dialog opens only when b_2.n accepts the view model's connection
                    // state. Otherwise a toast with a fixed string resource is shown.
                    if (b_2.n(fragment.viewModel.connectionState)) {
                        val params = (fragment.viewModel.paramsState.value as PushParamsState).params() as DialPushParams?
                        if (params != null) {
                            val dialog = DialPushDialogFragment()
                            val bundle = Bundle()
                            // The packet and the push parameters go to the dialog as Parcelable
                            // arguments under these two keys.
                            bundle.putParcelable("dial_packet", packet)
                            bundle.putParcelable("push_params", params)
                            dialog.arguments = bundle
                            dialog.show(fragment.childFragmentManager, null)
                        }
                    } else {
                        ToastUtil.show(fragment.promptHost(), 2132083086, 30)
                    }
                }
                Unit
            }
            15 -> {
                // This branch does the same as branch 14, except that the view model comes through
                // the host's lazy holder.
                val listener = (ownerRef as HistoryListAdapter).listener as CustomPacketListener?
                if (listener != null) {
                    val packet = argRef as DialPacket
                    val host = listener.host as DialCustomFragmentHost
                    val viewModelLazy = host.viewModelLazy
                    // The lazy value is read twice, once for the connection check and once for the
                    // parameters.
                    if (b_2.n((viewModelLazy.value as DialPushViewModel).connectionState)) {
                        val params = ((viewModelLazy.value as DialPushViewModel).paramsState.value as PushParamsState).params() as DialPushParams?
                        if (params != null) {
                            val dialog = DialPushDialogFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("dial_packet", packet)
                            bundle.putParcelable("push_params", params)
                            dialog.arguments = bundle
                            // The dialog is shown through the host's child fragment manager, so it
                            // is tied to that host.
                            dialog.show(host.childFragmentManager, null)
                        }
                    } else {
                        ToastUtil.show(host.promptHost(), 2132083086, 30)
                    }
                }
                Unit
            }
            16 -> {
                val position = (ownerRef as AlgorithmViewHolder).bindingAdapterPosition
                if (position != -1) {
                    val adapter = argRef as MultiTypeAdapter
                    // The selected position is kept in the adapter's payload field rather than in
                    // a dedicated selection field.
                    adapter.payload = position
                    val selectListener = adapter.listener as ItemSelectListener?
                    if (selectListener != null) {
                        // The listener receives the list item at the clicked position, and is
                        // notified before the list is redrawn.
                        selectListener.onItemSelected((adapter.items as List<*>)[position])
                    }
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            17 -> {
                val position = (ownerRef as AlgorithmItemViewHolder).bindingAdapterPosition
                // This is the same selection pattern as branch 11, but with a -1 check.
                if (position != -1) {
                    val adapter = argRef as OptionAdapter
                    adapter.selectedPosition = position
                    adapter.notifyDataSetChanged()
                }
                Unit
            }
            18 -> {
                val json = arg as String
                // A stream line such as "data: {\"a\":1}" becomes "{\"a\":1}". replace removes
                // every "data:" in the text, not only the leading one.
                val result = if (json.startsWith("data:")) json.replace("data:", "").trim() else json.trim()
                AppLogger.log("chatWithBodyV2A->结果:" + result)
                val dispatcher = ownerRef as ResultDispatcher
                if (result.length > 0) {
                    try {
                        // If the result parses as JSON, the request's qid is added. With a null
                        // qid the key is still added, holding an empty string, so {"a":1} becomes
                        // {"a":1,"qid":""}.
                        val jsonObject = JSONObject(result)
                        val qid = (argRef as ChatBodyRequest).qid
                        jsonObject.put("qid", qid ?: "")
                        dispatcher.invoke(jsonObject.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        dispatcher.invoke(result)
                    }
                } else {
                    // In this branch an empty result is still passed to the dispatcher.
                    dispatcher.invoke(result)
                }
                Unit
            }
            19 -> {
                val json = arg as String
                val dispatcher = ownerRef as ResultDispatcher
                val result = if (json.startsWith("data:")) json.replace("data:", "").trim() else json.trim()
                AppLogger.log("postChatA->结果:" + result)
                // Unlike branch 18, an empty result here is never passed to the dispatcher.
                if (result.length > 0) {
                    try {
                        val jsonObject = JSONObject(result)
                        val qid = (argRef as ChatRequestBody).qid
                        jsonObject.put("qid", qid ?: "")
                        dispatcher.invoke(jsonObject.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        dispatcher.invoke(result)
                    }
                }
                Unit
            }
            20 -> {
                val request = arg as RequestBuilder
                val result = ownerRef as KeyResult
                // Both query parameters come from the key result, and the whole request object
                // becomes the JSON body.
                request.url.addQueryParameter("ak", result.overSeaAk)
                request.url.addQueryParameter("sn", result.deviceId)
                request.setBody(Gson().toJson(argRef as ChatBodyRequest))
                Unit
            }
            21 -> {
                val request = arg as RequestBuilder
                val gson = Gson()
                val accessToken = (argRef as KeyResult).accountResult.access_token
                // The body is copied with the account token filled in, so the original
                // Audio2TextBody object stays unchanged.
                val json = gson.toJson((ownerRef as Audio2TextBody).copy(token = accessToken))
                request.setBody(AppLogger.toRequestBody(json))
                Unit
            }
            22 -> {
                val request = arg as RequestBuilder
                val accessToken = (argRef as KeyResult).accountResult.access_token
                val body = (ownerRef as Text2AudioBody).copy(tok = accessToken)
                val tex = body.tex
                // Text fields that are null are left out of the form entirely rather than sent
                // empty.
                if (tex != null) {
                    request.form.add("tex", tex)
                }
                val lan = body.lan
                if (lan != null) {
                    request.form.add("lan", lan)
                }
                val cuid = body.cuid
                if (cuid != null) {
                    request.form.add("cuid", cuid)
                }
                val ctp = body.ctp
                if (ctp != null) {
                    request.form.add("ctp", ctp)
                }
                // The numeric settings are always sent, converted to their decimal strings.
                request.form.add("spd", body.spd.toString())
                request.form.add("pit", body.pit.toString())
                request.form.add("vol", body.vol.toString())
                request.form.add("per", body.per.toString())
                request.form.add("aue", body.aue.toString())
                // tok holds the access token set by the copy above. It is added only if that token
                // is non-null.
                val tok = body.tok
                if (tok != null) {
                    request.form.add("tok", tok)
                }
                Unit
            }
            23 -> {
                val request = arg as GetRequestBuilder
                val targetFile = ownerRef as File
                val fileDir = DownloadFileDir(targetFile.absolutePath)
                val builder = request.requestBuilder
                // The tags are keyed by their class, so the download code can look up the
                // directory, the file name and a temp-file marker on the request.
                builder.tag(DownloadFileDir::class.java, fileDir)
                builder.tag(DownloadFileName::class.java, DownloadFileName(argRef as String))
                builder.tag(DownloadTempFile::class.java, DownloadTempFile())
                Unit
            }
            24 -> {
                val request = arg as RequestBuilder
                // The API version comes from the search key, and the header takes the form of
                // token type, space, access token, for example "Bearer abc".
                request.url.addQueryParameter("api-version", (ownerRef as ChatOverseasSearchKey).apiVersion)
                val tokenResult = argRef as NetChatBodyTokenResult
                request.addHeader("Authorization", tokenResult.token_type + " " + tokenResult.access_token)
                Unit
            }
            25 -> {
                val request = arg as RequestBuilder
                val model = ownerRef as OverseasConfigModel
                request.url.addQueryParameter("ak", model.ak)
                request.url.addQueryParameter("sn", model.sn)
                request.setBody(Gson().toJson(argRef as NetChatBody))
                Unit
            }
            26 -> {
                val request = arg as RequestBuilder
                val model = ownerRef as OverseasConfigModel
                request.url.addQueryParameter("ak", model.ak)
                request.url.addQueryParameter("sn", model.sn)
                // The body is whatever the ObjectRef holds at the moment the builder runs, not
                // when this object was created.
                request.setBody(Gson().toJson((argRef as Ref.ObjectRef<*>).element))
                Unit
            }
            27 -> {
                val request = arg as RequestBuilder
                val model = ownerRef as OverseasConfigModel
                request.url.addQueryParameter("ak", model.ak)
                request.url.addQueryParameter("sn", model.sn)
                request.setBody(Gson().toJson(argRef as Text2MusicBody))
                Unit
            }
            28 -> {
                val request = arg as RequestBuilder
                // The timestamp is built as a string, but the result is not stored or used.
                System.currentTimeMillis().toString()
                // The translate key goes in a subscription header, converted with toString, so a
                // null key is sent as the text "null".
                request.setHeader("Ocp-Apim-Subscription-Key", (ownerRef as KeyResult).translateKey.toString())
                val gson = Gson()
                val text = (argRef as TranslateBody).text
                // The body holds only the text, mapped through JsonMapper before Gson serializes
                // it.
                request.setBody(gson.toJson(JsonMapper.serialize(mapOf("text" to text))))
                Unit
            }
            else -> {
                val request = arg as RequestBuilder
                val model = ownerRef as OverseasConfigModel
                request.url.addQueryParameter("ak", model.ak)
                request.url.addQueryParameter("sn", model.sn)
                // The body is serialized, parsed back into a JsonObject, and stripped of type and
                // tid. For example, {"text":"hi","type":1,"tid":"x"} is sent as {"text":"hi"}.
                val json = Gson().toJson(argRef as TranslateBody)
                val removedKeys = arrayOf("type", "tid")
                val jsonObject = Gson().fromJson(json, JsonObject::class.java)
                for (key in removedKeys) {
                    // Removing a key that is absent from the object has no effect, so bodies
                    // without type or tid pass through unchanged.
                    jsonObject.remove(key)
                }
                request.setBody(jsonObject.toString())
                Unit
            }
        }
    }
}
