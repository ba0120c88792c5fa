/*
 * Three speech modes; SpeechAbilityState starts its shared mode at TEXT.
 */
package app.device3;

public enum SpeechMode {
    TEXT,
    IMAGE,
    DIAL
}
