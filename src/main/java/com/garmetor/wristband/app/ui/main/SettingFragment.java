/*
 * Builds the profile and settings tab of the main screen. It shows or hides rows by locale, build
 * flavor, account and device, and sends each tap to a navigation helper or a dialog. From
 * onActivityCreated it observes live data from the config repository, the user cache and the
 * device repository for the view's lifetime; these observers fill in the step target, the profile
 * header, the update dot and the WeChat row. The red dot on the main activity's tab is recomputed
 * by updateMainActivitySettingDot from two flags: one set by the update-info observer and one set
 * by the friend-message subscription. That subscription starts in onFragmentVisible and is
 * disposed in onPause. onCreate reads the current user synchronously, so the user entity must
 * already be loaded.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.activity.FullScreenHelper;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;
import com.garmetor.wristband.app.compat.util.LocalUtils;
import com.garmetor.wristband.app.data.entity.BindDeviceConfig;
import com.garmetor.wristband.app.data.entity.CacheUpdateInfo;
import com.garmetor.wristband.app.data.entity.ExerciseTargetConfig;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.friend.FriendMsg;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.domain.friend.TaskGetFriendMessage;
import com.garmetor.wristband.app.domain.googlefit.GoogleFitHelper;
import com.garmetor.wristband.app.domain.user.TaskWxSport;
import com.garmetor.wristband.app.ui.account.UserInfoHelper;
import com.garmetor.wristband.app.ui.base.BasePromptFragment;
import com.garmetor.wristband.app.ui.main.dialog.GoogleFitDialogFragment;
import com.garmetor.wristband.app.ui.observer.CompletablePromptObserver;
import com.garmetor.wristband.app.ui.setting.SingleWebViewActivity;
import com.garmetor.wristband.app.util.AndPermissionHelper;
import com.garmetor.wristband.app.util.AppAssistOptions;
import com.garmetor.wristband.app.util.AppUtils;
import com.garmetor.wristband.app.util.NavHelper;

import dagger.Lazy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Implements the Google Fit dialog listener so that the dialog opened from the Google Fit row can
 * report its new connection state back into this screen's row label.
 */
public class SettingFragment extends BasePromptFragment implements GoogleFitDialogFragment.Listener {

    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.tool_bar_title_tv)
    TextView mTitleTv;
    @BindView(R.id.section_item_friends)
    SectionItem mSectionItemFriend;
    @BindView(R.id.section_item_google_fit)
    SectionItem mSectionItemGoogleFit;
    @BindView(R.id.section_item_exercise_target)
    SectionItem mSectionItemExerciseTarget;
    @BindView(R.id.section_item_women)
    SectionItem mSectionItemWomen;
    @BindView(R.id.section_item_debug)
    SectionItem mSectionItemDebug;
    @BindView(R.id.section_item_assist)
    SectionItem mSectionItemAssist;
    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.btn_login_register)
    Button mBtnLoginRegister;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.img_app_update_dot_red)
    ImageView mImgAppUpdateDotRed;
    @BindView(R.id.section_item_wechat)
    SectionItem mSectionItemWeChat;

    @Inject
    ConfigRepository mConfigRepository;
    @Inject
    UserDataCache mUserDataCache;
    @Inject
    DeviceRepository mDeviceRepository;
    @Inject
    TaskGetFriendMessage mTaskGetFriendMessage;
    @Inject
    Lazy<TaskWxSport> mTaskWxSportLazy;

    /**
     * Set by the update-info observer and combined with mHasUnReadFriendMsg when the tab dot is
     * computed.
     */
    private boolean mHasVersionUpdate;
    /**
     * Computed once in onCreateView; when false the friend row stays hidden and unread friend
     * messages are left out of the tab dot.
     */
    private boolean mShowFriend;
    private boolean mHasUnReadFriendMsg;

    /**
     * Kept so startGetFriendMessage can skip a second subscription while one is active, and so
     * onPause can stop the stream.
     */
    private Disposable mGetFriendMsgDisposable;
    /**
     * First set in onCreate, then refreshed by the live user observer; read by the friend row
     * click and by startGetFriendMessage.
     */
    private boolean isFakeUser;
    /**
     * Created on the first WeChat bind attempt and reused by later attempts.
     */
    private CompletablePromptObserver mTaskWxSportObserver;
    /**
     * Together with mAssistClickTime, this tracks consecutive quick avatar taps for the gesture
     * that toggles the assist row.
     */
    private int mAssistClickCount;
    private long mAssistClickTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserEntity userEntity = mConfigRepository.liveUserEntity().getValue();
        // The user entity must already be loaded when this fragment is created. Guest accounts are
        // flagged here and re-evaluated when the live user changes later.
        Objects.requireNonNull(userEntity);
        isFakeUser = UserEntity.isFakeUser(userEntity.getUserId());
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);

        setupToolbar();
        mSectionItemDebug.setVisibility(View.GONE);

        boolean assistEnabled = AppAssistOptions.isEnabled();
        mSectionItemAssist.setVisibility(assistEnabled ? View.VISIBLE : View.GONE);

        // The friends row needs a simplified-Chinese locale and excludes one flavor; its text view
        // serves as the unread marker, so it starts invisible until messages have been loaded.
        mShowFriend = LocalUtils.is_zh_cn(getContext()) && !AppUtils.isFlavorDizo();
        if (mShowFriend) {
            mSectionItemFriend.setVisibility(View.VISIBLE);
            mSectionItemFriend.getTextView().setVisibility(View.INVISIBLE);
        } else {
            mSectionItemFriend.setVisibility(View.GONE);
        }
        // The Google Fit row appears only on two flavors and only when Google Fit is available;
        // the current permission state sets its initial connected label.
        if ((AppUtils.isFlavorMelriTecPro() || AppUtils.isFlavorDizo())
                && GoogleFitHelper.isAvailable(getContext())) {
            boolean hasGoogleFitPermission = GoogleFitHelper.hasPermission(getContext());
            updateGoogleFitConnectedStatus(hasGoogleFitPermission);
        } else {
            mSectionItemGoogleFit.setVisibility(View.GONE);
        }
    }

    /**
     * Passing null clears the label, so an empty row text means not connected; the dialog reaches
     * this method later through onDialogGoogleFitStateChanged.
     */
    private void updateGoogleFitConnectedStatus(boolean connected) {
        if (connected) {
            mSectionItemGoogleFit.getTextView().setText(R.string.google_fit_connected);
        } else {
            mSectionItemGoogleFit.getTextView().setText(null);
        }
    }

    /**
     * Clears the default title and navigation icon so only the custom title view shows, then pads
     * the toolbar by the top window inset that MainActivity hands to the consumer; if the fragment
     * is not attached, no padding is applied.
     */
    private void setupToolbar() {
        mToolbar.setNavigationIcon(null);
        mToolbar.setTitle("");
        mTitleTv.setText(R.string.module_mine);
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.getWindowInsetTop(new Consumer<Integer>() {
                @Override
                public void accept(Integer top) throws Exception {
                    FullScreenHelper.setViewPadding(mToolbar, top);
                }
            });
        }
    }

    @OnClick({R.id.rl_setting_avatar, R.id.rl_settings, R.id.section_item_usual_unit,
            R.id.section_item_google_fit, R.id.section_item_faq, R.id.section_item_feedback,
            R.id.btn_login_register, R.id.section_item_women, R.id.section_item_exercise_target,
            R.id.section_item_friends, R.id.section_item_debug, R.id.img_avatar,
            R.id.section_item_assist, R.id.section_item_wechat})
    public void onViewClicked(View view) {
        // Each id in the annotation maps to one case below; an id added to the annotation without
        // a matching case would be ignored.
        switch (view.getId()) {
            case R.id.rl_setting_avatar:
                NavHelper.toEditUserInfo(provideActivity());
                break;
            case R.id.rl_settings:
                NavHelper.toSettings(provideActivity());
                break;
            case R.id.section_item_wechat:
                toWeChatSports();
                break;
            case R.id.section_item_google_fit:
                // Opened as a child dialog; its result comes back through
                // onDialogGoogleFitStateChanged rather than through a return value here.
                GoogleFitDialogFragment fitDialogFragment = new GoogleFitDialogFragment();
                fitDialogFragment.showAllowingStateLoss(getChildFragmentManager(), null);
                break;
            case R.id.section_item_usual_unit:
                NavHelper.toUsualUnit(provideActivity());
                break;
            case R.id.section_item_faq:
                SingleWebViewActivity.Companion.toFaq(provideActivity());
                break;
            case R.id.section_item_feedback:
                NavHelper.toFeedback(provideActivity());
                break;
            case R.id.btn_login_register:
                NavHelper.toLoginRegister(provideActivity());
                break;
            case R.id.section_item_exercise_target:
                NavHelper.toExerciseTarget(provideActivity(), true);
                break;
            case R.id.section_item_women:
                // Navigation to women's health happens only inside the success callback, so if the
                // calendar permission is refused nothing is opened.
                AndPermissionHelper.calendarRequest(this, new AndPermissionHelper.AndPermissionHelperListener1() {
                    @Override
                    public void onSuccess() {
                        NavHelper.toWomenHealthy(provideActivity());
                    }
                });
                break;
            case R.id.section_item_friends:
                // The friends list needs a real account, so a user flagged by isFakeUser is sent
                // to login instead.
                if (isFakeUser) {
                    NavHelper.toLoginRegister(provideActivity());
                } else {
                    NavHelper.toFriendList(provideActivity());
                }
                break;
            case R.id.section_item_debug:
                NavHelper.toAppDebugOptions(provideActivity());
                break;
            case R.id.img_avatar:
                //more than five quick taps on the avatar toggle the assist options
                long timeMillis = System.currentTimeMillis();
                // Taps more than 300 ms apart restart the count. For example, six taps each within
                // 300 ms of the one before bring the count to 6, which is above 5; that flips the
                // stored assist flag, shows or hides the row and resets the count to 0.
                if (timeMillis - mAssistClickTime > 300) {
                    mAssistClickCount = 0;
                }
                mAssistClickTime = timeMillis;
                mAssistClickCount++;
                if (mAssistClickCount > 5) {
                    mAssistClickCount = 0;
                    boolean enabled = !AppAssistOptions.isEnabled();
                    AppAssistOptions.setEnabled(enabled);
                    mSectionItemAssist.setVisibility(enabled ? View.VISIBLE : View.GONE);
                }
                break;
            case R.id.section_item_assist:
                NavHelper.toAppAssistOptions(provideActivity());
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every observer here is tied to the view lifecycle owner, so it stops with the view and
        // is added again when the view is recreated.
        mConfigRepository.liveTargetConfig().observe(getViewLifecycleOwner(), new Observer<ExerciseTargetConfig>() {
            @Override
            public void onChanged(ExerciseTargetConfig exerciseTargetConfig) {
                // Null values are ignored, leaving the last shown step target in place.
                if (exerciseTargetConfig == null) return;
                mSectionItemExerciseTarget.getTextView().setText(String.valueOf(exerciseTargetConfig.getStepTarget()));
            }
        });

        mConfigRepository.liveUserEntity().observe(getViewLifecycleOwner(), new Observer<UserEntity>() {
            @Override
            public void onChanged(UserEntity userEntity) {
                if (userEntity == null) return;

                // Refreshes the flag first set in onCreate, so later friend clicks and friend
                // loading follow the current account.
                isFakeUser = UserEntity.isFakeUser(userEntity.getUserId());
                if (isFakeUser) {
                    mBtnLoginRegister.setVisibility(View.VISIBLE);
                    mTvNickName.setVisibility(View.GONE);
                    mTvId.setVisibility(View.GONE);
                } else {
                    mBtnLoginRegister.setVisibility(View.GONE);
                    mTvNickName.setVisibility(View.VISIBLE);
                    mTvId.setVisibility(View.VISIBLE);
                }

                UserInfoHelper.showAvatar(mImgAvatar, userEntity.getAvatar(), userEntity.getSex());
                mTvNickName.setText(userEntity.getNickName());
                mTvId.setText(getString(R.string.user_info_id_params, userEntity.getIdentityId()));
                // The women's health row is hidden only when sex is 0.
                mSectionItemWomen.setVisibility(userEntity.getSex() != 0 ? View.VISIBLE : View.GONE);
            }
        });

        mUserDataCache.liveUpdateInfo().observe(getViewLifecycleOwner(), new Observer<CacheUpdateInfo>() {
            @Override
            public void onChanged(CacheUpdateInfo cacheUpdateInfo) {
                // A null info object and a null update version both clear the dot; the tab dot is
                // then recomputed either way.
                mHasVersionUpdate = cacheUpdateInfo != null && cacheUpdateInfo.getAppUpdateVersion() != null;
                if (mHasVersionUpdate) {
                    mImgAppUpdateDotRed.setVisibility(View.VISIBLE);
                } else {
                    mImgAppUpdateDotRed.setVisibility(View.GONE);
                }
                updateMainActivitySettingDot();
            }
        });

        mDeviceRepository.liveWristbandConfig().observe(getViewLifecycleOwner(), new Observer<WristbandConfigWrapper>() {
            @Override
            public void onChanged(WristbandConfigWrapper wristbandConfigWrapper) {
                if (wristbandConfigWrapper == null) return;
                // For one flavor the WeChat row needs a simplified-Chinese locale; for the others
                // it needs a Chinese or English locale and excludes a further flavor. In both
                // cases it also needs the wristband version to report WeChat sport support.
                if (AppUtils.isFlavorDizo()) {
                    if (LocalUtils.is_zh_cn(provideContext())) {
                        mSectionItemWeChat.setVisibility(wristbandConfigWrapper.getWristbandVersion().isWechatSportEnabled() ? View.VISIBLE : View.GONE);
                    } else {
                        mSectionItemWeChat.setVisibility(View.GONE);
                    }
                } else {
                    if (LocalUtils.is_zh_or_en(provideContext()) && !AppUtils.isFlavorDbt()) {
                        mSectionItemWeChat.setVisibility(wristbandConfigWrapper.getWristbandVersion().isWechatSportEnabled() ? View.VISIBLE : View.GONE);
                    } else {
                        mSectionItemWeChat.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Does nothing unless the fragment is hosted by MainActivity. Example: with friends shown, an
     * unread message and no update give true and the dot appears; with friends hidden, the same
     * flags give false.
     */
    private void updateMainActivitySettingDot() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mShowFriend) {
                mainActivity.updateSettingDot(mHasUnReadFriendMsg || mHasVersionUpdate);
            } else {
                mainActivity.updateSettingDot(mHasVersionUpdate);
            }
        }
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        startGetFriendMessage();
    }

    /**
     * Users flagged by isFakeUser skip loading, and an active subscription is kept, so repeated
     * visibility calls don't stack streams.
     */
    private void startGetFriendMessage() {
        if (isFakeUser) return;

        if (mGetFriendMsgDisposable != null && !mGetFriendMsgDisposable.isDisposed()) {
            return;
        }

        mGetFriendMsgDisposable = mTaskGetFriendMessage.getFlowable(false)
                .subscribe(new Consumer<List<FriendMsg>>() {
                               @Override
                               public void accept(List<FriendMsg> friendMsgs) throws Exception {
                                   // A message counts as unread when its read value is 0, and
                                   // finding one stops the scan; an empty list leaves the marker
                                   // invisible.
                                   boolean hasUnRead = false;
                                   for (FriendMsg friendMsg : friendMsgs) {
                                       if (friendMsg.getRead() == 0) {
                                           hasUnRead = true;
                                           break;
                                       }
                                   }
                                   mSectionItemFriend.getTextView().setVisibility(hasUnRead ? View.VISIBLE : View.INVISIBLE);
                                   // The flag is stored before the tab dot is recomputed, because
                                   // updateMainActivitySettingDot reads it.
                                   mHasUnReadFriendMsg = hasUnRead;
                                   updateMainActivitySettingDot();
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {

                               }
                           }
                );
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the stream while paused; the next onFragmentVisible subscribes again, because the
        // disposed check in startGetFriendMessage then lets it through.
        if (mGetFriendMsgDisposable != null && !mGetFriendMsgDisposable.isDisposed()) {
            mGetFriendMsgDisposable.dispose();
        }
    }

    /**
     * Checks run in order: the WeChat client must be installed, then a device must be bound
     * (deviceBind equal to 1 with a non-empty address). After that it either opens WeChat sports
     * directly, if this address was recorded before, or runs the bind task first.
     */
    private void toWeChatSports() {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        if (!wechat.isClientValid()) {
            toast(R.string.account_no_app);
            return;
        }
        BindDeviceConfig bindDeviceConfig = mConfigRepository.liveDeviceConfig().getValue();
        String deviceAddress = bindDeviceConfig != null && bindDeviceConfig.getDeviceBind() == 1 ?
                bindDeviceConfig.getDeviceAddress() : null;
        if (TextUtils.isEmpty(deviceAddress)) {
            toast(R.string.device_state_no_device);
            return;
        }

        // An address already recorded in the user cache skips the bind task entirely.
        if (mUserDataCache.hasBondMac(deviceAddress)) {
            NavHelper.toWeChatSports(provideActivity());
            return;
        }

        if (mTaskWxSportObserver == null) {
            final String address = deviceAddress;
            mTaskWxSportObserver = new CompletablePromptObserver(this);
            // On completion the address is recorded, so the next tap for the same device goes
            // straight to WeChat sports.
            mTaskWxSportObserver.setOnCompleteAction(new Runnable() {
                @Override
                public void run() {
                    mUserDataCache.addBondMac(address);
                    NavHelper.toWeChatSports(provideActivity());
                }
            });
        }

        // Colons are removed from the address before it is passed to the task; the observer's
        // completion action runs when the completable completes.
        mTaskWxSportObserver.attach(mTaskWxSportLazy.get().getCompletable(deviceAddress.replaceAll(":", "")));
    }

    /**
     * Called by the Google Fit dialog to refresh the row label with the new state.
     */
    @Override
    public void onDialogGoogleFitStateChanged(boolean connected) {
        updateGoogleFitConnectedStatus(connected);
    }

    @Override
    public int getSwitchType() {
        return 1;
    }

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_setting;
    }
}
