/*
 * Checkbox listener that records the original-image choice in the bottom bar's config, mirrors it
 * on the bar's checkbox and then notifies the bar's callback.
 */
package preview;

import android.widget.CompoundButton;

import com.luck.picture.lib.widget.BottomNavBar;

public final class BottomNavCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BottomNavBar navBar;

    public BottomNavCheckListener(BottomNavBar navBar) {
        this.navBar = navBar;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BottomNavBar bottomNavBar = this.navBar;
        // The config is updated before the callback runs, so onSelectionChanged already sees the
        // new value.
        bottomNavBar.config.isCheckOriginalImage = z;
        bottomNavBar.originalCheckbox.setChecked(z);
        BottomNavCallback bottomNavCallback = bottomNavBar.bottomNavBarListener;
        // With no callback set, only the config and the checkbox change.
        if (bottomNavCallback != null) {
            bottomNavCallback.onSelectionChanged();
            // Checking the box while nothing is selected also calls onEmpty, after
            // onSelectionChanged; unchecking never does.
            if (z && bottomNavBar.config.selectedResult.size() == 0) {
                bottomNavBar.bottomNavBarListener.onEmpty();
            }
        }
    }
}
