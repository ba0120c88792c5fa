/*
 * Callback that a DatePickerDialog's parent fragment implements to receive the confirmed date.
 */
package picker;

import java.util.Date;

public interface DatePickListener {
    void onDateSelected(Date date);
}
