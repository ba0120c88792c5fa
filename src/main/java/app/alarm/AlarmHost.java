/*
 * Empty marker interface. RepeatDaysDialogFragment checks its parent fragment against it before
 * reading an alarm.
 */
package app.alarm;

public interface AlarmHost {
}
