/*
 * Common contract for summary records that can be looked up by date.
 */
package healthrecord;

import java.util.Date;

public interface DatedRecord {

    Date getDate();
}
