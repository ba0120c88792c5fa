/*
 * Wraps an optional WristbandVersion and answers version-string and feature-flag queries about the
 * band, falling back to empty strings, 0, false or null bytes when no version is held. The
 * package-private setWristbandVersion fills the single shared field, so until it is called every
 * query reports no feature. Dial components and game skins are further switched off for listed
 * project codes, taken as the last four hex digits of the 12-character project string, whatever
 * the wrapped version reports.
 */
package com.garmetor.wristband.app.domain.device;

import com.garmetor.wristband2.bean.WristbandVersion;

public class WristbandVersionWrapper {

    /**
     * Null until setWristbandVersion is called; every getter checks it first, so an empty wrapper
     * yields defaults instead of throwing.
     */
    private WristbandVersion wristbandVersion;

    /**
     * Package-private, so wrappers can only be created and filled from within this package.
     */
    WristbandVersionWrapper() {
    }

    /**
     * Passing null puts every getter back to its default values.
     */
    void setWristbandVersion(WristbandVersion wristbandVersion) {
        this.wristbandVersion = wristbandVersion;
    }

    public String getRawVersion() {
        // Empty string rather than null when no version is held; the other String getters follow
        // the same rule.
        return wristbandVersion == null ? "" : wristbandVersion.getRawVersion();
    }

    public String getProject() {
        return wristbandVersion == null ? "" : wristbandVersion.getProject();
    }

    public String getHardware() {
        return wristbandVersion == null ? "" : wristbandVersion.getHardware();
    }

    /**
     * Returns 0 when no version is held.
     */
    public int getPageSupport() {
        return wristbandVersion == null ? 0 : wristbandVersion.getPageSupport();
    }

    public String getPatch() {
        return wristbandVersion == null ? "" : wristbandVersion.getPatch();
    }

    public String getFlash() {
        return wristbandVersion == null ? "" : wristbandVersion.getFlash();
    }

    public String getApp() {
        return wristbandVersion == null ? "" : wristbandVersion.getApp();
    }

    public String getSerial() {
        return wristbandVersion == null ? "" : wristbandVersion.getSerial();
    }

    public String getExtension() {
        return wristbandVersion == null ? "" : wristbandVersion.getExtension();
    }

    public boolean isHeartRateEnabled() {
        // The && short-circuit means the wrapped object is only read when present; each boolean
        // getter below relies on the same pattern.
        return wristbandVersion != null && wristbandVersion.isHeartRateEnabled();
    }

    public boolean isOxygenEnabled() {
        return wristbandVersion != null && wristbandVersion.isOxygenEnabled();
    }

    public boolean isBloodPressureEnabled() {
        return wristbandVersion != null && wristbandVersion.isBloodPressureEnabled();
    }

    public boolean isAirPumpBloodPressure() {
        return wristbandVersion != null && wristbandVersion.isAirPumpBloodPressure();
    }

    public boolean isRespiratoryRateEnabled() {
        return wristbandVersion != null && wristbandVersion.isRespiratoryRateEnabled();
    }

    public boolean isWeatherEnabled() {
        return wristbandVersion != null && wristbandVersion.isWeatherEnabled();
    }

    public boolean isWeatherForecast() {
        // Reads the library's isExtWeatherForecast flag, whose name differs from this method's.
        return wristbandVersion != null && wristbandVersion.isExtWeatherForecast();
    }

    public boolean isEcgEnabled() {
        return wristbandVersion != null && wristbandVersion.isEcgEnabled();
    }

    public boolean isSportEnabled() {
        return wristbandVersion != null && wristbandVersion.isSportEnabled();
    }

    public boolean isWechatSportEnabled() {
        return wristbandVersion != null && wristbandVersion.isWechatSportEnabled();
    }

    public boolean isExtHidePageConfig() {
        return wristbandVersion != null && wristbandVersion.isExtHidePageConfig();
    }

    public boolean isExtAncsEmail() {
        return wristbandVersion != null && wristbandVersion.isExtAncsEmail();
    }

    public boolean isExtAncsViberTelegram() {
        return wristbandVersion != null && wristbandVersion.isExtAncsViberTelegram();
    }

    public boolean isExtWarnHeartRate() {
        return wristbandVersion != null && wristbandVersion.isExtWarnHeartRate();
    }

    public boolean isExtWarnBloodPressure() {
        return wristbandVersion != null && wristbandVersion.isExtWarnBloodPressure();
    }

    public boolean isExtAncsExtra1() {
        return wristbandVersion != null && wristbandVersion.isExtAncsExtra1();
    }

    public boolean isExtAncsHikeYouTube() {
        return wristbandVersion != null && wristbandVersion.isExtAncsHikeYouTube();
    }

    public boolean isExtDialUpgrade() {
        return wristbandVersion != null && wristbandVersion.isExtDialUpgrade();
    }

    public boolean isExtDialComponent() {
        if (wristbandVersion == null) return false;

        // A 12-character project string ending in 3038 parses to 0x3038 and returns false here
        // even if both dial flags are set.
        int project = getProjectShortInt(wristbandVersion.getProject());
        if (project == 0x3034 || project == 0x3038) {
            return false;
        }

        // Both the dial component flag and the setting dial component flag must be true.
        return wristbandVersion.isExtDialComponent() && wristbandVersion.isExtSettingDialComponent();
    }

    public boolean isExtMockEcg() {
        return wristbandVersion != null && wristbandVersion.isExtMockEcg();
    }

    public boolean isExtContacts() {
        return wristbandVersion != null && wristbandVersion.isExtContacts();
    }

    public boolean isExtCollectionCode() {
        return wristbandVersion != null && wristbandVersion.isExtCollectionCode();
    }

    public boolean isExtBusinessCard() {
        return wristbandVersion != null && wristbandVersion.isExtBusinessCard();
    }

    public boolean isExtNucleicAcidCode() {
        return wristbandVersion != null && wristbandVersion.isExtNucleicAcidCode();
    }

    public boolean isExtTiEcg() {
        return wristbandVersion != null && wristbandVersion.isExtTiEcg();
    }

    public boolean isTemperatureEnabled() {
        return wristbandVersion != null && wristbandVersion.isTemperatureEnabled();
    }

    public boolean isPressureEnabled() {
        return wristbandVersion != null && wristbandVersion.isPressureEnabled();
    }

    public boolean isExtGameSkin() {
        if (wristbandVersion == null) return false;

        // Malformed, short or missing project codes give 0, which matches no case below and so
        // falls through to the device flag.
        int projectInt = getProjectShortInt(wristbandVersion.getProject());

        // Each listed project code reports no game-skin support regardless of what the device flag
        // says.
        switch (projectInt) {
            case 0x3041:
            case 0x3035:
            case 0x3046:
            case 0x101e:
            case 0x103d:
            case 0x103e:
            case 0x1051:
            case 0x1069:
            case 0x106c:
            case 0x107c:
            case 0x1088:
            case 0x10cd:
            case 0x10d7:
            case 0x10dc:
            case 0x10de:
            case 0x10e3:
            case 0x10e4:
            case 0x110d:
            case 0x110e:
            case 0x1117:
            case 0x1149:
            case 0x1171:
            case 0x1174:
            case 0x117f:
            case 0x11a7:
            case 0x11ad:
            case 0x11ae:
            case 0x11b5: {
                return false;
            }

            default: {
                return wristbandVersion != null && wristbandVersion.isExtGameSkin();
            }
        }
    }

    public boolean isWomenHealthyEnabled() {
        return wristbandVersion != null && wristbandVersion.isWomenHealthyEnabled();
    }

    public boolean isExtProtectionReminder() {
        return wristbandVersion != null && wristbandVersion.isExtProtectionReminder();
    }

    public boolean isBrightnessVibrateEnabled() {
        return wristbandVersion != null && wristbandVersion.isBrightnessVibrateEnabled();
    }

    public boolean isExtWeatherSwitch() {
        return wristbandVersion != null && wristbandVersion.isExtWeatherSwitch();
    }

    public boolean isExtFindPhoneAudio() {
        return wristbandVersion != null && wristbandVersion.isExtFindPhoneAudio();
    }

    public boolean isSportPushEnabled() {
        return wristbandVersion != null && wristbandVersion.isSportPushEnabled();
    }

    public boolean isExtAncsAppleMusicZoomTikTokTelephoneMissed() {
        return wristbandVersion != null && wristbandVersion.isExtAncsAppleMusicZoomTikTokTelephoneMissed();
    }

    public boolean isUpgradeFirmwareSilent() {
        return wristbandVersion != null && wristbandVersion.isUpgradeFirmwareSilent();
    }

    /**
     * The page flag is passed straight to the library check; false when no version is held.
     */
    public boolean isPageSupport(int pageFlag) {
        return wristbandVersion != null && wristbandVersion.isPageSupport(pageFlag);
    }

    byte[] getBytes() {
        // Returns null, not an empty array, when no version is held, so callers must handle null.
        return wristbandVersion == null ? null : wristbandVersion.getBytes();
    }

    // Parses the last four hex digits of a 12-character project code; 0 if absent or invalid.
    private int getProjectShortInt(String project) {
        // The length check makes substring(8) yield exactly four characters; null or any other
        // length returns 0.
        if (project == null || project.length() != 12) return 0;

        // Characters at indices 8 to 11.
        String shortStr = project.substring(8);
        try {
            // A suffix of "1149" parses as base 16 to 0x1149, which is 4425; non-hex characters
            // throw NumberFormatException, caught below.
            return Integer.parseInt(shortStr, 16);
        } catch (Exception unused) {
        }

        // Reached only after a failed parse.
        return 0;
    }
}
