package app.ui.callback;

/**
 * Empty entry point interface with no members.
 */
public interface DialCategoryComponent {
}
