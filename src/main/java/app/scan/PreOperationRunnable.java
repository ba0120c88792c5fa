/*
 * Logging-only actions that ConnectSuccessFunction attaches to a connection's pre-operation
 * stream: id 0 logs a warning when that stream is disposed, and any other id logs one when it
 * terminates. Neither branch changes the manager's state.
 */
package app.scan;

import kotlin.jvm.internal.Intrinsics;

final  public class PreOperationRunnable  implements io.reactivex.rxjava3.functions.Action {

        public  final   int id;
        public  final ConnectionManager manager;

        public PreOperationRunnable (ConnectionManager  manager, int id) {
            this.id = id;
            this.manager = manager;
        }

        @Override
        public final void run() {
            switch (this.id) {
                case 0:
                    ConnectionManager connectionManager =  this.manager;
                    // Fails fast with the name this$0 if the manager is null, before anything is
                    // logged.
                    Intrinsics.checkNotNullParameter(connectionManager, "this$0");

                    timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                    logger.tag(connectionManager.tag);
                    logger.w("preOperation disposable");

                    break;
                default:
                    connectionManager =  this.manager;
                    Intrinsics.checkNotNullParameter(connectionManager, "this$0");

                    logger = timber.log.Timber.Forest;
                    logger.tag(connectionManager.tag);
                    logger.w("preOperation terminate");

                    break;

            }


        }
    }
