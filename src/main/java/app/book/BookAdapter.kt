/*
 * RecyclerView adapter over a replaceable list of BookItem. The owner sets items, deleteMode and
 * onItemClick and then notifies the adapter itself, since none of these setters notify.
 */
package app.book

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritezo.melritec.pro.databinding.ItemBookBinding

/**
 * The book list of BookFragment (the book kind of the merged R8 adapter app.sport.adapter.ManageAdapter): one card per
 * book on the watch showing its name; in delete mode every card shows its delete icon.
 */
class BookAdapter : RecyclerView.Adapter<BookViewHolder>() {

    var items: ArrayList<BookItem> = arrayListOf()

    /** Read when a row is bound, so a change needs notifyDataSetChanged to reach the visible rows. */
    var deleteMode = false

    /**
     * Called on a click on a row's delete icon with this adapter, the icon and the row's position at click time
     * (not the one it was bound at).
     */
    var onItemClick: ((BookAdapter, View, Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Inflated with attachToParent false, because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder =
        BookViewHolder(ItemBookBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        // A bind for a list that has just been emptied binds nothing.
        if (items.isEmpty()) return
        // position has to be below items.size, so the list must not shrink without a notify before
        // the next bind.
        val book = items[position]
        holder.binding.bookDelete.visibility = if (deleteMode) View.VISIBLE else View.GONE
        holder.binding.bookTvName.text = book.name
        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // item's handler.
        holder.binding.bookDelete.setOnClickListener { v ->
            val current = holder.bindingAdapterPosition
            // NO_POSITION means the row was removed or the data changed before layout; such a
            // click is dropped. For example, after deleting item 0, a click on the old item 2
            // reports 1.
            if (current != RecyclerView.NO_POSITION) onItemClick?.invoke(this, v, current)
        }
    }
}
