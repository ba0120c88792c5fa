/*
 * Keeps a shared static list of ViewItem entries; getItem returns null for any index at or beyond
 * the list's size.
 */
package animation;

import java.util.ArrayList;

public abstract class ObjectRegistry {
    public static final ArrayList items = new ArrayList();

    public static ViewItem getItem(int i) {
        ArrayList arrayList = items;
        if (arrayList.size() > i) {
            return (ViewItem) arrayList.get(i);
        }
        return null;
    }
}
