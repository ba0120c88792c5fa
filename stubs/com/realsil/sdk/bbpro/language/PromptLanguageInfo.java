// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.language.PromptLanguageInfo (vendor SDK, not published): the voice-prompt language report.
package com.realsil.sdk.bbpro.language;

public class PromptLanguageInfo {

    private final byte currentLanguage;
    private final byte supportedLanguage;

    public PromptLanguageInfo(byte currentLanguage, byte supportedLanguage) {
        this.currentLanguage = currentLanguage;
        this.supportedLanguage = supportedLanguage;
    }

    public byte getCurrentLanguage() {
        return currentLanguage;
    }

    /** Bit mask of the languages the device has. */
    public byte getSupportedLanguage() {
        return supportedLanguage;
    }
}
