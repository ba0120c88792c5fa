/*
 * Builds the object that follows a setup step, chosen by id. Id 0 is the last map of the connect
 * chain: it gives each notification Observable to the data sender as its write callback, relabels
 * any handle already created, then builds a new ConnectionHandle from the manager's config and
 * records it in the shared Ref. Any other id starts an OTA transfer of a file: it wraps the sender
 * in an OtaSender, builds a progress stream on the io scheduler and maps its errors through
 * ErrorMapper.PROGRESS.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.net.Uri;

import com.pritezo.melritec.pro.MyApplication;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

import app.sport.ActionRunnable;
import app.ui.handlers.TaggedCallback;
import connection.ConnectionHandle;
import ble.connection.DfuDataSender;
import app.data.dao.EcgDao;
import app.dfu.ErrorMapper;
import app.dfu.GattDfuProcess;
import contacts.FactoryLambda;
import app.ota.OtaSender;
import app.ota.ProgressLogger;

final public class ConnectionFunction   implements io.reactivex.rxjava3.functions.Function {
        public final int id ;
        public final Object owner;
        public final Object sender ;
        /**
         * For id 0 this is a Ref.ObjectRef holding the latest handle; for other ids it is the File
         * to send. owner, sender and target also change type with id.
         */
        public final Serializable extra;
        public final Object target ;
        public ConnectionFunction(int id, Serializable extra, Object owner, Object sender,
            Object target) {


            this.id = id;
            this.owner = owner;
            this.sender = sender;
            this.extra = extra;
            this.target = target;
        }


        @Override
        public Object apply(Object input) {

            switch (this.id) {
                case 0:
                    io.reactivex.rxjava3.core.Observable writeSource = (io.reactivex.rxjava3.core.Observable) input;
                    Intrinsics.checkNotNullParameter(writeSource, "it");
                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag(((ConnectionManager) owner).tag);
                    logger.i("rxPrepare create connection (Thread:%s)", Thread.currentThread().getName());
                    ((DfuDataSender) sender).writeCallback = writeSource;
                    // If an earlier emission already produced a handle, that handle is relabelled
                    // from the device before it is replaced.
                    ConnectionHandle previous = (ConnectionHandle) ((Ref.ObjectRef) extra).element;
                    if (previous != null) {
                        // Static read kept; it forces ConnectionManager's class initialisation.
                        AtomicInteger connectCounter = ConnectionManager.connectCounter;
                        previous.setLabel(Lf.e_2.a((com.polidea.rxandroidble3.RxBleDevice) target));
                    }

                    o3.d_2 config = ((ConnectionManager) owner).configFeature;
                    DfuDataSender dataSender = (DfuDataSender) sender;
                    lf.d_2 settings = (lf.d_2) config.c;
                    EcgDao dao = (EcgDao) config.b;
                    // The handle takes its DAO and settings from config.b and config.c. Storing it
                    // in the Ref lets ConnectTask id 0 label the most recent handle when the chain
                    // finishes.
                    ConnectionHandle handle = new ConnectionHandle(dao, settings, dataSender);
                    ((Ref.ObjectRef) extra).element = handle;
                    return handle;
                default:
                    Intrinsics.checkNotNullParameter((kotlin.Unit) input, "it");
                    MyApplication context = ((GattDfuProcess) owner).appContext;
                    Intrinsics.checkNotNullParameter(context, "context");
                    DfuDataSender otaSender = (DfuDataSender) sender;
                    OtaSender ota = new OtaSender(context, otaSender);
                    // Uri.fromFile gives a file URI for the file in extra; a non-File extra fails
                    // the cast here.
                    Uri uri = Uri.fromFile((File) extra);
                    Intrinsics.checkNotNullExpressionValue(uri, "fromFile(file)");
                    FactoryLambda factory = new FactoryLambda(13, ota, uri);
                    TaggedCallback callback = new TaggedCallback(22, ota, factory);
                    R8.q_2 source = new R8.q_2(4, callback);
                    ProgressLogger onNext = ProgressLogger.INSTANCE;
                    t7.e_2 onError = Re.f_2.d;
                    Re.c_2 emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                    Ye.z0_2 progress = new Ye.v_2(source, onNext, onError, emptyAction, emptyAction).x(io.reactivex.rxjava3.schedulers.Schedulers.io());
                    lf.d_2 progressSettings = (lf.d_2) target;
                    // For this id, target must be the lf.d_2 settings, which ActionRunnable
                    // variant 5 receives.
                    ActionRunnable action = new ActionRunnable(5, progressSettings);
                    // Any error from the progress stream goes through ErrorMapper.PROGRESS before
                    // it reaches the subscriber.
                    return new Ye.t_2(progress, action, 0).q(ErrorMapper.PROGRESS);
            }
        }

    }
