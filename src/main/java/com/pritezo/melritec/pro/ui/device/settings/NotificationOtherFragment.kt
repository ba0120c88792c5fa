/*
 * Lists the phone's launcher apps with switches and stores which of them forward notifications.
 * When the view is created, the app list is read from the package manager off the main thread. The
 * stored package names come from NotificationRepository. Both are handed to the adapter before the
 * loading view is hidden. Each switch toggle is written back to the repository in a coroutine, so
 * the adapter's set and the stored list change together.
 */
package com.pritezo.melritec.pro.ui.device.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.FragmentNotificationOtherBinding
import com.pritezo.melritec.pro.shared.data.device.NotificationRepository
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The other apps whose notifications go to the watch: the phone's apps, each switched on or off;
 * the choice is kept for the signed-in user.
 */
@AndroidEntryPoint
class NotificationOtherFragment : Hilt_NotificationOtherFragment(R.layout.fragment_notification_other) {

    @Inject
    lateinit var notificationRepository: NotificationRepository

    val binding: FragmentNotificationOtherBinding by FragmentViewBindingDelegate(FragmentNotificationOtherBinding::class.java, this)

    /**
     * Created once per fragment instance and attached to each new RecyclerView, so its items and
     * checked set outlive a rebuilt view.
     */
    val adapter = NotificationOtherAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.listener = NotificationOtherAdapter.Listener { isChecked, item ->
            lifecycleScope.launch {
                // Checking keeps the app (title and package) for the user, unchecking removes it.
                if (isChecked) {
                    notificationRepository.addPackage(item.title, item.packageName)
                } else {
                    notificationRepository.deletePackage(item.packageName)
                }
            }
        }
        binding.loadingView.showLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            // The app list loads on the IO dispatcher; the adapter is updated on the main thread.
            val otherAppList = withContext(Dispatchers.IO) { loadOtherAppList() }
            // Queried after the app list, so both are ready before the adapter changes; stored
            // names of apps no longer installed stay in the set but match no row.
            val checkedPackageNames = notificationRepository.queryAllPackage()
            adapter.items = otherAppList
            // addAll keeps any names already in the set, so a second load merges rather than
            // replaces.
            adapter.checkedPackageNames.addAll(checkedPackageNames)
            // The whole list is replaced at once, so a full refresh is used rather than item-level
            // notifications.
            adapter.notifyDataSetChanged()
            binding.loadingView.visibility = View.GONE
        }
    }

    /**
     * The apps that can be started from the launcher, but this one, by title.
     */
    fun loadOtherAppList(): List<NotificationOtherItem> {
        val packageManager = requireContext().packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val ownPackage = requireContext().packageName
        // Flag 0 returns one entry per launcher activity. An app with two launcher icons appears
        // twice until distinctBy keeps its first entry. The title is the application's label, not
        // the activity's. Sorting compares titles as plain strings.
        return packageManager.queryIntentActivities(intent, 0)
            .map { it.activityInfo.applicationInfo }
            .filter { it.packageName != ownPackage }
            .distinctBy { it.packageName }
            .map { NotificationOtherItem(it.loadLabel(packageManager).toString(), it.packageName) }
            .sortedBy { it.title }
    }
}
