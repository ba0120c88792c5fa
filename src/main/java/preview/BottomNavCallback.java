package preview;

/**
 * Abstract callback in which only onSelectionChanged must be implemented; the other three hooks do
 * nothing unless overridden.
 */
public abstract class BottomNavCallback {
    public abstract void onSelectionChanged();

    public void onPreview() {
    }

    public void onEmpty() {
    }

    public void onHide() {
    }
}
