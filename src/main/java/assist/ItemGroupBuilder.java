package assist;

import java.util.ArrayList;

/**
 * Collects FeatureItem entries under one group title; addItem appends in call order and allows
 * duplicates.
 */
public final class ItemGroupBuilder  {

    public final String title;

    public final ArrayList<FeatureItem> items;

    public ItemGroupBuilder(String title) {

        this.title = title;
        items = new ArrayList<>();
    }

    public final void addItem(String title, String description) {
        items.add(new FeatureItem(title, description));
    }
}
