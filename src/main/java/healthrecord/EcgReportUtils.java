/*
 * Picks an ECG report by language and maps the device's primary locale to a short language code.
 */
package healthrecord;

import android.content.Context;

import com.pritezo.melritec.pro.model.data.EcgReport;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class EcgReportUtils {

    public static EcgReport findEcgReport(String language, List reports) {
        Intrinsics.checkNotNullParameter(language, "language");
        // A null or empty list gives null, the same result as a list with no match.
        if (reports == null || reports.isEmpty()) return null;

        for (Object item : reports) {
            // Returns the first match in list order. Each element is cast to EcgReport, and
            // language is the receiver of equals, so a report with a null language simply fails to
            // match.
            if (language.equals(((EcgReport) item).getLanguage())) {
                return (EcgReport) item;
            }
        }
        return null;
    }

    public static String getLanguageCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only "CH" or "EN" is ever returned.
        // Any Chinese locale (zh, whatever the region or script) counts as Chinese.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return Locale.CHINESE.getLanguage().equals(locale.getLanguage()) ? "CH" : "EN";
    }
}
