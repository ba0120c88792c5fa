/*
 * Shows a screen for sending a friend request to one user, who is passed in through the fragment
 * arguments. onCreateView reads that user, fills in the avatar, nickname and id text, and
 * pre-fills the message with the signed-in user's nickname from the config repository. Tapping any
 * of eight preset tags copies its label into the mark field. The add button sends the user id, the
 * trimmed mark and the trimmed message through the API client. One observer is built on the first
 * send and reused; it shows a success prompt and finishes the host activity when that prompt is
 * dismissed.
 */
package com.garmetor.wristband.app.ui.friend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.net.UserApiClient;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.ui.account.UserInfoHelper;
import com.garmetor.wristband.app.ui.base.BasePromptFragment;
import com.garmetor.wristband.app.ui.base.PromptView;
import com.garmetor.wristband.app.ui.observer.CompletablePromptObserver;

import java.util.Objects;

import javax.inject.Inject;

public class FriendAddFragment extends BasePromptFragment {

    /**
     * Bundle key written by newInstance and read by onCreateView; both must use the same key or
     * the user is lost.
     */
    private static final String EXTRA_USER = "user";

    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.edit_mark)
    EditText mEditMark;
    @BindView(R.id.edit_msg)
    EditText mEditMsg;

    @Inject
    UserApiClient mUserApiClient;
    @Inject
    ConfigRepository mConfigRepository;

    /**
     * Read from the arguments in onCreateView and dereferenced there without a null check.
     */
    private UserEntity mUserEntity;
    /**
     * Created on the first tap of add and reused by later taps, so the success prompt and its
     * dismiss listener are set only once.
     */
    private CompletablePromptObserver mFriendAddObserver;

    /**
     * The user travels in the arguments Bundle, which the framework keeps when it recreates the
     * fragment, so onCreateView can read it again after a configuration change.
     */
    public static FriendAddFragment newInstance(UserEntity userEntity) {
        FriendAddFragment fragment = new FriendAddFragment();

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_USER, userEntity);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int inflateLayoutId() {
        return R.layout.fragment_friend_add;
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreateView(inflater, savedInstanceState);

        // Without arguments mUserEntity stays null and the next statement throws
        // NullPointerException.
        if (getArguments() != null) {
            mUserEntity = getArguments().getParcelable(EXTRA_USER);
        }

        UserInfoHelper.showAvatar(mImgAvatar, mUserEntity.getAvatar(), mUserEntity.getSex());
        mTvNickName.setText(mUserEntity.getNickName());
        // Although the view id says time, this view shows the user's identity id through a format
        // string.
        mTvTime.setText(getString(R.string.user_info_id_params, mUserEntity.getIdentityId()));

        // Takes the LiveData's current value synchronously, so it is null if no signed-in user has
        // been posted yet; requireNonNull then fails here rather than inside the format call.
        UserEntity selfUserEntity = mConfigRepository.liveUserEntity().getValue();
        Objects.requireNonNull(selfUserEntity);

        mEditMsg.setText(getString(R.string.friends_default_msg, selfUserEntity.getNickName()));
    }

    @Override
    public int getSwitchType() {
        return 0;
    }

    @OnClick({R.id.tv_mark1, R.id.tv_mark2, R.id.tv_mark3, R.id.tv_mark4, R.id.tv_mark5, R.id.tv_mark6, R.id.tv_mark7, R.id.tv_mark8, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mark1:
            case R.id.tv_mark2:
            case R.id.tv_mark3:
            case R.id.tv_mark4:
            case R.id.tv_mark5:
            case R.id.tv_mark6:
            case R.id.tv_mark7:
            case R.id.tv_mark8: {
                // Each tag is a TextView whose label becomes the mark; a second tag replaces the
                // mark rather than adding to it.
                TextView textView = (TextView) view;
                mEditMark.setText(textView.getText().toString());
            }
            break;

            case R.id.btn_add: {
                addFriend();
            }
            break;
        }
    }

    private void addFriend() {
        if (mFriendAddObserver == null) {
            mFriendAddObserver = new CompletablePromptObserver(this);
            mFriendAddObserver.setOnCompletePrompt(R.string.friends_send_success, new PromptView.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The prompt can be dismissed after the fragment has left its activity, so
                    // getActivity may be null here.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
        // Values are read at tap time and trimmed, so a mark or message of only spaces is sent as
        // an empty string.
        mFriendAddObserver.attachFast(mUserApiClient.friendSend(
                mUserEntity.getUserId(),
                mEditMark.getText().toString().trim(),
                mEditMsg.getText().toString().trim()));
    }
}
