/*
 * Binds each app row to its label, its icon from the package manager and a switch. The switch's
 * state lives in checkedPackageNames, not in the row, so recycled rows always show the right
 * state. The owning screen sets items, fills the set, then calls notifyDataSetChanged. A user
 * toggle updates the set first and then tells listener, which stores the change.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritezo.melritec.pro.databinding.ItemNotificationOtherBinding

/**
 * The phone's apps, each with a switch: checked apps have their notifications forwarded.
 */
class NotificationOtherAdapter : RecyclerView.Adapter<NotificationOtherAdapter.ViewHolder>() {

    /**
     * Called after checkedPackageNames already holds the new state of the toggled app.
     */
    fun interface Listener {
        fun onCheckedChanged(isChecked: Boolean, item: NotificationOtherItem)
    }

    var listener: Listener? = null

    /**
     * Null until the screen's load finishes; getItemCount reports 0 meanwhile.
     */
    var items: List<NotificationOtherItem>? = null

    /**
     * Package names of the checked apps.
     */
    val checkedPackageNames = HashSet<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemNotificationOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list the row is left untouched; getItemCount is 0 then, so this is not
        // normally reached.
        val item = items?.get(position) ?: return
        val binding = holder.binding
        binding.tvTitle.text = item.title
        // An app removed since the list was built has no icon: NameNotFoundException yields null,
        // which clears the image so a recycled row does not keep another app's icon.
        val icon = try {
            binding.root.context.packageManager.getApplicationIcon(item.packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        binding.imgIcon.setImageDrawable(icon)
        // The listener is detached while the recycled switch takes this row's state.
        binding.switchView.setOnCheckedChangeListener(null)
        binding.switchView.isChecked = checkedPackageNames.contains(item.packageName)
        // Fires only on user toggles from here on; the set changes before the listener runs, so a
        // later rebind of this row shows the new state.
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                checkedPackageNames.add(item.packageName)
            } else {
                checkedPackageNames.remove(item.packageName)
            }
            listener?.onCheckedChanged(isChecked, item)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    class ViewHolder(val binding: ItemNotificationOtherBinding) : RecyclerView.ViewHolder(binding.root)
}
