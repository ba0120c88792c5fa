/*
 * Watches configuration changes and, once a locale code has been recorded in the holder, sends the
 * code of the new primary locale to the connected device. The holder keeps both the last locale
 * and the last code. A locale that has not changed sends nothing, and neither does a new locale
 * that maps to the same code.
 */
package bluetooth.bond;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

import app.config.PermissionState;
import app.connector.ConnectorHolder;
import app.download.DownloadUtils;
import kotlin.jvm.internal.Intrinsics;
import locale.LocaleHolder;
import fc.packet.Packet;

/**
 * Sends the new language code when the system locale changes.
 */
public final class LocaleChangeListener implements ComponentCallbacks {

    public final LocaleHolder holder;

    public LocaleChangeListener(LocaleHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        // Until a code has been stored, nothing is tracked or sent, and the stored locale is not
        // updated either.
        if ((Byte) holder.localeCode == null) {
            return;
        }
        Locale locale;
        // API 24 and later read the first entry of the locale list; older versions use the single
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = newConfig.getLocales().get(0);
        } else {
            locale = newConfig.locale;
        }
        if (Intrinsics.areEqual(locale, (Locale) holder.locale)) {
            return;
        }
        holder.locale = locale;

        byte code = ByteUtils.toLocaleCode(locale);
        Byte localeCode = (Byte) holder.localeCode;
        if (localeCode == null || code != localeCode.byteValue()) {
            holder.localeCode = code;
            PermissionState state = ((ConnectorHolder) holder.connector).core.permissionState;
            // The code fills the first of four payload bytes, and the other three are zero. The
            // send is started with a bare subscribe.
            Packet packet = new Packet((byte) 2, (byte) 58, new byte[]{code, 0, 0, 0});
            DownloadUtils.send(state.connector, packet).subscribe();
        }
    }

    @Override
    public final void onLowMemory() {
        // ignore
    }
}
