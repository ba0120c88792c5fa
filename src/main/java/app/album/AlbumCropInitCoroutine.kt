/*
 * Prepares the crop screen: it fetches the album config from the device settings feature, crops
 * the given image paths off the main thread, then either fills the banner with the cropped results
 * or shows a toast and closes. The page listener keeps the activity's pendingIndex in step with
 * the visible page, and AlbumUpdateCoroutine relies on that index when it replaces one cropped
 * image.
 */
package app.album

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.ActivityAlbumBinding
import com.pritezo.melritec.pro.ui.device.album.AlbumCropActivity
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.device2.DeviceManagerImpl
import kotlinx.coroutines.rx3.await
import app.util.showToast
import app.config.model.AlbumAssetRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AlbumCropInitCoroutine(
    private val activity: AlbumCropActivity,
    private val binding: ActivityAlbumBinding,
    private val images: ArrayList<String>?,
) {

    suspend operator fun invoke() {
        // Suspends until the Rx config request emits; a failed request throws out of invoke, so no
        // cropping starts.
        activity.mConfig = activity.deviceManager.settingsFeature
            .requestAlbumConfig().await()
        // Cropping runs on the IO dispatcher; everything after it touches views, so it resumes on
        // the caller's context.
        withContext(Dispatchers.IO) {
            activity.cropBitmaps(images)
        }
        // An empty result list ends in a toast and finish rather than an empty banner.
        if (activity.cropResults.isNotEmpty()) {
            binding.activityIvLl.isVisible = false
            binding.banner.isVisible = true
            binding.albumActivityRl.isVisible = true
            binding.bookRlLayout.isVisible = true
            binding.banner.setAdapter(AlbumBannerAdapter(activity, activity.cropResults), false)
            binding.banner.isAutoLoop(false)
            binding.banner.setIndicator(CircleIndicator(activity))
            binding.banner.setIndicatorSelectedColor(ContextCompat.getColor(activity, R.color.color_indicator_selected))
            binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    // Records the page the user is viewing; AlbumUpdateCoroutine overwrites the
                    // cropResults entry at this index.
                    activity.pendingIndex = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        } else {
            activity.showToast("裁剪失败，请重试")
            activity.finish()
        }
    }
}
