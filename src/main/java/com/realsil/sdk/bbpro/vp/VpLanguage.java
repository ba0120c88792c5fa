/*
 * Keeps three voice prompt language bytes: what the device reports as supported, what it reports
 * as current, and an app-side value derived from the current one. Apart from direct writes to the
 * public fields, updatePromptLanguage is the only method here that changes them after
 * construction. It copies two bytes from a PromptLanguageInfo and converts the current one through
 * LanguageUtils using the file version. Parcelable support writes and reads the three bytes in one
 * fixed order.
 */
package com.realsil.sdk.bbpro.vp;

import android.os.Parcel;
import android.os.Parcelable;

import com.realsil.sdk.bbpro.language.LanguageUtils;
import com.realsil.sdk.bbpro.language.PromptLanguageInfo;

/**
 * Voice prompt language
 */
public class VpLanguage implements Parcelable {
    /**
     * Default value for all three fields until updatePromptLanguage or a Parcel supplies real
     * values.
     */
    public static final byte FIT_SYSTEM = 0x00;
    public static final byte ENGLISH = 0x01;
    public static final byte CHINESE = 0x02;
    public static final byte FRANCH = 0x03;
    public static final byte PORTUGUESE = 0x04;
    public byte dspSupportedLanguage;
    public byte dspCurrentLanguage;
    public byte appCurrentLanguage;

    public VpLanguage() {
        dspSupportedLanguage = FIT_SYSTEM;
        dspCurrentLanguage = FIT_SYSTEM;
        appCurrentLanguage = FIT_SYSTEM;
    }

    /**
     * the app current language will be updated when used in the {@link #updatePromptLanguage(int, PromptLanguageInfo)}
     */
    public byte getAppCurrentLanguage() {
        return appCurrentLanguage;
    }

    /**
     * the current language will be updated when used in the {@link #updatePromptLanguage(int, PromptLanguageInfo)}
     */
    public byte getDspCurrentLanguage() {
        return dspCurrentLanguage;
    }

    /**
     * the supported languages will be updated when used in the {@link #updatePromptLanguage(int, PromptLanguageInfo)}
     */
    public byte getDspSupportedLanguage() {
        return dspSupportedLanguage;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(VpLanguage.class.getSimpleName()).append(" {");
        // The active entry shows the device's current language, with the app-side value in
        // parentheses, both as two-digit hex.
        sb.append(String.format("\n\tactive=0x%02X(=0x%02X), supported=0x%02X\n",
                dspCurrentLanguage, appCurrentLanguage, dspSupportedLanguage));
        sb.append("\n}");
        return sb.toString();
    }

    public void updatePromptLanguage(int fileVersion, PromptLanguageInfo info) {
        // info must not be null, since its getters are called directly; fileVersion is used only
        // for the app-side conversion.
        this.dspCurrentLanguage = info.getCurrentLanguage();
        this.dspSupportedLanguage = info.getSupportedLanguage();
        this.appCurrentLanguage = LanguageUtils.toAppLanguage(fileVersion, info.getCurrentLanguage());
    }

    //******************* Implementation of Parcelable Methods **********************************//
    public static final Creator<VpLanguage> CREATOR = new Creator() {
        public VpLanguage createFromParcel(Parcel in) {
            return new VpLanguage(in);
        }

        public VpLanguage[] newArray(int size) {
            return new VpLanguage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is supported, current, then app current; VpLanguage(Parcel) reads the
        // same order, and changing either side alone would mix the values up.
        dest.writeByte(dspSupportedLanguage);
        dest.writeByte(dspCurrentLanguage);
        dest.writeByte(appCurrentLanguage);
    }

    public VpLanguage(Parcel in) {
        this.dspSupportedLanguage = in.readByte();
        this.dspCurrentLanguage = in.readByte();
        this.appCurrentLanguage = in.readByte();
    }
}
