/*
 * Static helpers that each forward their arguments unchanged to one platform call: building
 * media-session remote-user info or a job trigger content URI, reading a drawer layout's root
 * window insets, or starting a foreground service with a type.
 */
package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.work.impl.foreground.SystemForegroundService;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ MediaSessionManager.RemoteUserInfo m(String string, int n, int n2) {
        return new MediaSessionManager.RemoteUserInfo(string, n, n2);
    }

    public static /* synthetic */ JobInfo.TriggerContentUri m(Uri uri, int n) {
        return new JobInfo.TriggerContentUri(uri, n);
    }

    public static /* synthetic */ WindowInsets m(DrawerLayout drawerLayout) {
        // Returns null while the view is not attached to a window.
        return drawerLayout.getRootWindowInsets();
    }

    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void m(SystemForegroundService systemForegroundService, int n, Notification notification, int n2) {
        // The third int selects the foreground service type, an overload added in Android 10.
        systemForegroundService.startForeground(n, notification, n2);
    }
}
