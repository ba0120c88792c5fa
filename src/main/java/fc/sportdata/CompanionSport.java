/*
 * Three fixed values, NONE, APP and DEVICE, stored on SportData.
 */
package fc.sportdata;

public enum CompanionSport {
    NONE,
    APP,
    DEVICE
}
