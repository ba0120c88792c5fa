/*
 * Four theme choices; their ordinals follow declaration order, so inserting a constant shifts the
 * ordinal of every later one.
 */
package app.theme;

public enum AppTheme {
    LIGHT, DARK, FLOW_SYSTEM, BATTERY_SAVER
}
