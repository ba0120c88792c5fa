/*
 * Connects a signed-in user's wristband to the phone for as long as this object lives: _init_
 * binds CoreService, subscribes to three wristband streams, registers a local app-lifecycle
 * receiver and a system location-mode receiver, and observes sync, connection and config LiveData
 * forever, and _release_ undoes each of these. Wristband events become phone actions such as
 * ending a call, finding the phone, opening the camera, media control and connection tips. The
 * config observer sets mNeedWeatherWork and mNeedSendStatus, which gate weather scheduling and
 * checkWeatherLocationStatus. That method publishes a location status to LiveData and, when
 * enabled, pushes a byte status to the wristband only when it changes.
 */
package com.garmetor.wristband.app;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garmetor.wristband.app.compat.dagger.annonation.UserScope;
import com.garmetor.wristband.app.compat.util.SystemUtils;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.InitRelease;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.domain.device.WristbandConfigWrapper;
import com.garmetor.wristband.app.ui.main.ConnectLocationTipActivity;
import com.garmetor.wristband.app.ui.main.DeviceLoginFailedActivity;
import com.garmetor.wristband.app.ui.setting.CameraActivity;
import com.garmetor.wristband.app.util.AudioController;
import com.garmetor.wristband.app.util.MusicControl;
import com.garmetor.wristband.app.weather.WeatherWorker;
import com.garmetor.wristband2.bean.ConnectionError;
import com.garmetor.wristband2.exceptions.AuthenticatedException;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Each subscription, receiver and observer the class holds is created in the InitRelease hook
 * _init_ and torn down in _release_.
 */
@UserScope
public class UserDeviceMonitor extends InitRelease {

    /**
     * Values published through liveWeatherLocationStatus; PREPARE is also the value reported while
     * weather work is off, so it does not by itself mean location is usable.
     */
    public static final int WEATHER_LOCATION_PREPARE = 0;
    public static final int WEATHER_LOCATION_NO_PERMISSION = 1;
    public static final int WEATHER_LOCATION_DISABLED = 2;
    public static final int WEATHER_LOCATION_NONE = 3;

    private final Context mContext;
    private final LocalBroadcastManager mLocalBroadcastManager;
    private final DeviceRepository mDeviceRepository;
    /**
     * Field-injected, so it is only set after the constructor returns; the message handler is its
     * only user.
     */
    @Inject
    FindPhoneManager mFindPhoneManager;
    private final AudioController mAudioController;
    /**
     * Written only by checkWeatherLocationStatus, and only when the computed status differs from
     * the stored one.
     */
    private final MutableLiveData<Integer> mWeatherLocationStatus;
    private final GlobalDataCache mGlobalDataCache;

    /**
     * Hands the repository to the MusicControl singleton; _release_ sets that reference back to
     * null.
     */
    @Inject
    public UserDeviceMonitor(Context context, DeviceRepository deviceRepository,
                             GlobalDataCache globalDataCache) {
        mContext = context;
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
        mDeviceRepository = deviceRepository;
        mAudioController = new AudioController(context);
        mWeatherLocationStatus = new MutableLiveData<>();
        mGlobalDataCache = globalDataCache;

        MusicControl.INSTANCE.setDeviceRepository(deviceRepository);
    }

    /**
     * Exposed as read-only LiveData so only this class can change the status.
     */
    public LiveData<Integer> liveWeatherLocationStatus() {
        return mWeatherLocationStatus;
    }

    /**
     * Set in _init_ and disposed in _release_ only if still active.
     */
    private Disposable mConnectionErrorDisposable;
    private Disposable mWristbandMessageDisposable;
    private Disposable mHangUpSmsDisposable;

    /**
     * The binder arrives asynchronously after bindService, so mCoreBinder is null until then and
     * again after a disconnect; callers must null-check it, as mConnectStateObserver does.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mCoreBinder = (CoreService.CoreBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mCoreBinder = null;
        }
    };
    private CoreService.CoreBinder mCoreBinder;

    /**
     * Re-evaluates weather location status whenever the system location mode changes, so the UI
     * and wristband follow a user toggling location.
     */
    private final BroadcastReceiver mLocationBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkWeatherLocationStatus();
        }
    };

    @Override
    protected void _init_() {

        // BIND_AUTO_CREATE starts CoreService if it is not running; connection states delivered
        // before onServiceConnected are not forwarded to the binder.
        mContext.bindService(new Intent(mContext, CoreService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);

        mConnectionErrorDisposable = mDeviceRepository.getWristbandManager()
                .observerConnectionError()
                .subscribe(new Consumer<ConnectionError>() {
                    @Override
                    public void accept(ConnectionError connectionError) {
                        // An authentication failure opens the login-failed screen and skips the
                        // connection-tip handling below.
                        if (connectionError.getThrowable() instanceof AuthenticatedException) {
                            DeviceLoginFailedActivity.startup(mContext);
                            return;
                        }
                        // Only scan exceptions with reason 3 or 4 count as location errors; every
                        // other error takes the cancel branch.
                        boolean isLocationError = false;
                        if (connectionError.getBleScanException() != null) {
                            int reason = connectionError.getBleScanException().getReason();
                            // Scan failed because of missing location permission or disabled location services
                            if (reason == 3 || reason == 4) {
                                isLocationError = true;
                            }
                        }

                        // The tip is posted only after more than three retries and only if not
                        // already shown, e.g. retry 3 does nothing, retry 4 posts it once, and
                        // later retries skip it because the flag is now true.
                        if (isLocationError) {
                            //以通知的方式提醒
                            if (connectionError.isRetry()
                                    && connectionError.getRetryTimes() > 3
                                    && !mGlobalDataCache.liveConnectTip().getValue()) {

                                // The flag is set before posting so later errors in the same
                                // failure run do not repost the notification.
                                mGlobalDataCache.setConnectTip(true);
                                sendConnectTipNotification();
                            }

                        } else {
                            //取消通知
                            if (connectionError.getRetryTimes() > 1
                                    && mGlobalDataCache.liveConnectTip().getValue()) {
                                mGlobalDataCache.setConnectTip(false);
                                cancelConnectTipNotification();
                            }
                        }
                    }
                });

        // Dispatches wristband message codes to phone actions; codes not matched here are logged
        // and ignored.
        mWristbandMessageDisposable = mDeviceRepository.getWristbandManager()
                .observerWristbandMessage()
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer message) {
                        Timber.tag("UserDeviceMonitor").i("observerWristbandMessage:%d", message);
                        if (message == 2) {
                            // Hang up call
                            MyApplication.getInstance().mTelephonyControl.endCall();

                        } else if (message == 1) {
                            // Find phone
                            boolean isExWristband = mDeviceRepository.liveWristbandConfig()
                                    .getValue().getWristbandVersion().isExtFindPhoneAudio();
                            // The audio mode comes from the current wristband version's extended
                            // find-phone flag.
                            mFindPhoneManager.execute(isExWristband);

                        } else if (message == 4) {
                            // Camera
                            Intent intent = new Intent(mContext, CameraActivity.class);
                            // NEW_TASK is needed because the activity is started from a
                            // non-Activity context.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(intent);

                        } else if (message == 11) {
                            // Codes 11 to 15 map directly onto AudioController media and volume
                            // calls.
                            mAudioController.musicPlayPause();

                        } else if (message == 12) {
                            mAudioController.musicNext();

                        } else if (message == 13) {
                            mAudioController.musicPrevious();

                        } else if (message == 14) {
                            mAudioController.volumeUp();

                        } else if (message == 15) {
                            mAudioController.volumeDown();

                        } else if (message == 21) {
                            // Wristband config changed
                            mDeviceRepository.requestWristbandConfig();
                        }
                    }
                });

        mHangUpSmsDisposable = mDeviceRepository.getWristbandManager()
                .observerHangUpSms()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String phone) {
                        // An empty or null number is ignored, so no SMS is attempted without a
                        // recipient.
                        if (TextUtils.isEmpty(phone)) {
                            return;
                        }
                        MyApplication.getInstance().mTelephonyControl.hangUpSms(mDeviceRepository
                                .getWristbandManager(), phone);
                    }
                });

        // Listens on the local broadcast manager only, so only broadcasts sent in-process through
        // it reach this receiver.
        mLocalBroadcastManager.registerReceiver(broadcastReceiver,
                new IntentFilter("com.garmetor.wristband.app.action.AppLifeCycle"));

        // observeForever has no lifecycle owner, so these observers stay attached until _release_
        // removes them.
        mDeviceRepository.liveSyncDataState().observeForever(mSyncStateObserver);
        mDeviceRepository.liveWristbandState().observeForever(mConnectStateObserver);

        // If the config LiveData already holds a value, observeForever delivers it at once, so the
        // weather flags are computed during _init_.
        mDeviceRepository.liveWristbandConfig().observeForever(mConfigObserver);

        // Registered on the system context, unlike broadcastReceiver, because location mode
        // changes are system-wide broadcasts.
        mContext.registerReceiver(mLocationBroadcastReceiver, new IntentFilter(
                LocationManager.MODE_CHANGED_ACTION));

    }

    /**
     * Acts only on the lifecycle action with a true status extra; a false or missing extra is
     * ignored.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.garmetor.wristband.app.action.AppLifeCycle".equals(intent.getAction())
                    && intent.getBooleanExtra("status", false)) {
                Log.e("Rennelio", "MyApp locale:" + MyApplication.getSystemLocal());
                Log.e("Rennelio", "New locale:" + SystemUtils.getSystemLocal(MyApplication.getInstance()));

                if (mNeedWeatherWork) {
                    // 10 * 60 * 1000L is 600000 ms, a ten-minute location update interval,
                    // requested only while weather work is on.
                    MyApplication.getInstance().requireLocationHelper().requestUpdate(10 * 60 * 1000L);
                }
                checkWeatherLocationStatus();

                // State 4 triggers a system-change adjustment and data sync; any other state
                // starts a connection attempt instead.
                int connect = mDeviceRepository.liveWristbandState().getValue();
                // 4: connected
                if (connect != 4) {
                    mDeviceRepository.connect(false, "app lifecycle");
                } else {
                    mDeviceRepository.adjustSystemChanged();
                    mDeviceRepository.syncData(true);
                }
            }
        }
    };

    /**
     * Both flags start false, so no weather work or wristband status sending happens before the
     * first config arrives.
     */
    private boolean mNeedWeatherWork = false;
    private boolean mNeedSendStatus = false;
    private final Observer<WristbandConfigWrapper> mConfigObserver = new Observer<WristbandConfigWrapper>() {
        @Override
        public void onChanged(WristbandConfigWrapper wrapper) {
            // Previous values are kept to detect a flip; e.g. weather going from false to true
            // triggers an immediate status check and one-off weather run, while an unchanged
            // config only re-requests the periodic job.
            boolean needPrevWork = mNeedWeatherWork;
            boolean needPrevStatus = mNeedSendStatus;
            // Flag 5: weather function
            mNeedWeatherWork = wrapper.getWristbandVersion().isWeatherEnabled()
                     && wrapper.getFunctionConfig().isFlagEnable(5);

            mNeedSendStatus = wrapper.getWristbandVersion().isWeatherEnabled()
                    && wrapper.getWristbandVersion().isExtWeatherSwitch();

            // Runs on every config change, scheduling periodic weather work while enabled and
            // cancelling all of it otherwise.
            if (mNeedWeatherWork) {
                WeatherWorker.Companion.executePeriodic(mContext);
            } else {
                WeatherWorker.Companion.cancelAll(mContext);
            }

            if (mNeedWeatherWork != needPrevWork || mNeedSendStatus != needPrevStatus) {
                checkWeatherLocationStatus();
                WeatherWorker.Companion.executeOnce(mContext);
            }
        }
    };

    /**
     * -1 means nothing is known to be sent; it can never equal a real send value of 0, 1 or 2, so
     * the next check always sends.
     */
    private byte mPreviousSendStatus = -1;

    private final Observer<Integer> mConnectStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer connectState) {
            if (connectState == null) {
                return;
            }
            // Forwards every non-null state to CoreService once bound; states arriving before the
            // binder is set are dropped.
            if (mCoreBinder != null) {
                mCoreBinder.changeState(connectState);
            }
            // 4: connected, 2: disconnected
            if (connectState == 4) {
                // On connection, fetch weather once if enabled and re-send location status, since
                // the wristband may have been offline.
                if (mNeedWeatherWork) {
                    //连接成功,如果开启了天气功能，发起一次天气请求
                    WeatherWorker.Companion.executeOnce(mContext);
                }
                checkWeatherLocationStatus();

                // A successful connection clears any pending location tip and its flag.
                if (mGlobalDataCache.liveConnectTip().getValue()) {
                    mGlobalDataCache.setConnectTip(false);
                    cancelConnectTipNotification();
                }

            } else if (connectState == 2) {
                // Resetting on disconnect forces the location status to be sent again after the
                // next connection.
                mPreviousSendStatus = -1;
            }
        }
    };

    private void sendConnectTipNotification() {
        NotificationManager notificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; calling createNotificationChannel again for the
        // existing "core" id is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("core",
                    "Core", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From Android S a PendingIntent must declare mutability, so IMMUTABLE is added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0,
                new Intent(mContext, ConnectLocationTipActivity.class),
                flags);

        // Id 1002 is shared with cancelConnectTipNotification, so posting again replaces the tip
        // and cancelling removes it.
        notificationManager.notify(1002,
                new NotificationCompat.Builder(mContext, "core")
                        .setContentTitle(mContext.getString(R.string.device_dialog_title_login_failed))
                        .setContentText(mContext.getString(R.string.tips_connection_location_msg))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                                R.mipmap.ic_launcher))
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setWhen(System.currentTimeMillis())
                        .setOngoing(false)
                        .setOnlyAlertOnce(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .build());

    }

    private void cancelConnectTipNotification() {
        NotificationManager notificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(1002);
    }

    public void checkWeatherLocationStatus() {
        // Starts as PREPARE, which is what is published when weather work is off.
        int locationStatus = WEATHER_LOCATION_PREPARE;
        if (mNeedWeatherWork) {

            boolean isPermissionGranted = false;
            // Fine location is checked first; coarse location alone also counts as granted.
            int permission = ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = true;
            } else {
                permission = ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    isPermissionGranted = true;
                }
            }

            boolean isLocationEnable = false;
            LocationManager locationManager = (LocationManager) mContext
                    .getSystemService(Context.LOCATION_SERVICE);
            // Location counts as enabled if either the GPS or the network provider is on.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                isLocationEnable = true;
            }

            // Permission granted plus location on gives PREPARE, granted plus off gives DISABLED,
            // not granted plus on gives NO_PERMISSION, and neither gives NONE.
            if (isPermissionGranted) {
                if (isLocationEnable) {
                    locationStatus = WEATHER_LOCATION_PREPARE;
                } else {
                    locationStatus = WEATHER_LOCATION_DISABLED;
                }
            } else {
                if (isLocationEnable) {
                    locationStatus = WEATHER_LOCATION_NO_PERMISSION;
                } else {
                    locationStatus = WEATHER_LOCATION_NONE;
                }
            }
        }

        Integer prevStatus = mWeatherLocationStatus.getValue();
        // A null previous value means the first call, which always publishes; otherwise observers
        // see only real changes.
        if (prevStatus == null || prevStatus != locationStatus) {
            Timber.tag("UserDeviceMonitor").d("mWeatherLocationStatus change %d", locationStatus);
            mWeatherLocationStatus.setValue(locationStatus);
        }

        if (mNeedSendStatus) {

            // 0: normal, 1: no permission, 2: location disabled
            byte sendStatus;

            // NO_PERMISSION and NONE both fall to the default and are reported to the wristband as
            // 1.
            switch (locationStatus) {
                case WEATHER_LOCATION_PREPARE:
                    sendStatus = 0;
                    break;
                case WEATHER_LOCATION_DISABLED:
                    sendStatus = 2;
                    break;
                default:
                    sendStatus = 1;
                    break;
            }

            // The new value is stored before the asynchronous send completes, so repeated checks
            // do not resend; e.g. with a previous value of 1, a new value of 1 is skipped.
            if (mPreviousSendStatus != sendStatus) {
                mPreviousSendStatus = sendStatus;
                Timber.tag("UserDeviceMonitor").d("sendStatus %d", sendStatus);
                mDeviceRepository.getWristbandManager()
                        .setWeatherException(sendStatus)
                        .subscribe(new Action() {
                            @Override
                            public void run() {
                                Timber.tag("UserDeviceMonitor").d("sendStatus success");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Timber.tag("UserDeviceMonitor").d("sendStatus error");
                                // On failure the value resets to -1 so the next check retries the
                                // send.
                                mPreviousSendStatus = -1;
                            }
                        });
            }
        }
    }

    private final Observer<Integer> mSyncStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            if (integer == null) {
                return;
            }
            // -1 shows the disconnect message, any other negative value a generic sync failure,
            // 127 success, and other non-negative values show nothing.
            if (integer < 0) {
                // -1: failed because the wristband is disconnected
                if (integer == -1) {
                    Toast.makeText(mContext, R.string.device_state_disconnect, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, R.string.sync_data_failed, Toast.LENGTH_SHORT).show();
                }

            } else if (integer == 127) {
                // 127: sync success
                Toast.makeText(mContext, R.string.sync_data_success, Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void _release_() {
        // Unbinding does not clear mCoreBinder here, because onServiceDisconnected is not called
        // for a normal unbind.
        mContext.unbindService(mServiceConnection);

        if (mConnectionErrorDisposable != null && !mConnectionErrorDisposable.isDisposed()) {
            mConnectionErrorDisposable.dispose();
        }

        if (mWristbandMessageDisposable != null && !mWristbandMessageDisposable.isDisposed()) {
            mWristbandMessageDisposable.dispose();
        }

        if (mHangUpSmsDisposable != null && !mHangUpSmsDisposable.isDisposed()) {
            mHangUpSmsDisposable.dispose();
        }

        // Each unregister call pairs with a register call in _init_, and the platform throws if a
        // receiver was never registered, so _release_ relies on _init_ having run.
        mLocalBroadcastManager.unregisterReceiver(broadcastReceiver);

        mDeviceRepository.liveSyncDataState().removeObserver(mSyncStateObserver);
        mDeviceRepository.liveWristbandState().removeObserver(mConnectStateObserver);

        mDeviceRepository.liveWristbandConfig().removeObserver(mConfigObserver);

        // Weather jobs are cancelled here because the config observer that would otherwise manage
        // them is now removed.
        WeatherWorker.Companion.cancelAll(mContext);

        mContext.unregisterReceiver(mLocationBroadcastReceiver);

        MusicControl.INSTANCE.setDeviceRepository(null);
    }
}
