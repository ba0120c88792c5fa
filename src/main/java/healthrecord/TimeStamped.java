/*
 * Contract for values that carry a point in time as a Date.
 */
package healthrecord;

import java.util.Date;

public interface TimeStamped {

    Date getTime();
}
