/*
 * Holds many small one-argument callbacks in a single Function1, where the integer fixed at
 * construction picks which branch of invoke runs. The three captured objects mean something
 * different in each branch. The branches fall into a few groups: state reducers that record an
 * error, resolvers that look up a view model's state store for a fragment, RecyclerView click
 * handlers that map an adapter position to a list item and pass it on, and request or JSON
 * builders for speech and translation calls. Callers must pair each id with objects of the types
 * that branch casts to, or invoke fails with a ClassCastException.
 */
package app.dispatch;

import app.auth.FillUserState;
import app.auth.SignInState;
import app.callback2.ResultCallback;
import app.coroutines.CoroutineBuildersKt;
import app.device.background.GamePacketDialog;
import app.device.background.GamePacketHolder;
import app.device.background.GameSkinHolder;
import app.device.background.SkinSpaceDialog;
import app.devicebind.DeviceBindFragment;
import app.devicebind.DeviceConnectDialog;
import app.devicebind.DeviceSpecifyFragmentArgs;
import app.devicebind.DeviceSpecifyViewHolder;
import app.disclosure.DisclosureCallback;
import app.disclosure.DisclosureSaveCoroutine;
import app.dispatch3.Dispatcher;
import app.dispatch4.MultiDispatcher;
import app.dispatch6.ApiRequests;
import app.device3.PictureSelectorHolder;
import app.events.NoneResult;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;
import app.flow2.StateFactory;
import app.flow2.StateNotFoundException;
import app.flow2.StateReducer;
import app.flow2.StateResolver;
import app.flow2.StateScope;
import app.gamespace.SpaceInfo;
import app.log.AppLogger;

import app.request.RequestBuilder;
import app.request.RequestMediaTypes;
import app.select.ItemSelectListener;
import app.melnorel.GameCategoryViewHolder;
import app.melnorel.GameListViewHolder;
import app.melnorel.ToGameListDirections;
import app.sport.HistoryListAdapter;
import app.sport.detail.MultiTypeAdapter;
import app.state.AsyncValue;
import app.state.ErrorState;
import app.state.UiState;
import app.storage.StoredRecord;
import app.sync2.ConfigRepository;
import app.text.StringUtils;
import kotlin.text.StringsKt;
import app.text.TextItems;
import app.timer.ToastUtil;
import app.ui.bridge.FragmentHolder;
import app.ui.callback.DialCustomFragmentHost;
import app.ui.callback.DialPacketViewHolder2;
import app.ui.callback.DialPushCoroutine;
import app.ui.callback.DialPushSession;
import app.ui.callback.DialPushTag;
import app.version.AppComponent;
import health.adapter.BaseHealthViewHolder;
import health.adapter.HealthDataAdapter;
import health.adapter.MixedListAdapter;
import health.adapter.TemperatureViewHolder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

import android.os.Bundle;
import android.support.v4.media.session.FlowChecks;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.GamePacketClickHandler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleScope;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.ctc.JsonHelper;
import com.daltenix.ctc.RemindContinuation;
import com.daltenix.ctc.TtsService;
import com.daltenix.ctc.base.Audio2TextBodyRaw;
import com.daltenix.ctc.base.NetChatBody;
import com.daltenix.ctc.base.OverseasConfigModel;
import com.daltenix.ctc.base.SmartRecognizeAsrResult;
import com.daltenix.ctc.base.Text2AudioSilkyBody;
import com.daltenix.ctc.base.Text2AudioSilkyConfig;
import com.daltenix.ctc.interfaces.IResultCallback;
import com.google.android.material.datepicker.CategoryClickHandler;
import com.google.gson.JsonObject;
import com.brinotor.smlibrary.entity.SMGameListParent;
import com.pritezo.melritec.pro.model.device.DeviceShellSpecify;
import com.pritezo.melritec.pro.model.dial.DialPacket;
import com.pritezo.melritec.pro.model.dial.DialPushParams;
import com.pritezo.melritec.pro.model.game.push.GamePacket;
import com.pritezo.melritec.pro.model.game.push.GameSkin;
import com.pritezo.melritec.pro.ui.auth.FillUserFragment;
import com.pritezo.melritec.pro.ui.auth.SignInFragment;
import com.pritezo.melritec.pro.ui.device.bind.DeviceSpecifyFragment;
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel;
import com.pritezo.melritec.pro.ui.device.game.push.GameDetailFragment;
import com.pritezo.melritec.pro.ui.device.game.sensor.MelnoRelCategoryFragment;
import com.pritezo.melritec.pro.ui.device.song.push.JalleRenFragment;
import com.pritezo.melritec.pro.ui.settings.AccountDeleteFragment;
import com.pritezo.melritec.pro.ui.settings.LoversApplyDialogFragment;
import com.pritezo.melritec.pro.ui.settings.LoversBaseFragment;
import com.pritezo.melritec.pro.ui.settings.LoversSearchState;
import com.pritezo.melritec.pro.ui.settings.LoversSelectDateDialogFragment;
import com.pritezo.melritec.pro.ui.settings.LoversUnbindWarningDialogFragment;
import com.pritezo.melritec.pro.ui.settings.ModifyPwdFragment;
import com.pritezo.melritec.pro.ui.settings.SettingsStateCopy;

import jalleren.SongInfoViewHolder;
import jalleren.SongItemDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * One Function1 shared by many call sites; {@code caseId} selects which behaviour runs
 * and the three captured objects are interpreted accordingly.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; ids 0 to 28 have their own case, and any other value runs the
     * default song-item click branch.
     */
    public final int caseId;
    /**
     * The captured objects have no fixed meaning of their own; each case casts them to its own
     * types, so the same slot may hold a view holder, a fragment, a KClass or a callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor used for every branch; it does not check that the captured objects fit
     * the types the chosen case will cast them to.
     */
    public DispatchLambda(int caseId, Object first, Object second, Object third) {
        // Declares an arity of one to the Kotlin Lambda base, matching Function1.invoke.
        super(1);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs the branch chosen by caseId on one argument, whose type depends on the branch: a
     * UiState, a StateFactory, a clicked View, a Boolean, a String or a RequestBuilder. Click and
     * builder branches return Unit; state branches return whatever the reducer or resolver
     * produced.
     */
    @Override
    public final Object invoke(Object value) {
        // Shared empty default: case 16 uses it as the qid when the request has no id, and case 18
        // replaces it with the mapped language code when there is one.
        String fallback = "";
        Unit unit = Unit.INSTANCE;
        // Fields are read once into locals so every case works from the same snapshot of the
        // captured objects.
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0:
                {
                    ErrorState errorState;
                    // Reducer run inside a setState call: it turns the current state into a new
                    // one that records a failure.
                    UiState state = (UiState) value;
                    Intrinsics.checkNotNullParameter(state, "$this$setState");
                    KProperty1 property = (KProperty1) third;
                    AsyncValue asyncValue;
                    Object current;
                    // Keeps the last good value so the error state can still show it; when no
                    // property was captured or the property reads null, the error carries a null
                    // value.
                    if (property != null && (asyncValue = (AsyncValue) property.get(state)) != null) {
                        current = asyncValue.getValue();
                    } else {
                        current = null;
                    }
                    Throwable error = (Throwable) second;
                    // Pairs the captured Throwable with that earlier value, for example an error
                    // plus the previously loaded list, so the UI can show both.
                    errorState = new ErrorState(error, current);
                    // The captured two-argument function decides where the error goes in the
                    // state; its result becomes this reducer's new state.
                    return (UiState) ((Function2) first).invoke(state, errorState);
                }
            case 1:
                {
                    // Store lookup for a fragment that owns its own state: first is the view model
                    // class, second the fragment, third the class whose name is the store key.
                    StateFactory stateFactory = (StateFactory) value;
                    Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                    Class clazz = ApiRequests.toJavaClass((KClass) first);
                    Fragment fragment = (FillUserFragment) second;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Class<FillUserState> stateClass = FillUserState.class;
                    // The store taken from the fragment and the fragment itself form the scope, so
                    // the store is scoped to this fragment and not to an ancestor.
                    Object owner = StateReducer.getStore(fragment);
                    // The key is the fully qualified name of the third class, so two lookups with
                    // the same key class resolve to the same entry; the factory is passed so a
                    // missing entry can be created.
                    return StateResolver.resolve(clazz, stateClass, new StateScope(activity, owner, fragment), ApiRequests.toJavaClass((KClass) third).getName(), stateFactory, 16);
                }
            case 2:
                {
                    // Same lookup as the case above, scoped to the sign-in fragment with its own
                    // state class.
                    StateFactory stateFactory = (StateFactory) value;
                    Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                    Class clazz = ApiRequests.toJavaClass((KClass) first);
                    Fragment fragment = (SignInFragment) second;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Class<SignInState> stateClass = SignInState.class;
                    Object owner = StateReducer.getStore(fragment);
                    return StateResolver.resolve(clazz, stateClass, new StateScope(activity, owner, fragment), ApiRequests.toJavaClass((KClass) third).getName(), stateFactory, 16);
                }
            case 3:
                {
                    // Click handler for a health list row; first is the row's view holder, second
                    // the adapter, third the list backing it.
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    int position = ((BaseHealthViewHolder) first).getBindingAdapterPosition();
                    // A binding position of -1 is RecyclerView's no-position value, seen when the
                    // row is being removed or not yet laid out; the click is dropped then, since
                    // get(-1) would throw.
                    if (position != -1) {
                        // The adapter's listener may be unset, in which case clicks are ignored.
                        ResultCallback callback = ((HealthDataAdapter) second).listener;
                        if (callback != null) {
                            // The position indexes the list directly, so the list must line up one
                            // to one with adapter rows with no header offset.
                            callback.accept2(((List) third).get(position));
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    // Same click-to-listener path as case 3 for another row type.
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    int position = ((BaseHealthViewHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        ResultCallback callback = ((HealthDataAdapter) second).listener;
                        if (callback != null) {
                            callback.accept2(((List) third).get(position));
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    // Same click-to-listener path as case 3.
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    int position = ((BaseHealthViewHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        ResultCallback callback = ((HealthDataAdapter) second).listener;
                        if (callback != null) {
                            callback.accept2(((List) third).get(position));
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    // Same click-to-listener path as case 3.
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    int position = ((BaseHealthViewHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        ResultCallback callback = ((HealthDataAdapter) second).listener;
                        if (callback != null) {
                            callback.accept2(((List) third).get(position));
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    // Same click-to-listener path as case 3.
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    int position = ((BaseHealthViewHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        ResultCallback callback = ((HealthDataAdapter) second).listener;
                        if (callback != null) {
                            callback.accept2(((List) third).get(position));
                        }
                    }
                    return unit;
                }
            case 8:
                {
                    // Temperature row click: like case 3, but the target is the mixed adapter's
                    // presenter and the item comes from the captured TextItems.
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    int position = ((TemperatureViewHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        // The presenter may be unset, in which case the click is ignored.
                        FragmentHolder holder = (FragmentHolder) ((MixedListAdapter) second).presenter;
                        if (holder != null) {
                            holder.accept2(((TextItems) third).get(position));
                        }
                    }
                    return unit;
                }
            case 9:
                {
                    // Same click-to-listener path as case 3.
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    int position = ((BaseHealthViewHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        ResultCallback callback = ((HealthDataAdapter) second).listener;
                        if (callback != null) {
                            callback.accept2(((List) third).get(position));
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    // Boolean answer from a disclosure prompt; the saving work runs in a coroutine
                    // tied to the fragment's lifecycle.
                    boolean agreed = (Boolean) value;
                    Fragment fragment = (Fragment) first;
                    LifecycleCoroutineScopeImpl scope = LifecycleScope.of(fragment);
                    DisclosureCallback callback = (DisclosureCallback) third;
                    ConfigRepository repository = (ConfigRepository) second;
                    // The coroutine gets the answer, the config repository, the fragment and the
                    // callback, so saving the choice and reacting to it happen off this click; a
                    // destroyed fragment lifecycle cancels it.
                    CoroutineBuildersKt.launch(scope, null, 0, new DisclosureSaveCoroutine(agreed, repository, fragment, callback, null), 3);
                    return unit;
                }
            case 11:
                {
                    // Store lookup scoped to the device bind fragment with the shared async state
                    // class.
                    StateFactory stateFactory = (StateFactory) value;
                    Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                    Class clazz = ApiRequests.toJavaClass((KClass) first);
                    Fragment fragment = (DeviceBindFragment) second;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Class<AsyncState> stateClass = AsyncState.class;
                    Object owner = StateReducer.getStore(fragment);
                    return StateResolver.resolve(clazz, stateClass, new StateScope(activity, owner, fragment), ApiRequests.toJavaClass((KClass) third).getName(), stateFactory, 16);
                }
            case 12:
                {
                    // Device model row click that opens the next bind step.
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    int position = ((DeviceSpecifyViewHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        // The multi-type adapter's extra slot holds the selection listener here; a
                        // null listener drops the click.
                        ItemSelectListener listener = (ItemSelectListener) ((MultiTypeAdapter) second).extra;
                        if (listener != null) {
                            DeviceShellSpecify specify = (DeviceShellSpecify) ((List) third).get(position);
                            Intrinsics.checkNotNullParameter(specify, "item");
                            // Navigation goes through the fragment the listener targets, not
                            // through the list's own view.
                            DeviceSpecifyFragment fragment = (DeviceSpecifyFragment) listener.target;
                            NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                            KProperty[] properties = DeviceSpecifyFragment.$$delegatedProperties;
                            // The current screen's arguments are read so the isAfterFillUser flag
                            // is passed on unchanged to the next destination.
                            DeviceSpecifyFragmentArgs args = (DeviceSpecifyFragmentArgs) fragment.argsLazy.getValue();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isAfterFillUser", args.isAfterFillUser);
                            // The chosen model's name is sent under nameSpecify; a null name is
                            // stored in the bundle as null.
                            bundle.putString("nameSpecify", specify.name);
                            // Navigates to a fixed destination id with no NavOptions, so the
                            // graph's default animations apply.
                            controller.navigate(2131429472, bundle, null);
                        }
                    }
                    return unit;
                }
            case 13:
                {
                    // Store lookup for the connect dialog, which has no store of its own and must
                    // find one on an ancestor fragment.
                    StateFactory stateFactory = (StateFactory) value;
                    Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                    Fragment fragment = (DeviceConnectDialog) first;
                    Fragment parentFragment = fragment.getParentFragment();
                    KClass viewModelClass = (KClass) second;
                    // A dialog shown without a parent fragment has nowhere to look, so the lookup
                    // fails at once with a message naming both classes.
                    if (parentFragment == null) {
                        String message = "There is no parent fragment for " + DeviceConnectDialog.class.getName() + " so view model "
                                + ApiRequests.toJavaClass(viewModelClass).getName() + " could not be found.";
                        throw new StateNotFoundException(message);
                    }
                    Fragment parentFragment1 = fragment.getParentFragment();
                    Object result = parentFragment1;
                    KClass keyClass = (KClass) third;
                    String name = ApiRequests.toJavaClass(keyClass).getName();
                    // Walks up the ancestor chain, trying each one without a factory, so an
                    // existing store is found but none is created; for a dialog under P1 under
                    // root P2, P1 is tried, then P2.
                    while (result != null) {
                        try {
                            Class clazz = ApiRequests.toJavaClass(viewModelClass);
                            FragmentActivity activity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                            Class<AsyncState> stateClass = AsyncState.class;
                            Object owner = StateReducer.getStore(fragment);
                            // The scope uses the ancestor being tried, while the store object
                            // still comes from the dialog itself.
                            result = StateResolver.resolve(clazz, stateClass, new StateScope(activity, owner, parentFragment1), name, null, 32);
                        } catch (StateNotFoundException error) {
                            // A miss at this level moves to the next parent; when that is null the
                            // loop ends and the fallback below runs.
                            parentFragment1 = parentFragment1.getParentFragment();
                            result = parentFragment1;
                            continue;
                        }
                        // The first ancestor that resolves wins, and its result is returned.
                        return result;
                    }
                    Fragment parentFragment2;
                    // Finds the topmost ancestor: the loop stops at the fragment whose own parent
                    // is null, so in the P1 and P2 example it lands on P2.
                    for (parentFragment2 = fragment.getParentFragment(); (parentFragment2 != null
                            ? parentFragment2.getParentFragment() : null) != null; parentFragment2 = parentFragment2.getParentFragment()) {}
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Object owner = StateReducer.getStore(fragment);
                    Intrinsics.checkNotNull(parentFragment2);
                    StateScope scope = new StateScope(activity, owner, parentFragment2);
                    // Only here is the factory passed, so a missing store is created at the root
                    // ancestor, where all the fragments under it can share it.
                    result = StateResolver.resolve(ApiRequests.toJavaClass(viewModelClass), AsyncState.class, scope, ApiRequests.toJavaClass(keyClass).getName(), stateFactory, 16);
                    return result;
                }
            case 14:
                {
                    // Delete-icon click on a pushed dial row; it removes the row locally and then
                    // asks the device to drop the same dial.
                    Intrinsics.checkNotNullParameter((ImageView) value, "it");
                    int position = ((DialPacketViewHolder2) (RecyclerView.ViewHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        HistoryListAdapter adapter = (HistoryListAdapter) third;
                        // The adapter counts a header row when one is shown, so the list index is
                        // one less: with a header, adapter position 3 removes list item 2.
                        int index = adapter.hasHeader ? position - 1 : position;
                        // Removing from the backing list before notifying keeps the adapter's
                        // count in step with the data.
                        DialPacket packet = (DialPacket) ((ArrayList) second).remove(index);
                        // The adapter position, not the list index, is notified, because
                        // RecyclerView counts the header as a row.
                        adapter.notifyItemRemoved(position);
                        // Without a registered dispatcher the row is only removed from the screen
                        // and nothing is sent.
                        MultiDispatcher dispatcher = (MultiDispatcher) adapter.loadStates;
                        if (dispatcher != null) {
                            Intrinsics.checkNotNullParameter(packet, "packet");
                            DialPushTag tag = DialCustomFragmentHost.Companion;
                            DialCustomFragmentHost host = (DialCustomFragmentHost) dispatcher.payload;
                            // Push parameters come from the view model's async state; while they
                            // are not loaded (null) the local removal still stands but no device
                            // request is made.
                            DialPushParams params = (DialPushParams) ((AsyncState) ((DialPushViewModel) host.viewModelLazy.getValue()).paramsState.getValue()).async.getValue();
                            if (params != null) {
                                DialPushSession session = host.getPushSession();
                                String projectNum = params.getProjectNum();
                                int dialNum = packet.getDialNum();
                                Intrinsics.checkNotNullParameter(projectNum, "projectNum");
                                // The delete runs in the push session's view model scope with the
                                // project number and dial number, so it outlives this click but
                                // not the session.
                                CoroutineBuildersKt.launch(LifecycleScope.ofViewModel(session), null, 0, new DialPushCoroutine(session, projectNum, dialNum, null), 3);
                            }
                        }
                    }
                    return unit;
                }
            case 15:
                {
                    // Receives the translated text for one recognised speech segment captured as
                    // first.
                    String text = (String) value;
                    Intrinsics.checkNotNullParameter(text, "transText");
                    SmartRecognizeAsrResult result = (SmartRecognizeAsrResult) first;
                    // Logs the source text, translation and segment index at error level on every
                    // call.
                    AppLogger.e("sourceText = " + result.getText() + ",transText = " + text + ", index = "
                            + result.getIndex());
                    // Any failure while building or delivering the JSON is logged with its stack
                    // trace and not thrown, so one bad segment does not stop the caller.
                    try {
                        Lambda lambda = (Lambda) second;
                        JsonObject object = new JsonObject();
                        String target = (String) third;
                        object.addProperty("translateText", text);
                        object.addProperty("sourceText", result.getText());
                        // The segment index lets the receiver put translations back in order; for
                        // example segment 2's translation stays tied to segment 2's source text.
                        object.addProperty("index", Integer.valueOf(result.getIndex()));
                        object.addProperty("targetLanguage", target);
                        // Serialised with four keys: translateText, sourceText, index and
                        // targetLanguage, the last taken from the captured language string.
                        String json = JsonHelper.toJson2(object);
                        Intrinsics.checkNotNullExpressionValue(json, "toJson(JsonObject().appl\u2026                       })");
                        ((Function1) lambda).invoke(json);
                    } catch (Exception error) {
                        AppLogger.e(Arrays.toString(error.getStackTrace()));
                    }
                    return unit;
                }
            case 16:
                {
                    // Handles one chunk of a streamed chat reply.
                    String json = (String) value;
                    IResultCallback callback = (IResultCallback) first;
                    Intrinsics.checkNotNullParameter(json, "json");
                    // Strips the data: prefix when present (checked case-sensitively) and trims
                    // spaces, so a line like data: {...} becomes the bare JSON text.
                    String content = StringUtils.startsWith(json, "data:", false) ? StringsKt.trim(StringUtils.replace(json, "data:", "")).toString()
                            : StringsKt.trim(json).toString();
                    // The [DONE] marker and blank chunks end here without calling the callback.
                    if (!Intrinsics.areEqual(content, "[DONE]") && content.length() > 0) {
                        try {
                            RemindContinuation continuation = (RemindContinuation) second;
                            JSONObject object = new JSONObject(content);
                            String requestId = ((NetChatBody) third).requestId;
                            // Tags the chunk with the request's id under qid, or an empty string
                            // when the request had none, so replies can be matched to their
                            // question.
                            object.put("qid", requestId != null ? requestId : fallback);
                            String tempJson = object.toString();
                            Intrinsics.checkNotNullExpressionValue(tempJson, "JSONObject(tempJson).app\u2026             }.toString()");
                            // getClass is called only to throw NullPointerException early if the
                            // captured continuation is null; formatResult itself is static.
                            continuation.getClass();
                            callback.onSuccess(RemindContinuation.formatResult(tempJson));
                        } catch (Exception error) {
                            error.printStackTrace();
                            callback.onSuccess(content);
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    // Configures a POST for speech-to-text: credentials as query parameters and
                    // the audio file as the body.
                    RequestBuilder builder = (RequestBuilder) value;
                    Intrinsics.checkNotNullParameter(builder, "$this$post");
                    OverseasConfigModel model = (OverseasConfigModel) first;
                    String ak = model.getAk();
                    // ak and sn come from the captured config model and go on every request of
                    // this kind.
                    builder.urlBuilder.addQueryParameter("ak", ak);
                    String sn = model.getSn();
                    builder.urlBuilder.addQueryParameter("sn", sn);
                    Audio2TextBodyRaw raw = (Audio2TextBodyRaw) third;
                    String language = raw.language;
                    ((TtsService) second).getClass();
                    // The request's language name is mapped to the code the service expects before
                    // it goes in the query.
                    String mapped = TtsService.mapLanguage(language);
                    builder.urlBuilder.addQueryParameter("language", mapped);
                    // The raw audio file is sent as the body with the audio media type.
                    builder.body = NoneResult.toRequestBody(raw.rawFile, RequestMediaTypes.AUDIO);
                    return unit;
                }
            case 18:
                {
                    // Configures a POST for text-to-speech with the same ak and sn query
                    // credentials, and a JSON body holding the text and a language code.
                    RequestBuilder builder = (RequestBuilder) value;
                    Intrinsics.checkNotNullParameter(builder, "$this$post");
                    OverseasConfigModel model = (OverseasConfigModel) first;
                    String ak = model.getAk();
                    builder.urlBuilder.addQueryParameter("ak", ak);
                    String sn = model.getSn();
                    builder.urlBuilder.addQueryParameter("sn", sn);
                    Text2AudioSilkyBody body = (Text2AudioSilkyBody) second;
                    String text = body.text;
                    Pair pair = new Pair("text", text);
                    Text2AudioSilkyConfig config = body.config;
                    String language;
                    String languageCode;
                    // A missing config or config language leaves the code null.
                    if (config != null && (language = config.language) != null) {
                        ((TtsService) third).getClass();
                        languageCode = TtsService.mapLanguage(language);
                    } else {
                        languageCode = null;
                    }
                    if (languageCode != null) {
                        fallback = languageCode;
                    }
                    // When no code came out of the mapping, or it is empty, the body falls back to
                    // zh-CN; a config language that maps to en-US sends en-US.
                    String lang = fallback.length() == 0 ? "zh-CN" : fallback;
                    // The body has two keys only, text and language; a null text is still put in
                    // the map.
                    HashMap map = MapsKt.hashMapOf(pair, new Pair("language", lang));
                    RequestBody.Companion companion = RequestBody.Companion;
                    String json = new JSONObject(map).toString();
                    Intrinsics.checkNotNullExpressionValue(json, "JSONObject(body ?: return).toString()");
                    // Sent as JSON built from the map with the JSON media type.
                    builder.body = companion.create(json, RequestMediaTypes.JSON);
                    return unit;
                }
            case 19:
                {
                    // Store lookup for the lovers base fragment, using the same ancestor walk and
                    // root fallback as the connect dialog case, with the settings state class.
                    StateFactory stateFactory = (StateFactory) value;
                    Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                    Fragment fragment = (LoversBaseFragment) first;
                    Fragment parentFragment = fragment.getParentFragment();
                    KClass viewModelClass = (KClass) second;
                    // A fragment with no parent fails at once, as in the connect dialog case.
                    if (parentFragment == null) {
                        String message = "There is no parent fragment for "
                                + LoversBaseFragment.class.getName() + " so view model "
                                + ApiRequests.toJavaClass(viewModelClass).getName() + " could not be found.";
                        throw new StateNotFoundException(message);
                    }
                    Fragment parentFragment1 = fragment.getParentFragment();
                    Object result = parentFragment1;
                    KClass keyClass = (KClass) third;
                    String name = ApiRequests.toJavaClass(keyClass).getName();
                    // Each ancestor is tried without a factory, moving up a level on each
                    // StateNotFoundException.
                    while (result != null) {
                        try {
                            Class clazz = ApiRequests.toJavaClass(viewModelClass);
                            FragmentActivity activity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                            Class<SettingsStateCopy> stateClass = SettingsStateCopy.class;
                            Object owner = StateReducer.getStore(fragment);
                            result = StateResolver.resolve(clazz, stateClass, new StateScope(activity, owner, parentFragment1), name, null, 32);
                        } catch (StateNotFoundException error) {
                            parentFragment1 = parentFragment1.getParentFragment();
                            result = parentFragment1;
                            continue;
                        }
                        return result;
                    }
                    Fragment parentFragment2;
                    // If no ancestor had the store, it is created at the topmost ancestor.
                    for (parentFragment2 = fragment.getParentFragment(); (parentFragment2 != null
                            ? parentFragment2.getParentFragment() : null) != null; parentFragment2 = parentFragment2.getParentFragment()) {}
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Object owner = StateReducer.getStore(fragment);
                    Intrinsics.checkNotNull(parentFragment2);
                    StateScope scope = new StateScope(activity, owner, parentFragment2);
                    result = StateResolver.resolve(ApiRequests.toJavaClass(viewModelClass), SettingsStateCopy.class, scope, ApiRequests.toJavaClass(keyClass).getName(), stateFactory, 16);
                    return result;
                }
            case 20:
                {
                    // Store lookup scoped to the account delete fragment with the settings state
                    // class.
                    StateFactory stateFactory = (StateFactory) value;
                    Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                    Class clazz = ApiRequests.toJavaClass((KClass) first);
                    Fragment fragment = (AccountDeleteFragment) second;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Class<SettingsStateCopy> stateClass = SettingsStateCopy.class;
                    Object owner = StateReducer.getStore(fragment);
                    return StateResolver.resolve(clazz, stateClass, new StateScope(activity, owner, fragment), ApiRequests.toJavaClass((KClass) third).getName(), stateFactory, 16);
                }
            case 21:
                {
                    // Store lookup scoped to the lovers apply dialog with the lovers search state
                    // class.
                    StateFactory stateFactory = (StateFactory) value;
                    Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                    Class clazz = ApiRequests.toJavaClass((KClass) first);
                    Fragment fragment = (LoversApplyDialogFragment) second;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Class<LoversSearchState> stateClass = LoversSearchState.class;
                    Object owner = StateReducer.getStore(fragment);
                    return StateResolver.resolve(clazz, stateClass, new StateScope(activity, owner, fragment), ApiRequests.toJavaClass((KClass) third).getName(), stateFactory, 16);
                }
            case 22:
                {
                    // Store lookup scoped to the date selection dialog with the shared async state
                    // class.
                    StateFactory stateFactory = (StateFactory) value;
                    Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                    Class clazz = ApiRequests.toJavaClass((KClass) first);
                    Fragment fragment = (LoversSelectDateDialogFragment) second;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Class<AsyncState> stateClass = AsyncState.class;
                    Object owner = StateReducer.getStore(fragment);
                    return StateResolver.resolve(clazz, stateClass, new StateScope(activity, owner, fragment), ApiRequests.toJavaClass((KClass) third).getName(), stateFactory, 16);
                }
            case 23:
                {
                    // Store lookup scoped to the unbind warning dialog with the shared async state
                    // class.
                    StateFactory stateFactory = (StateFactory) value;
                    Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                    Class clazz = ApiRequests.toJavaClass((KClass) first);
                    Fragment fragment = (LoversUnbindWarningDialogFragment) second;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Class<AsyncState> stateClass = AsyncState.class;
                    Object owner = StateReducer.getStore(fragment);
                    return StateResolver.resolve(clazz, stateClass, new StateScope(activity, owner, fragment), ApiRequests.toJavaClass((KClass) third).getName(), stateFactory, 16);
                }
            case 24:
                {
                    // Store lookup scoped to the password change fragment with the shared async
                    // state class.
                    StateFactory stateFactory = (StateFactory) value;
                    Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                    Class clazz = ApiRequests.toJavaClass((KClass) first);
                    Fragment fragment = (ModifyPwdFragment) second;
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Class<AsyncState> stateClass = AsyncState.class;
                    Object owner = StateReducer.getStore(fragment);
                    return StateResolver.resolve(clazz, stateClass, new StateScope(activity, owner, fragment), ApiRequests.toJavaClass((KClass) third).getName(), stateFactory, 16);
                }
            case 25:
                {
                    // Game packet row click that opens that packet's page.
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    int position = ((GamePacketHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        // The adapter's data slot holds the click handler here; when it is null
                        // the click is ignored.
                        GamePacketClickHandler listener = (GamePacketClickHandler) ((MultiTypeAdapter) second).data;
                        if (listener != null) {
                            GamePacket packet = (GamePacket) ((List) third).get(position);
                            Intrinsics.checkNotNullParameter(packet, "packet");
                            // The dialog hosting the list is not itself a navigation destination,
                            // so its parent fragment's controller does the navigating;
                            // requireParentFragment throws if the dialog has no parent.
                            Fragment fragment = ((GamePacketDialog) listener.target).requireParentFragment();
                            Intrinsics.checkNotNullExpressionValue(fragment, "requireParentFragment()");
                            NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                            // Only the packet's type is passed on; the destination works from
                            // that.
                            int type = packet.type;
                            // Builds NavOptions from the shared default style so this move looks
                            // like the app's other transitions.
                            NavOptions callbacks = AppComponent.defaultStyleAttrs().build();
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", type);
                                controller.navigate(2131429470, bundle, callbacks);
                            } catch (Exception error) {
                                error.printStackTrace();
                            }
                        }
                    }
                    return unit;
                }
            case 26:
                {
                    // Game skin row click that opens the space picker for that skin.
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    int position = ((GameSkinHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        // The adapter's data slot holds the dispatcher here; when it is null the
                        // click is ignored.
                        Dispatcher dispatcher = (Dispatcher) ((MultiTypeAdapter) second).data;
                        if (dispatcher != null) {
                            GameSkin skin = (GameSkin) ((List) third).get(position);
                            Intrinsics.checkNotNullParameter(skin, "skin");
                            KProperty[] properties = GameDetailFragment.$$delegatedProperties;
                            GameDetailFragment fragment = (GameDetailFragment) dispatcher.target;
                            // Until the view model reports ready, the click only shows a toast and
                            // opens nothing.
                            if (FlowChecks.isTrue(fragment.getViewModel().isReady)) {
                                GamePacket packet = fragment.packet;
                                // With no current packet or no loaded game state the click does
                                // nothing, not even a toast.
                                if (packet != null) {
                                    SpaceInfo info = (SpaceInfo) ((AsyncState) fragment.getViewModel().gameState.getValue()).async.getValue();
                                    if (info != null) {
                                        String name = packet.name;
                                        Intrinsics.checkNotNullParameter(name, "name");
                                        ArrayList spaces = info.spaces;
                                        SkinSpaceDialog dialog = new SkinSpaceDialog();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("name", name);
                                        bundle.putParcelable("skin", skin);
                                        // The dialog gets the packet name, the chosen skin and the
                                        // list of spaces from the loaded state, so it can offer
                                        // where to place the skin.
                                        bundle.putParcelableArrayList("spaces", spaces);
                                        dialog.setArguments(bundle);
                                        // Shown on the fragment's child manager so the dialog
                                        // belongs to that fragment and is removed with it.
                                        dialog.showDialog(fragment.getChildFragmentManager(), null);
                                    }
                                }
                            } else {
                                ToastUtil.show(fragment.getHostContext(), 2132083086, 30);
                            }
                        }
                    }
                    return unit;
                }
            case 27:
                {
                    // Category label click that opens the game list for that category.
                    Intrinsics.checkNotNullParameter((TextView) value, "it");
                    int position = ((GameCategoryViewHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        // The adapter's extra slot holds the category handler; when it is null the
                        // click is ignored.
                        CategoryClickHandler c = (CategoryClickHandler) ((MultiTypeAdapter) second).extra;
                        if (c != null) {
                            SMGameListParent parent = (SMGameListParent) ((List) third).get(position);
                            Intrinsics.checkNotNullParameter(parent, "category");
                            // Navigates from the target fragment's controller using generated
                            // directions that carry the category.
                            AppComponent.sendRequest(androidx.navigation.fragment.NavHostFragment.findNavController((MelnoRelCategoryFragment) c.target), new ToGameListDirections(parent));
                        }
                    }
                    return unit;
                }
            case 28:
                {
                    // Game list row click: the item at the row's position goes to the callback
                    // kept in the adapter's extra slot, if one is set.
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    int position = ((GameListViewHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        ResultCallback callback = (ResultCallback) ((MultiTypeAdapter) second).extra;
                        if (callback != null) {
                            callback.accept2(((List) third).get(position));
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Handles any caseId without its own case: a click on a song row's image that
                    // opens that row's options.
                    Intrinsics.checkNotNullParameter((ImageView) value, "it");
                    int position = ((SongInfoViewHolder) first).getBindingAdapterPosition();
                    if (position != -1) {
                        PictureSelectorHolder c = (PictureSelectorHolder) ((MultiTypeAdapter) second).extra;
                        if (c != null) {
                            // The item is only checked for null; the dialog below gets the
                            // position, not the record.
                            Intrinsics.checkNotNullParameter((StoredRecord) ((ArrayList) third).get(position), "item");
                            KProperty[] properties = JalleRenFragment.$$delegatedProperties;
                            JalleRenFragment fragment = (JalleRenFragment) c.target;
                            // While the view model reports busy, a toast is shown in place of the
                            // dialog so the list is not changed during work in progress.
                            if (fragment.getViewModel().isBusy()) {
                                ToastUtil.show(fragment.getHostContext(), 2132083344, 30);
                            } else {
                                SongItemDialogFragment dialog = new SongItemDialogFragment();
                                Bundle bundle = new Bundle();
                                // The dialog finds its song by adapter position, so the list must
                                // not shift between this click and the dialog reading it.
                                bundle.putInt("position", position);
                                dialog.setArguments(bundle);
                                dialog.showDialog(fragment.getChildFragmentManager(), null);
                            }
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Shorthand constructor for the translation branch: fixes caseId at 15 and stores the segment,
     * the receiving function and the target language, in the slots that case reads.
     */
    public DispatchLambda(SmartRecognizeAsrResult result, Function1 function, String s) {
        super(1);
        caseId = 15;
        first = result;
        // The cast requires the function to be a Kotlin Lambda; any other Function1 implementation
        // throws ClassCastException here.
        second = (Lambda) function;
        third = s;
    }
}
