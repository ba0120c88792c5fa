/*
 * Single-argument callback whose behaviour is chosen by kind, using up to three captured values
 * whose meaning depends on that kind. Kind 0 builds a view model from a state factory, kinds 1, 4
 * and 5 handle clicks on list rows, and kinds 2 and 3 handle a text answer. Every other kind packs
 * a view model's state into a Bundle. The casts in each case must match what the creator stored,
 * or invoke fails with ClassCastException.
 */
package oc;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksStateFactory;
import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.model.config.UserInfo;
import com.pritezo.melritec.pro.model.friend.Friend;
import com.pritezo.melritec.pro.model.sport.push.SportPacket;
import com.pritezo.melritec.pro.ui.device.sport.push.SportPushFragment;
import com.pritezo.melritec.pro.ui.friend.FriendListFragment;
import com.pritezo.melritec.pro.ui.friend.FriendSearchFragment;
import com.pritezo.melritec.sdk.v2.features.builtin.ai.SpeechAigcFeature;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.reflect.KProperty;

import app.config.PermissionState;

import app.chat.SessionRestarter;
import app.chat.DraviRelManager;

import app.friend.TypedWrapper;
import app.friend.LanguageCallbackTask;

import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import app.dispatch6.ApiRequests;

import app.dispatch3.Dispatcher;

import app.version.AppComponent;



import app.device3.CallbackAdapter;

import app.sport.detail.MultiTypeAdapter;

import app.timer.ToastUtil;

import app.device.fc.DeviceTask;

import app.download.ContextHelper;

import lifecycleext.FragmentExtensions;

import friendlist.FriendItemHolder;
import friendlist.FriendHolder;

import app.aigc.ErrorLogger;

import entity.DraviRelData;
import entity.DraviRelEntity;

import rxcore.Result2;



public final class UserClickAction extends Lambda implements Function1 {
    /**
     * Values 0 to 5 select the cases below; any other value uses the state-saving default case.
     */
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    public UserClickAction(int kind, Object firstCapture, Object secondCapture, Object thirdCapture) {
        super(1);
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                MavericksStateFactory stateFactory = (MavericksStateFactory) param;
                Intrinsics.checkNotNullParameter(stateFactory, "stateFactory");
                kotlin.reflect.KClass viewModelClass = (kotlin.reflect.KClass) firstCapture;
                Class<Object> viewModelJava = ApiRequests.toJavaClass(viewModelClass);
                SportPushFragment frag = (SportPushFragment) thirdCapture;
                // requireActivity throws IllegalStateException if the fragment is detached when
                // this runs.
                FragmentActivity host = frag.requireActivity();
                Intrinsics.checkNotNullExpressionValue(host, "requireActivity()");
                Object holder = t3.q_2.a(frag);
                t3.o_2 creator = new t3.o_2(host, holder, frag);
                Class<Object> stateJava = ApiRequests.toJavaClass((kotlin.reflect.KClass) secondCapture);
                // The view model class, AsyncState.class, the state class's name and the factory
                // are passed on, and that call's result is what kind 0 returns.
                return app.flow2.U_2.b(viewModelJava, AsyncState.class, creator, stateJava.getName(), stateFactory, 16);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder
                // has no valid adapter position, such as during removal, so the click is ignored
                // then.
                int position = ((SportItemViewHolder) firstCapture).getBindingAdapterPosition();
                if (position != -1) {
                    SettingsStateCopy wrapper = (SettingsStateCopy) secondCapture;
                    CallbackAdapter callback = wrapper.clickListener;
                    // Without a click listener the click does nothing; otherwise the packet at the
                    // clicked position goes to the listener's SportPushFragment.
                    if (callback != null) {
                        List list = (List) thirdCapture;
                        SportPacket packet = (SportPacket) list.get(position);
                        Intrinsics.checkNotNullParameter(packet, "packet");
                        MyApplication application = MyApplication.instance;
                        // Only an explicit false counts as offline; a true or still-null network
                        // state goes on to the device check.
                        boolean noNetwork = Intrinsics.areEqual(ContextHelper.getAppInstance().getNetworkState().getValue(), Boolean.FALSE);
                        if (noNetwork) {
                            KProperty[] keys = SportPushFragment.delegatedProperties;
                            SportPushFragment f = (SportPushFragment) callback.delegate;
                            ToastUtil.showMessage(f.getPromptHelper(), f.requireContext().getString(2132083474));
                        } else {
                            KProperty[] keys = SportPushFragment.delegatedProperties;
                            var selection = ((SportPushFragment) callback.delegate).getViewModel().deviceState;
                            // When the view model's deviceState passes this check, RecognitionFlow
                            // is launched in the fragment's lifecycle scope for the packet.
                            // Otherwise a string resource message is shown.
                            if (android.support.v4.media.session.b_2.n(selection)) {
                                SportPushFragment f = (SportPushFragment) callback.delegate;
                                FragmentExtensions.getLifecycleScope(f).launch(new RecognitionFlow(f, packet, null));
                            } else {
                                ToastUtil.showMessageRes(((SportPushFragment) callback.delegate).getPromptHelper(), 2132083086, 30);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String answer = (String) param;
                Intrinsics.checkNotNullParameter(answer, "it");
                // ObjectRef holds a captured mutable local, so the answer written here is also
                // visible to the code that created this callback.
                ObjectRef ref = (ObjectRef) firstCapture;
                DraviRelData data = (DraviRelData) ref.element;
                data.answer = answer;
                DraviRelEntity entity = (DraviRelEntity) secondCapture;
                entity.answer = answer;
                DraviRelManager manager = (DraviRelManager) thirdCapture;
                // Both answer fields are set before SessionRestarter runs, and runBlocking waits
                // for it to finish before Unit is returned.
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SessionRestarter(manager, entity, ref, null));
                return Unit.INSTANCE;
            }
            case 3: {
                String answer = (String) param;
                Intrinsics.checkNotNullParameter(answer, "answer");
                SpeechAigcFeature connector = (SpeechAigcFeature) firstCapture;
                PermissionState permission = connector.connector.speechProtocol;
                IntRef intRef = (IntRef) secondCapture;
                // The id is read from the IntRef at call time, so a change made after this
                // callback was created is used.
                int id = intRef.element;
                Result2 result = permission.buildTextPacket((byte) 1, answer, true, id);
                String source = (String) thirdCapture;
                // Success is handled by a DeviceTask built with the connector and the captured
                // source string; failures go to ErrorLogger.LOG_CHAT_ANSWER_FAIL.
                result.subscribe(new DeviceTask(8, connector, source), ErrorLogger.LOG_CHAT_ANSWER_FAIL);
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                int position = ((FriendItemHolder) firstCapture).getBindingAdapterPosition();
                if (position != -1) {
                    // A null entries value means no listener, and the click is dropped.
                    Dispatcher dispatcher = (Dispatcher) ((app.alarm.MultiTypeAdapter) secondCapture).entries;
                    if (dispatcher != null) {
                        List list = (List) thirdCapture;
                        Friend item = (Friend) list.get(position);
                        Intrinsics.checkNotNullParameter(item, "item");
                        // Navigation uses the nav controller of the FriendListFragment held by the
                        // dispatcher, with a LanguageCallbackTask for the clicked friend.
                        AppComponent.sendRequest(androidx.navigation.fragment.NavHostFragment.findNavController((FriendListFragment) dispatcher.target), new LanguageCallbackTask(item));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((View) param, "it");
                int position = ((FriendHolder) firstCapture).getBindingAdapterPosition();
                // Same position guard as kind 4. The clicked UserInfo goes to
                // FriendSearchFragment.onUserSelected for the fragment held in the wrapper's
                // payload.
                if (position != -1) {
                    TypedWrapper wrapper = (TypedWrapper) ((MultiTypeAdapter) secondCapture).extra;
                    if (wrapper != null) {
                        List list = (List) thirdCapture;
                        UserInfo item = (UserInfo) list.get(position);
                        Intrinsics.checkNotNullParameter(item, "item");
                        FriendSearchFragment.onUserSelected((FriendSearchFragment) wrapper.payload, item);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Saves the view model state together with its classes and arguments
                MavericksState state = (MavericksState) param;
                Intrinsics.checkNotNullParameter(state, "state");
                Bundle frameworkState = new Bundle();
                // The state bundle and both classes are stored whether or not args are present.
                frameworkState.putBundle("mvrx:saved_instance_state", t3.q_2.o(state, false));
                frameworkState.putSerializable("mvrx:saved_viewmodel_class", (Class) firstCapture);
                frameworkState.putSerializable("mvrx:saved_state_class", (Class) secondCapture);
                Object args = thirdCapture;
                // Null args leave the saved_args key out. Parcelable is tested first, so an object
                // that is both Parcelable and Serializable is stored as Parcelable; anything else
                // throws IllegalStateException.
                if (args != null) {
                    String key = "mvrx:saved_args";
                    if (args instanceof Parcelable) {
                        frameworkState.putParcelable(key, (Parcelable) args);
                    } else if (args instanceof Serializable) {
                        frameworkState.putSerializable(key, (Serializable) args);
                    } else {
                        throw new IllegalStateException("Args must be parcelable or serializable");
                    }
                }
                return frameworkState;
            }
        }
    }

    /**
     * Kind 0 constructor. secondCapture gets the state class and thirdCapture the fragment, which
     * is the order case 0 reads them in.
     */
    public UserClickAction(kotlin.reflect.KClass viewModelClass, SportPushFragment fragment, kotlin.reflect.KClass stateClass) {
        super(1);
        this.kind = 0;
        this.firstCapture = viewModelClass;
        this.thirdCapture = fragment;
        this.secondCapture = stateClass;
    }
}
