// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.language.LanguageUtils (vendor SDK, not published).
package com.realsil.sdk.bbpro.language;

public final class LanguageUtils {

    private LanguageUtils() {
    }

    /**
     * The app-side language for a device language. Prompt files before version 1 number the
     * languages from 1, later ones from 0; the app numbers from 0.
     */
    public static byte toAppLanguage(int fileVersion, byte deviceLanguage) {
        if (fileVersion < 1 && deviceLanguage > 0) {
            return (byte) (deviceLanguage - 1);
        }
        return deviceLanguage;
    }
}
