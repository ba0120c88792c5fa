/*
 * Applies one Async album result to the fragment's screen. A Loading state shows the spinner and
 * hides the add-picture button, and any other non-Success state changes nothing. On Success it
 * names the local album folder after the connected device's key, copies the dial shape sizes into
 * the adapter and dialog helper, and rebuilds the adapter list unless a transfer is running. The
 * list keeps .bin songs from the payload plus the fragment's selected items, but only those with a
 * same-named file in the album folder, each rebuilt with that file's path.
 */
package app.album

import android.bluetooth.BluetoothDevice
import android.view.View
import app.album2.AlbumConfig
import com.pritezo.melritec.sdk.v2.FcConnector
import app.device2.DeviceManagerImpl
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import java.io.File
import androidx.core.content.ContextCompat
import timber.log.Timber
import com.github.syleza.mvrx.Success
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Loading

class AlbumStateHandler(private val fragment: AlbumFragment) {
    suspend fun handle(state: Async<*>) {
        val logger = Timber.Forest
        val tag = fragment.screenName
        logger.tag(tag)
        // state() returns the payload held by the Async, and the casts to AlbumSourceGroup? below
        // throw if the payload is of another type.
        val params = state()
        val group = state() as AlbumSourceGroup?
        val freeSpace: Long? = if (group != null) group.timestamp else null
        val infoGroup = state() as AlbumSourceGroup?
        val info = if (infoGroup != null) infoGroup.info else null
        logger.i("it=" + state + ", mParams=" + params + ", freeSpace=" + freeSpace + ", info=" + info)
        // Returning here leaves the list and sizes as they were until the load finishes.
        if (state is Loading) {
            fragment.getViewBind4().loadingView.showLoading(2132084914)
            fragment.getViewBind4().albumAddPicture.setVisibility(View.GONE)
            return
        }
        if (state !is Success) {
            return
        }
        fragment.getViewBind4().loadingView.setVisibility(View.GONE)
        fragment.getViewBind4().albumAddPicture.setVisibility(View.VISIBLE)
        val manager = fragment.deviceManager
        val binding = (manager as DeviceManagerImpl).core.components.store.deviceBinding
        val bleDevice: BluetoothDevice? = (binding.connector as FcConnector).device
        // With no connected device or no stored key, the folder falls back to "album"; a key such
        // as 01:02:03 gives folder 010203.
        val deviceKey: String? = if (bleDevice == null) null else binding.keyOf(bleDevice.address)
        // Local album folder is named after the device key without colons
        AlbumConfig.fileAddress = if (deviceKey != null) deviceKey.replace(":", "") else "album"
        // pickerCallback is set before the transfer check, so later reads of it see this payload
        // even when the list is left unchanged.
        val data = state() as AlbumSourceGroup?
        fragment.pickerCallback = data
        if (data != null) {
            val meta = data.meta
            if (meta != null) {
                val adapter = fragment.adapter
                val shape: FcShape = meta.shape
                val size: FcShape = meta.previewShape
                // The height is converted to Double so the ratio is not truncated; a 200x250
                // preview gives 1.25, and a shape width of 400 then makes adapter.corner 500.
                val ratio = size.height.toDouble() / size.width
                val width = shape.width
                adapter.width = width
                adapter.height = shape.height
                adapter.corner = (ratio * width).toInt()
                // Circular shapes use half the width, so width 466 gives 233; other shapes use
                // their own corners value.
                val radius = if (shape.isCircle()) width / 2 else shape.corners
                val helper = fragment.dialogHelper
                // The helper gets width, height and radius only when the fragment has one.
                if (helper != null) {
                    helper.state = width
                    helper.lastCodePoint = shape.height
                    helper.emojiCount = radius
                }
            }
        }
        // While a transfer is running, the sizes above still apply but the list keeps its current
        // items.
        if (fragment.getViewModel().isRunning()) {
            logger.tag(tag)
            logger.i("isInTransfer,should not updateData")
            return
        }
        val current = fragment.pickerCallback
        val songs = current?.items
        // A payload with no items empties the adapter, and this path does not change the empty
        // view.
        if (songs == null) {
            val adapter = fragment.adapter
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            return
        }
        val list = ArrayList<AlbumItem>()
        for (song in songs) {
            val songName = song.songName
            val name = songName.trim().toString()
            logger.tag(tag)
            logger.i("songName = " + name)
            // Only names that end in .bin after trimming, matched case-sensitively, become items;
            // each starts with an empty path, both flags false and the song as media.
            if (name.endsWith(".bin", false)) {
                val title = song.songNameWithoutSuffix
                list.add(AlbumItem(title, "", false, false, song))
            }
        }
        val selected = fragment.selectedItems
        // Selected items are appended after the songs, so they go through the same file match
        // below.
        list.addAll(selected)
        val matched = ArrayList<AlbumItem>()
        val context = fragment.requireContext()
        val files = ContextCompat.getExternalFilesDirs(context, AlbumConfig.fileAddress)
        // Only the first external files directory is used; if it is absent or can be neither found
        // nor created, no file can match and the list ends up empty.
        var file: File? = if (files.size == 0) null else files[0]
        if (file == null || (!file.exists() && !file.mkdirs())) {
            file = null
        }
        val dirFiles = file?.listFiles()
        // Keep only items that have a matching local file
        for (item in list) {
            var listFile: File? = null
            if (dirFiles != null) {
                for (candidate in dirFiles) {
                    // The first file whose name without extension equals the item name wins.
                    if (item.name == candidate.nameWithoutExtension) {
                        listFile = candidate
                        break
                    }
                }
            }
            // Items without a matching file are dropped; matched ones are rebuilt with the file's
            // name and absolute path, and both flags are true only for items the selection
            // contains.
            if (listFile != null) {
                if (!selected.isEmpty() && selected.contains(item)) {
                    val fileName = listFile.nameWithoutExtension
                    val absolutePath = listFile.getAbsolutePath()
                    val media = item.media
                    matched.add(AlbumItem(fileName, absolutePath, true, true, media))
                } else {
                    val fileName = listFile.nameWithoutExtension
                    val absolutePath = listFile.getAbsolutePath()
                    val media = item.media
                    matched.add(AlbumItem(fileName, absolutePath, false, false, media))
                }
            }
        }
        list.clear()
        list.addAll(matched)
        val adapter = fragment.adapter
        // The adapter takes this list object itself, which now holds only the matched items.
        adapter.items = list
        adapter.notifyDataSetChanged()
        // This method only ever makes the empty view visible and never hides it.
        if (adapter.items.isEmpty()) {
            fragment.getViewBind4().emptyView.setVisibility(View.VISIBLE)
        }
    }
}
