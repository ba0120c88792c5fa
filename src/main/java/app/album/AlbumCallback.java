/*
 * Handles three callbacks for an album fragment: a permission result that opens the picture
 * selector, a pull-to-refresh that restarts loading or sync depending on the view model's push
 * state, and an activity result that turns returned crop paths into album items and starts a save
 * coroutine. All three read and write state on the shared fragment and its view model, such as
 * selectLimit, selectedItems, pendingCount and the push state flow. The selector opens as a new
 * activity, and its result listener is an ActivityHolder built around the fragment.
 */
package app.album;

import app.disclosure.ResultCallback;
import app.holder.ActivityHolder;
import app.swipe.RefreshCallback;
import androidx.activity.result.ActivityResultCallback;
import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DoubleUtils;
import com.pritezo.melritec.pro.ui.device.album.AlbumFragment;
import com.pritezo.melritec.pro.ui.device.album.AlbumViewModel;
import kotlin.io.FilesKt;
import kotlin.reflect.KProperty;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.LinkedList;

public final class AlbumCallback implements RefreshCallback, ActivityResultCallback, ResultCallback {

    public final AlbumFragment fragment;

    public AlbumCallback(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean granted) {
        AlbumFragment fragment = this.fragment;
        // Only a granted result does anything; a refusal leaves the screen unchanged.
        if (granted) {
            // Builds a style that keeps the status bar icons light and takes its default title
            // text from a string resource.
            PictureSelectorStyle decoder = new PictureSelectorStyle();
            SelectMainStyle config = decoder.getSelectMainStyle();
            config.setDarkStatusBarBlack(false);
            TitleBarStyle pagerHolder = decoder.getTitleBarStyle();
            pagerHolder.setTitleDefaultText(2132082873);
            decoder.setSelectMainStyle(config);
            decoder.setTitleBarStyle(pagerHolder);
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            SoftReference activityWeakRef = new SoftReference<>(activity);
            new SoftReference<>(fragment);
            SelectorConfig config2 = new SelectorConfig();
            // The config is registered with SelectorProviders before it is filled in; the fields
            // set below change that same queued object.
            SelectorProviders.getInstance().addSelectorConfigQueue(config2);
            config2.chooseMode = 1;
            config2.maxVideoSelectNum = config2.maxVideoSelectNum;
            config2.selectionMode = 2;
            config2.selectorStyle = decoder;
            // At least one and at most the fragment's selectLimit items can be picked, e.g. a
            // selectLimit of 9 allows 1 to 9.
            config2.maxSelectNum = fragment.selectLimit;
            config2.minSelectNum = 1;
            config2.imageEngine = AppDao.instance;
            ActivityHolder activityHolder = new ActivityHolder(15, fragment);
            // A rapid second tap returns here after the config was already queued, so no activity
            // starts for that tap.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // The activity is read back from the soft reference; if it was cleared or the fragment
            // had no activity, this throws instead of opening the selector.
            Activity hostActivity = (Activity) activityWeakRef.get();
            if (hostActivity == null) {
                throw new NullPointerException("Activity cannot be null");
            }
            // Picks are delivered to activityHolder rather than through an activity result.
            config2.isResultListenerBack = true;
            config2.onResultCallListener = activityHolder;
            // imageEngine was set to AppDao.instance above, so this check fails only if that
            // instance is null.
            if (config2.imageEngine == null && config2.chooseMode != 3) {
                throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
            }
            Intent intent = new Intent(hostActivity, PictureSelectorSupporterActivity.class);
            hostActivity.startActivity(intent);
            // The enter animation comes from the style's window animation, and ps_anim_fade_in is
            // used as the exit animation of the current activity.
            hostActivity.overridePendingTransition(config2.selectorStyle.getWindowAnimationStyle().activityEnterAnimation, R.anim.ps_anim_fade_in);
        }
    }

    @Override
    public void onRefresh() {
        KProperty[] property = AlbumFragment.delegatedProperties;
        AlbumViewModel viewModel = fragment.getViewModel();
        // The connected device id is read from the state flow; null or empty means no device, so
        // the refresh does nothing.
        String deviceId = (String) ((kotlinx.coroutines.flow.StateFlow) viewModel.connectedDevice.flow).getValue();
        if (deviceId == null) {
            return;
        }
        if (deviceId.length() == 0) {
            return;
        }
        // Push state 1 starts AlbumRefreshTask for this device and 3 starts AlbumSyncRefreshTask;
        // any other state ignores the refresh. Both run in the view model's scope, so they are
        // cancelled when the view model is cleared.
        int startState = ((Number) viewModel.getPushState().getValue()).intValue();
        if (startState == 1) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlbumRefreshTask(viewModel, deviceId, null));
        } else if (startState == 3) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlbumSyncRefreshTask(viewModel, null));
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        KProperty[] property = AlbumFragment.delegatedProperties;
        final AlbumFragment fragment = this.fragment;
        // Only RESULT_OK is handled; a cancelled activity is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // In push state 3 the returned crops are queued for saving; any other state shows a
            // failure toast instead.
            int mode = ((Number) fragment.getViewModel().getPushState().getValue()).intValue();
            if (mode == 3) {
                Intent data = result.getData();
                // A missing intent, a missing albumCrop extra or an empty list is ignored.
                ArrayList<String> crops = data != null ? data.getStringArrayListExtra("albumCrop") : null;
                if (crops != null) {
                    if (crops.isEmpty()) {
                        return;
                    }
                    // pendingCount records how many items were already listed, so that push
                    // progress can map its index onto adapter positions; e.g. with 4 existing
                    // items, push index 2 targets position 6. An empty list keeps the previous
                    // value.
                    if (!fragment.adapter.sources.isEmpty()) {
                        fragment.pendingCount = fragment.adapter.sources.size();
                    }
                    // selectedItems is cleared and refilled, so the save coroutine receives only
                    // this batch.
                    final ArrayList cropItems = fragment.selectedItems;
                    cropItems.clear();
                    for (String path : crops) {
                        File file = new File(path);
                        // Each path becomes an AlbumItem named after the file without its
                        // extension, e.g. /x/a.jpg gives a.
                        String name = FilesKt.getNameWithoutExtension(file);
                        String filePath = file.getPath();
                        AlbumItem item = filePath == null ? null : new AlbumItem(name, filePath, true, true, null);
                        if (item != null) {
                            cropItems.add(item);
                        }
                    }
                    AlbumViewModel viewModel = fragment.getViewModel();
                    // If a push is already running, the items stay in selectedItems but no new
                    // save starts.
                    if (viewModel.isPushing()) {
                        return;
                    }
                    // The job is kept in pushJob on the view model.
                    viewModel.pushJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AlbumSaveCoroutine(viewModel, cropItems, null));
                }
            } else {
                fragment.getToast().showFailed(2132082872);
            }
        }
    }

}
