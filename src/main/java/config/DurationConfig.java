/*
 * Binds ChoiceIntConfig to the long-bright duration slot of the screen config. The offset and
 * header size come from FcScreenVibrateConfig constants, so a caller passes only the config bytes.
 */
package config;

import com.pritezo.melritec.sdk.v2.model.config.FcScreenVibrateConfig;

/**
 * The long-time bright duration of the screen config: the minutes the watch offers and the one
 * chosen.
 */
public class DurationConfig extends ChoiceIntConfig {

    public DurationConfig(byte[] bytes) {
        super(bytes, FcScreenVibrateConfig.LONG_TIME_BRIGHT_DURATION, FcScreenVibrateConfig.CHOICE_HEADER_SIZE);
    }
}
