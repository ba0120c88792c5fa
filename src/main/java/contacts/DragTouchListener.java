/*
 * Starts an ItemTouchHelper drag of its row as soon as a finger goes down on the handle, using the
 * adapter's touchHelper. It returns false, so the touch event still reaches the view's other
 * handlers.
 */
package contacts;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class DragTouchListener implements View.OnTouchListener {

    public final ContactsAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public DragTouchListener(ContactsAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ContactsAdapter contactsAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        // Only ACTION_DOWN starts a drag. The cast needs an adapter from the int constructor in a
        // mode other than 1, since only that path creates the helper.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ((ItemTouchHelper) contactsAdapter.touchHelper).startDrag(holder);
        }
        return false;
    }
}
