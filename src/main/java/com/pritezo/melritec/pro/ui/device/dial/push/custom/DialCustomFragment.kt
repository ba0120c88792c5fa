/*
 * viewModel.flowState drives the screen. While it is loading or failed, the loading view shows and
 * push is disabled. On Success, the dial shape goes to the preview and all three grids, the style
 * page is dropped for a single style, backgrounds are reloaded from disk, and refreshPages redraws
 * everything. The grid adapters hold the user's choices as selectedPosition, and backgroundUris
 * maps background grid positions to uris. selectedBackground, selectedStyle and selectedPosition
 * turn those indices into values with fallbacks. Adding or deleting a background changes files on
 * disk, reloads backgroundUris and fixes the selection before redrawing. push packs the three
 * choices into one DialCustomGridItem for DialCustomDfuDialogFragment.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import app.dial.DialImageFiles
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.pritezo.melritec.pro.FlavorChannelCompatInApp
import com.pritezo.melritec.pro.R
import com.pritezo.melritec.pro.databinding.DialogDialBgSelectBinding
import com.pritezo.melritec.pro.databinding.FragmentDialCustomBinding
import com.pritezo.melritec.pro.model.dial.DialCustomParams
import com.pritezo.melritec.pro.shared.data.UnSupportDialCustomException
import com.pritezo.melritec.pro.shared.data.UnSupportDialLcdException
import com.pritezo.melritec.pro.shared.data.device.isConnected
import com.pritezo.melritec.pro.ui.base.CropParam
import com.pritezo.melritec.pro.ui.base.GetPhotoFragment
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncEvent
import com.pritezo.melritec.pro.ui.device.dial.DialPushViewModel
import com.pritezo.melritec.pro.utils.AppUtil
import com.pritezo.melritec.pro.utils.launchRepeatOnStarted
import com.pritezo.melritec.pro.utils.showFailed
import com.pritezo.melritec.pro.utils.viewLifecycle
import com.pritezo.melritec.pro.utils.viewbinding.FragmentViewBindingDelegate
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape
import com.pritezo.melritec.sdk.v2.utils.dial.DialDrawer
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The custom dial screen: the user makes a dial of a background (the default one or a picture of
 * their own), a style (the time and data layer) and the style's position, sees it in the preview,
 * and pushes it to the watch through [DialCustomDfuDialogFragment].
 */
@AndroidEntryPoint
class DialCustomFragment : Hilt_DialCustomFragment(R.layout.fragment_dial_custom) {

    private val viewBind: FragmentDialCustomBinding by FragmentViewBindingDelegate(FragmentDialCustomBinding::class.java, this)

    /** Shared across the dial push graph: the device's push parameters. */
    private val dialPushViewModel: DialPushViewModel by hiltNavGraphViewModels(R.id.dial_push_nav_graph)

    /**
     * Injected while the fragment attaches, before viewModel is first read in onViewCreated,
     * because the factory producer uses it.
     */
    @Inject
    lateinit var customFactory: DialCustomViewModel.Factory

    private val viewModel: DialCustomViewModel by viewModels(
        factoryProducer = {
            DialCustomViewModel.provideFactory(customFactory, dialPushViewModel)
        },
    )

    /**
     * Index 0 of the background grid is always the default background, as loadBackgrounds builds
     * it.
     */
    private val backgroundAdapter = DialCustomGridAdapter(canAdd = true)
    private val styleAdapter = DialCustomGridAdapter()
    private val positionAdapter = DialCustomGridAdapter()
    /**
     * Set in onViewCreated. The page title lookup and the style page flag are only used after
     * that.
     */
    private lateinit var pageAdapter: DialCustomPagerAdapter

    /** The default background first, then the pictures the user added for this dial shape. */
    private var backgroundUris: List<Uri> = emptyList()

    /** The ability event is reported once per screen, not on each reload. */
    private var aigcEventReported = false

    /**
     * A new background is cropped to the dial's ratio and size; before the dial's shape is known it
     * is kept as picked.
     */
    override fun getCropParam(): CropParam? {
        // Null until flowState reaches Success. For example, a 240×280 shape gives CropParam(240,
        // 280, 240, 280).
        val shape = viewModel.flowState.value.async()?.pushParams?.shape ?: return null
        return CropParam(shape.width, shape.height, shape.width, shape.height)
    }

    /** The picked or taken (and cropped) picture becomes a background. */
    override fun onImageResult(uri: Uri) {
        // The only call in this class to addBackground, so the picture always arrives as a uri and
        // is copied.
        addBackground(uri, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style keeps its place at the bottom of the dial until another position is chosen.
        positionAdapter.selectedPosition = DialDrawer.Position.BOTTOM.ordinal
        // The default background at index 0 cannot be deleted, and deleteBackground checks the
        // same rule.
        backgroundAdapter.isDeletable = { index -> index > 0 }
        // One listener serves all three grids. Any click redraws every page, because a choice on
        // one grid changes the cells of the other two, and delete and add always act on
        // backgrounds.
        val listener = object : DialCustomGridAdapter.Listener {
            override fun onItemClick(adapter: DialCustomGridAdapter, position: Int) {
                refreshPages()
            }

            override fun onItemDelete(adapter: DialCustomGridAdapter, position: Int) {
                deleteBackground(position)
            }

            override fun onAddClick() {
                showBackgroundSelect()
            }
        }
        backgroundAdapter.listener = listener
        styleAdapter.listener = listener
        positionAdapter.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Up leaves this page for the dial packet pages, or the dial push host when it was opened alone.
        viewBind.toolbar.setNavigationOnClickListener {
            nestedNavigateUp()
        }
        pageAdapter = DialCustomPagerAdapter(backgroundAdapter, styleAdapter, positionAdapter, true)
        viewBind.viewPager.adapter = pageAdapter
        // Auto refresh: the tabs follow the pages when the style page comes or goes.
        TabLayoutMediator(viewBind.tabLayout, viewBind.viewPager, true) { tab, position ->
            tab.text = getString(pageAdapter.getTitleResId(position))
        }.attach()

        viewBind.loadingView.setListener {
            viewModel.refresh()
        }
        viewBind.btnPush.setOnClickListener {
            push()
        }

        viewLifecycle.launchRepeatOnStarted {
            launch {
                viewModel.flowState.collect { state ->
                    val async = state.async
                    if (async is Uninitialized || async is Loading) {
                        viewBind.loadingView.showLoading()
                        viewBind.btnPush.isEnabled = false
                    } else if (async is Fail) {
                        viewBind.btnPush.isEnabled = false
                        when (async.error) {
                            is UnSupportDialLcdException -> viewBind.loadingView.showError(R.string.ds_dial_error_shape)
                            is UnSupportDialCustomException -> viewBind.loadingView.showError(R.string.device_do_not_support)
                            else -> viewBind.loadingView.showError(R.string.tip_load_error)
                        }
                    } else if (async is Success) {
                        val params = async()
                        reportAigcAbility(params.customParams)
                        val shape = params.pushParams.shape
                        viewBind.dialView.shape = shape
                        backgroundAdapter.shape = shape
                        styleAdapter.shape = shape
                        positionAdapter.shape = shape
                        // With a single style there is nothing to choose: its page is left out.
                        val excludeStyleView = params.customParams.styles.size <= 1
                        // notifyDataSetChanged runs only when the flag flips, so a repeated
                        // Success does not rebuild the pages.
                        if (pageAdapter.excludeStyleView != excludeStyleView) {
                            pageAdapter.excludeStyleView = excludeStyleView
                            pageAdapter.notifyDataSetChanged()
                        }
                        // Must come before refreshPages, which reads backgroundUris.
                        loadBackgrounds(params.customParams, shape)
                        viewBind.loadingView.visibility = View.GONE
                        viewBind.btnPush.isEnabled = true
                        refreshPages()
                    }
                }
            }
            launch {
                viewModel.flowEvent.collect { event ->
                    if (event is AsyncEvent.OnFail) {
                        toast.showFailed(event.error)
                    }
                }
            }
        }
    }

    private fun reportAigcAbility(customParams: DialCustomParams) {
        if (aigcEventReported) {
            return
        }
        aigcEventReported = true
        // Abilities 1 and 2 both mean the device can have aigc dials.
        if (customParams.aigcAbility == 1 || customParams.aigcAbility == 2) {
            FlavorChannelCompatInApp.event("EVENT_HAS_AIGC_ABILITY_YES", null)
        } else {
            FlavorChannelCompatInApp.event("EVENT_HAS_AIGC_ABILITY_NO", null)
        }
    }

    private fun loadBackgrounds(customParams: DialCustomParams, shape: FcShape) {
        // A null list from listDialImages counts as no pictures, so the default background is
        // always at index 0.
        val pictures = DialImageFiles.listDialImages(requireContext(), shape) ?: emptyList()
        backgroundUris = listOf(customParams.defaultBackgroundUri) + pictures
    }

    private fun selectedBackground(customParams: DialCustomParams): Uri {
        // A selection past the end falls back to the default background. For example, index 3 with
        // only two backgrounds left gives the default.
        return backgroundUris.getOrNull(backgroundAdapter.selectedPosition) ?: customParams.defaultBackgroundUri
    }

    private fun selectedStyle(customParams: DialCustomParams): DialCustomParams.Style {
        // A selection out of range falls back to the first style.
        return customParams.styles.getOrNull(styleAdapter.selectedPosition) ?: customParams.styles[0]
    }

    private fun selectedPosition(): DialDrawer.Position {
        val positions = DialDrawer.Position.values()
        // The grid index is the enum ordinal, as set in onCreate. An unknown index gives BOTTOM.
        return positions.getOrNull(positionAdapter.selectedPosition) ?: DialDrawer.Position.BOTTOM
    }

    /**
     * Redraws the preview with the chosen background, style and position, and each page with the
     * other two choices, so every cell shows the dial as it would be.
     */
    private fun refreshPages() {
        // Does nothing until flowState holds a Success.
        val customParams = viewModel.flowState.value.async()?.customParams ?: return
        val background = selectedBackground(customParams)
        val style = selectedStyle(customParams)
        val position = selectedPosition()

        // Each grid varies only its own choice. With style S at BOTTOM, the background grid shows
        // every background with S at the bottom, and the style grid shows every style on the
        // chosen background.
        backgroundAdapter.items = backgroundUris.map { DialCustomGridItem(it, style, position) }
        styleAdapter.items = customParams.styles.map { DialCustomGridItem(background, it, position) }
        positionAdapter.items = DialDrawer.Position.values().map { DialCustomGridItem(background, style, it) }
        backgroundAdapter.notifyDataSetChanged()
        styleAdapter.notifyDataSetChanged()
        positionAdapter.notifyDataSetChanged()

        val context = requireContext()
        AppUtil.glideLoadDialBackground(context, viewBind.dialView, background)
        AppUtil.glideLoadDialStyle(context, viewBind.dialView, style.styleUri, style.styleBaseOnWidth)
        viewBind.dialView.stylePosition = position
    }

    /** Choose a picture or take a photo for a new background. */
    private fun showBackgroundSelect() {
        val dialogBind = DialogDialBgSelectBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog: Dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(dialogBind.root)
            .create()
        // Each option closes this dialog first, then calls pickImage with its mode.
        dialogBind.tvChoosePhoto.setOnClickListener {
            dialog.dismiss()
            pickImage(GetPhotoFragment.MODE_GALLERY)
        }
        dialogBind.tvTakePhoto.setOnClickListener {
            dialog.dismiss()
            pickImage(GetPhotoFragment.MODE_CAMERA)
        }
        dialog.show()
    }

    /**
     * Keeps a picture ([uri] chosen, or [photo] taken) among the backgrounds of this dial shape and
     * chooses it.
     */
    private fun addBackground(uri: Uri?, photo: File?) {
        // The dial shape is needed for the folder, so nothing happens before flowState reaches
        // Success.
        val shape = viewModel.flowState.value.async()?.pushParams?.shape ?: return
        // The application context is taken so the IO work does not keep the fragment's context.
        val context = requireContext().applicationContext
        // Tied to the view's lifecycle: leaving the screen cancels the copy, and the
        // CancellationException is rethrown below instead of being shown as a load error.
        viewLifecycleOwner.lifecycleScope.launch {
            val added: Uri? = try {
                withContext(Dispatchers.IO) {
                    // A taken photo is used as it is, while a chosen uri is first copied into a
                    // new cache file.
                    val file = photo ?: DialImageFiles.createCacheImageFile(context)?.also { target ->
                        context.contentResolver.openInputStream(uri!!)?.use { input ->
                            target.outputStream().use { output -> input.copyTo(output) }
                        }
                    }
                    // A missing or empty file counts as a failure, for example a uri whose stream
                    // gave 0 bytes.
                    if (file == null || !file.exists() || file.length() <= 0) {
                        null
                    } else {
                        // The file is moved into this shape's dial folder, and its uri is rebuilt
                        // from that folder with the same name, so indexOf below can find it among
                        // the reloaded backgrounds.
                        DialImageFiles.moveToDialDir(context, file.path, shape)
                        val dir = DialImageFiles.getDialCustomCacheDir(context, shape)
                        dir?.let { Uri.fromFile(File(it, file.name)) }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
            // Null covers every failure: nothing copied, no folder, or an exception.
            if (added == null) {
                toast.showFailed(R.string.tip_load_error)
                return@launch
            }
            // Read again after the IO work, since the state may have changed meanwhile.
            val customParams = viewModel.flowState.value.async()?.customParams ?: return@launch
            loadBackgrounds(customParams, shape)
            val index = backgroundUris.indexOf(added)
            // If the new uri is not in the reloaded list, the selection stays where it was.
            if (index >= 0) {
                backgroundAdapter.selectedPosition = index
            }
            refreshPages()
        }
    }

    /** Deletes a background the user added (its file); the default one is kept. */
    private fun deleteBackground(position: Int) {
        // Index 0 is the default background and is never deleted.
        if (position <= 0) {
            return
        }
        val uri = backgroundUris.getOrNull(position) ?: return
        val customParams = viewModel.flowState.value.async()?.customParams ?: return
        val shape = viewModel.flowState.value.async()?.pushParams?.shape ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Only the file is removed. The list is rebuilt from disk by loadBackgrounds
                // afterwards.
                uri.path?.let { File(it).delete() }
            }
            // Keeps the same picture selected. With [default, A, B, C] and C (3) selected,
            // deleting A (1) moves the selection to 2, where C sits after the reload. Deleting the
            // selected picture falls back to the default.
            val selected = backgroundAdapter.selectedPosition
            if (selected == position) {
                backgroundAdapter.selectedPosition = 0
            } else if (selected > position) {
                backgroundAdapter.selectedPosition = selected - 1
            }
            loadBackgrounds(customParams, shape)
            refreshPages()
        }
    }

    private fun push() {
        // Checked first, so no dialog opens while the watch is disconnected.
        if (!dialPushViewModel.deviceManager.isConnected()) {
            toast.showInfo(R.string.device_state_disconnected)
            return
        }
        // Nothing can be pushed until the parameters have loaded.
        val params = viewModel.flowState.value.async() ?: return
        val customParams = params.customParams
        val background = selectedBackground(customParams)
        // Backgrounds made by aigc carry "_aigc." in their file name.
        if (background.path?.contains("_aigc.") == true) {
            FlavorChannelCompatInApp.event("EVENT_APPLY_AIGC_WATCHFACE", null)
        }
        // The three current choices travel in one item, which the dialog and its view model read
        // back from the arguments.
        val item = DialCustomGridItem(background, selectedStyle(customParams), selectedPosition())
        // Shown with childFragmentManager, so the dialog belongs to this fragment.
        DialCustomDfuDialogFragment
            .newInstance(item, params.pushParams)
            .show(childFragmentManager, null)
    }
}
