/*
 * Shows user search results as rows in a RecyclerView and reports which user was tapped. It reuses
 * the friend list row layout and puts identityId where the friend list shows a time. Callers
 * assign items and onItemClick directly, and a null list yields zero rows.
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
import com.pritezo.melritec.pro.model.config.UserInfo

/**
 * The users a friend search found: avatar, nick name and identity id.
 */
class FriendSearchAdapter : RecyclerView.Adapter<FriendSearchAdapter.ItemUserViewHolder>() {

    var items: List<UserInfo>? = null
    var onItemClick: ((UserInfo) -> Unit)? = null

    class ItemUserViewHolder(val viewBind: ItemFriendListBinding) : RecyclerView.ViewHolder(viewBind.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemUserViewHolder {
        return ItemUserViewHolder(ItemFriendListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemUserViewHolder, position: Int) {
        // A null list binds nothing, which matches getItemCount returning 0.
        val items = items ?: return
        val item = items[position]
        Glide.with(holder.itemView.context)
            .load(item.avatar)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_user_avatar))
            .circleCrop()
            .into(holder.viewBind.imgAvatar)
        holder.viewBind.tvNickName.text = item.nickName
        // identityId fills the row's time field, because both adapters share
        // ItemFriendListBinding.
        holder.viewBind.tvTime.text = item.identityId
        holder.itemView.clickTrigger {
            // The position is re-read on click, so an item that moved after binding is reported at
            // its current place; removed rows give NO_POSITION and are ignored.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(items[pos])
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
