/*
 * Click handler that VersionUpdateDialogFragment attaches to its dialog buttons, with the action
 * code choosing the behaviour. Action 0 opens the store listing for this app's package through a
 * market: URI. Every other code starts a new thread that runs PublicStorageSyncJob under
 * runBlocking, with the fragment as owner. Failures in both paths are logged through Timber
 * instead of being thrown.
 */
package com.pritezo.melritec.pro.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class UpgradeDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final VersionUpdateDialogFragment owner;

    public UpgradeDialogClickListener(VersionUpdateDialogFragment owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        VersionUpdateDialogFragment owner;
        switch(action) {
            case 0:
                owner = this.owner;
                Context context = owner.requireContext();
                // The package name comes from the context, so the link follows whatever
                // application id is installed.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // If no app handles market URIs, startActivity throws
                    // ActivityNotFoundException, which the catch below logs.
                    context.startActivity(intent);
                } catch (Exception exception) {
                    timber.log.Timber.Forest.e(exception);
                }
                return;
            default:
                owner = this.owner;
                final VersionUpdateDialogFragment syncOwner = owner;
                // runBlocking blocks its calling thread, so the job runs on a fresh thread and
                // keeps the main thread free.
                new Thread(() -> {
                    try {
                        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new PublicStorageSyncJob(syncOwner, null));
                    } catch (Exception e2) {
                        timber.log.Timber.Forest.e(e2);
                    }
                }).start();
        }
    }
}
