package assist;

import java.util.ArrayList;

/**
 * Collects titled feature items under one group title, keeping them in insertion order.
 */
public final class ItemGroupBuilder  {

    public final String title;

    public final ArrayList<FeatureItem> items;

    public ItemGroupBuilder(String str) {

        title = str;
        items = new ArrayList<>();
    }

    public final void addItem(String str, String str2) {
        items.add(new FeatureItem(str, str2));
    }
}
