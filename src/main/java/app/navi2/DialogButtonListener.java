/*
 * Handles both buttons of NaviStartDialogFragment, choosing by index. Index 0 (cancel) starts
 * navigation with sendToDevice false. Any other index sets sendToDevice true and turns the parent
 * NaviFragment's naviType and the SportDetailHolder mappings into a three-byte payload. It sends
 * that as a command on the device session's channel, then starts navigation. Both paths do nothing
 * when the dialog's parent fragment is not a NaviFragment.
 */
package app.navi2;

import kotlin.jvm.internal.Intrinsics;

import errors.CodedException;

import app.config.DeviceSession;
import app.config.SportDetailHolder;
import app.device2.DeviceManager;
import app.device2.DeviceManagerImpl;
import app.navi.BaseNaviFragment;

import commands.CommandFactory2;

import rxutil.RxHelper;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.pritezo.melritec.pro.ui.navi.bdmap.BdNaviActivity;

import text.Arrays2;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * 0 is the negative button; every other value takes the device-send branch.
     */
    public final int index;

    public DialogButtonListener(NaviStartDialogFragment naviStartDialogFragment, int index) {
        this.index = index;

        this.naviStartDialogFragment = naviStartDialogFragment;
    }

    public final NaviStartDialogFragment naviStartDialogFragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.index) {
            case 0: {
                NaviStartDialogFragment outerThis = this.naviStartDialogFragment;
                Intrinsics.checkNotNullParameter(outerThis, "this$0");

                Fragment parent = outerThis.getParentFragment();

                NaviFragment naviFragment = parent instanceof NaviFragment ? (NaviFragment) parent : null;

                if (naviFragment != null) {
                    // Cleared before starting, so a true value left by an earlier device-backed
                    // start does not carry over.
                    BdNaviActivity.sendToDevice = false;
                    BaseNaviFragment.startNaviFor(naviFragment, naviFragment.naviType);
                }

            }
            break;

            default: {
                NaviStartDialogFragment outerThis = this.naviStartDialogFragment;
                Intrinsics.checkNotNullParameter(outerThis, "this$0");

                Fragment parent = outerThis.getParentFragment();

                NaviFragment naviFragment = parent instanceof NaviFragment ? (NaviFragment) parent : null;

                if (naviFragment != null) {

                    BdNaviActivity.sendToDevice = true;

                    DeviceManager deviceManager = naviFragment.deviceManager;
                    if (deviceManager == null) {
                        // Throws the Kotlin lateinit error when injection has not yet filled the
                        // field; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("deviceManager");
                        throw null;
                    }

                    DeviceSession target = ((DeviceManagerImpl) deviceManager).getSession();

                    int typeCode;
                    // Maps the transport ordinal to a type code: 0 gives 2, 1 gives 1, 2 gives 3.
                    // Any later ordinal throws CodedException(13) before anything is sent, so
                    // navigation does not start.
                    switch (naviFragment.naviType.ordinal()) {
                        case 0:
                            typeCode = 2;
                            break;
                        case 1:
                            typeCode = 1;
                            break;
                        case 2:
                            typeCode = 3;
                            break;
                        default:
                            throw new CodedException(13);
                    }

                    int action;
                    // Only entry 0 of actionMapping is read, and the action equals its value when
                    // that is 1 or 2; any other value throws.
                    switch (SportDetailHolder.actionMapping[0]) {
                        case 1:
                            action = 1;
                            break;
                        case 2:
                            action = 2;
                            break;
                        default:
                            throw new CodedException(13);
                    }

                    int mode;
                    // Continuing the example, ordinal 1 gives typeCode 1, and typeMapping at
                    // Arrays2.ordinalOf(1) must be 1, 2 or 3 to become the mode. For instance,
                    // action 2 and mode 3 send {1, 2, 3}.
                    switch (SportDetailHolder.typeMapping[Arrays2.ordinalOf(typeCode)]) {
                        case 1:
                            mode = 1;
                            break;
                        case 2:
                            mode = 2;
                            break;
                        case 3:
                            mode = 3;
                            break;
                        default:
                            throw new CodedException(13);
                    }

                    // Send the navigation command to the device before starting navigation
                    RxHelper.runQuietly(CommandFactory2.build((byte) 2, (byte) -64, new byte[]{1, (byte) action, (byte) mode}, target.channel));

                    // Runs only after the command has been handed to RxHelper.runQuietly, so
                    // navigation always starts after the device send attempt on this branch.
                    BaseNaviFragment.startNaviFor(naviFragment, naviFragment.naviType);
                }

            }
        }
    }
}
