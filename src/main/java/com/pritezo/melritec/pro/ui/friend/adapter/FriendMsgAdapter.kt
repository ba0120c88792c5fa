/*
 * Shows friend messages as RecyclerView rows, each with an avatar, nickname, message text and
 * formatted time, plus reject and accept buttons. The caller sets sources and listener. The
 * adapter reads sources both when binding a row and when a button is clicked. Clicks pass the
 * row's current position and item to the listener. While sources is null, the list shows no rows.
 */
package com.pritezo.melritec.pro.ui.friend.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.rennelio.tool.widget.ktx.clickTrigger
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ItemFriendMsgBinding
import com.pritezo.melritec.pro.model.friend.FriendMsg
import com.pritezo.melritec.pro.utils.AppUtil
import com.pritezo.melritec.pro.utils.FormatterUtil
import java.text.SimpleDateFormat
import java.util.Date

class FriendMsgAdapter : RecyclerView.Adapter<FriendMsgAdapter.ItemFriendMsgViewHolder>() {

    interface Listener {
        fun onItemReject(position: Int, item: FriendMsg)
        fun onItemAccept(position: Int, item: FriendMsg)
    }

    var sources: List<FriendMsg>? = null
    var listener: Listener? = null

    private var formatCache: SimpleDateFormat? = null

    private val format: SimpleDateFormat
        get() {
            // The formatter from FormatterUtil is fetched on first use and then reused from
            // formatCache on later binds.
            return formatCache ?: FormatterUtil.formatterYYYYMMMddHHmm.also {
                formatCache = it
            }
        }

    class ItemFriendMsgViewHolder(val viewBind: ItemFriendMsgBinding) : RecyclerView.ViewHolder(viewBind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemFriendMsgViewHolder {
        return ItemFriendMsgViewHolder(
            ItemFriendMsgBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemFriendMsgViewHolder, position: Int) {
        // Returns without binding the row when no list is set.
        val sources = sources ?: return
        val item = sources[position]
        val context = holder.itemView.context
        AppUtil.glideShowAvatar(context, item.avatar, holder.viewBind.imgAvatar)
        holder.viewBind.tvNickName.text = item.nickName
        holder.viewBind.tvMessage.text = item.message
        // item.time is passed to Date, so it is read as milliseconds since the epoch; the
        // formatted text fills the friends_message_time template.
        holder.viewBind.tvTime.text = context.getString(
            R.string.friends_message_time,
            format.format(Date(item.time))
        )

        holder.viewBind.btnReject.clickTrigger {
            // Position is read at click time rather than captured at bind, so it follows moves and
            // removals; NO_POSITION means the row is no longer tied to an item, and the click is
            // ignored.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // Uses the current list, so replacing sources without notifying the adapter can
                // index the wrong item.
                this@FriendMsgAdapter.sources?.let { listener?.onItemReject(pos, it[pos]) }
            }
        }
        holder.viewBind.btnAccept.clickTrigger {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                this@FriendMsgAdapter.sources?.let { listener?.onItemAccept(pos, it[pos]) }
            }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, giving zero rows.
        return sources?.size ?: 0
    }


}
