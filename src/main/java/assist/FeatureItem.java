package assist;

/**
 * Immutable pair of title and description strings for one feature entry.
 */
public final class FeatureItem  {

    public final String title;

    public final String description;

    public FeatureItem(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
