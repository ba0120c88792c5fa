/*
 * Binds Friend rows into a RecyclerView and reports taps on them. Callers set items and
 * onItemClick directly, and a null list shows no rows. Each bind loads the avatar through Glide
 * with a circle crop and a placeholder. It formats lastUpdateTime with a date format that is
 * fetched once and then cached.
 */
package com.pritezo.melritec.pro.ui.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemFriendListBinding
import com.pritezo.melritec.pro.model.friend.Friend
import com.pritezo.melritec.pro.utils.FormatterUtil
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The friends of the user: avatar, display name and when their data was last updated.
 */
class FriendListAdapter : RecyclerView.Adapter<FriendListAdapter.ItemFriendViewHolder>() {

    /**
     * Assigning items makes no notify call here, so whoever sets it must refresh the adapter.
     */
    var items: List<Friend>? = null
    var onItemClick: ((Friend) -> Unit)? = null

    private var formatCache: SimpleDateFormat? = null

    /**
     * On the first read, formatterYYYYMMMddHHmm is stored in formatCache, and later reads reuse
     * that stored value.
     */
    private val format: SimpleDateFormat
        get() = formatCache ?: FormatterUtil.formatterYYYYMMMddHHmm.also { formatCache = it }

    class ItemFriendViewHolder(val viewBind: ItemFriendListBinding) : RecyclerView.ViewHolder(viewBind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemFriendViewHolder {
        return ItemFriendViewHolder(ItemFriendListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemFriendViewHolder, position: Int) {
        // With no list there is nothing to bind, and getItemCount already reports 0.
        val items = items ?: return
        val item = items[position]
        val context = holder.itemView.context
        Glide.with(context)
            .load(item.avatar)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_user_avatar))
            .circleCrop()
            .into(holder.viewBind.imgAvatar)
        holder.viewBind.tvNickName.text = item.displayName
        // A friend whose data was never updated shows no time.
        holder.viewBind.tvTime.text = if (item.lastUpdateTime > 0L) {
            // lastUpdateTime is taken as milliseconds for Date; the formatted text fills the
            // string resource's placeholder.
            context.getString(R.string.multi_type_150374, format.format(Date(item.lastUpdateTime)))
        } else {
            null
        }
        holder.itemView.clickTrigger {
            // The position is read at click time, so a row that moved after binding still reports
            // its current item; NO_POSITION means the row is no longer in the adapter.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // The lookup uses the list captured at bind time, not the current value of items.
                onItemClick?.invoke(items[pos])
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
