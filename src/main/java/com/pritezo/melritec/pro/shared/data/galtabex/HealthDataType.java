/*
 * Names five kinds of health data; @Keep stops code shrinkers from removing or renaming them.
 */
package com.pritezo.melritec.pro.shared.data.galtabex;

import androidx.annotation.Keep;

@Keep
public enum HealthDataType {
    Steps,
    Sleep,
    HeartRate,
    BloodOxygen,
    Conclusion,
}
