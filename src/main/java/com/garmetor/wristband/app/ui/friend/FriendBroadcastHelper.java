/*
 * Passes friend-list changes between screens as in-process local broadcasts. Static send methods
 * post add, delete and rename intents; delete and rename carry the friend id, and rename also
 * carries the new mark. An instance is a lifecycle observer: on ON_CREATE it registers one
 * receiver for only the actions enabled in its constructor, and on ON_DESTROY it unregisters it.
 * While registered, each matching intent is forwarded to the Listener. SimpleListener has empty
 * callbacks, so callers override only the events they need.
 */
package com.garmetor.wristband.app.ui.friend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class FriendBroadcastHelper implements LifecycleObserver {

    /**
     * These action strings feed both the filter built in onCreate and the dispatch in the
     * receiver, so a sender and a receiver match only through them.
     */
    public static final String ACTION_FRIEND_ADD = "com.pritezo.fitcloudpro.action.friend.add";
    public static final String ACTION_FRIEND_DELETE = "com.pritezo.fitcloudpro.action.friend.delete";
    public static final String ACTION_FRIEND_RENAME = "com.pritezo.fitcloudpro.action.friend.rename";

    /**
     * Extra keys stay private, so only the send methods here write them and only the receiver here
     * reads them.
     */
    private static final String EXTRA_FRIEND_ID = "friend_id";
    private static final String EXTRA_FRIEND_MARK = "friend_mark";

    /**
     * The add broadcast carries no extras, so onFriendAdd learns nothing about which friend was
     * added.
     */
    public static void sendFriendAdd(Context context) {
        Intent intent = new Intent(ACTION_FRIEND_ADD);
        // LocalBroadcastManager delivers only inside this app process and hands the intent to
        // receivers later on the main thread, not during this call.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendFriendDelete(Context context, long friendId) {
        Intent intent = new Intent(ACTION_FRIEND_DELETE);
        intent.putExtra(EXTRA_FRIEND_ID, friendId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendFriendRename(Context context, long friendId, String friendMark) {
        Intent intent = new Intent(ACTION_FRIEND_RENAME);
        intent.putExtra(EXTRA_FRIEND_ID, friendId);
        intent.putExtra(EXTRA_FRIEND_MARK, friendMark);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Used for registering and unregistering; getInstance returns one manager per process, so both
     * calls reach the same manager.
     */
    private Context mContext;
    private Listener mListener;
    private boolean mAdd;
    private boolean mDelete;
    private boolean mRename;

    /**
     * Missing extras fall back to defaults: the friend id becomes 0 and the rename mark becomes
     * null, which the listener receives unchanged.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_FRIEND_ADD.equals(action)) {
                mListener.onFriendAdd();
            } else if (ACTION_FRIEND_DELETE.equals(action)) {
                long friendId = intent.getLongExtra(EXTRA_FRIEND_ID, 0);
                mListener.onFriendDelete(friendId);
            } else if (ACTION_FRIEND_RENAME.equals(action)) {
                long friendId = intent.getLongExtra(EXTRA_FRIEND_ID, 0);
                String friendMark = intent.getStringExtra(EXTRA_FRIEND_MARK);
                mListener.onFriendRename(friendId, friendMark);
            }
        }
    };

    /**
     * The flags choose which actions the receiver hears; with all three false the receiver is
     * registered with an empty filter and gets nothing.
     */
    public FriendBroadcastHelper(Context context,
                                 Listener listener,
                                 boolean add,
                                 boolean delete,
                                 boolean rename) {
        mContext = context;
        mListener = listener;

        mAdd = add;
        mDelete = delete;
        mRename = rename;
    }

    /**
     * If this observer is added after the lifecycle has already reached CREATED, the lifecycle
     * still delivers ON_CREATE to it, so registration is not skipped.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        IntentFilter intentFilter = new IntentFilter();
        if (mAdd) {
            intentFilter.addAction(ACTION_FRIEND_ADD);
        }
        if (mDelete) {
            intentFilter.addAction(ACTION_FRIEND_DELETE);
        }
        if (mRename) {
            intentFilter.addAction(ACTION_FRIEND_RENAME);
        }
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, intentFilter);
        Log.e("DevTrace", "FriendBroadcastHelper onCreate");
    }

    /**
     * Unregistering here releases the receiver and, through it, the listener, so no callback fires
     * after the owner is destroyed.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
        Log.e("DevTrace", "FriendBroadcastHelper onDestroy");
    }

    /**
     * Callbacks arrive on the main thread, from the local broadcast delivery.
     */
    public interface Listener {
        void onFriendAdd();

        void onFriendDelete(long friendId);

        void onFriendRename(long friendId, String friendMark);
    }

    public static class SimpleListener implements Listener {

        @Override
        public void onFriendAdd() {
        }

        @Override
        public void onFriendDelete(long friendId) {
        }

        @Override
        public void onFriendRename(long friendId, String friendMark) {
        }
    }
}
