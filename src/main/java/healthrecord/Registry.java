/*
 * Holds one process-wide, insertion-ordered map shared through a static field.
 */
package healthrecord;

import java.util.LinkedHashMap;

public abstract class Registry {

    public static final LinkedHashMap entries = new LinkedHashMap();
}
