/*
 * A single View.OnClickListener serves many screens. The constructor fixes an integer type and two
 * objects, and onClick switches on type, casts target and extra to the classes that branch
 * expects, and runs one action on them. The actions start sport checks on a SportFragment, show
 * dialogs whose listeners lead back to their hosts, pass device picks to DeviceBindFragment,
 * delete list rows by adapter position, throttle clicks through view tags, toggle playback and
 * open URLs. Each type must be paired with the matching target and extra classes, or the click
 * fails with ClassCastException. Any type above 16 falls to the Uri branch.
 */
package app.sport;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ConfirmHost;
import app.album.EmojiImageLoader;
import app.album.TextDialogFragment;
import app.book.BookViewHolder;
import app.book.ConfirmDialogFragment;
import app.book.DeleteBookDialogFragment;
import app.chat.ResetAction;
import app.confirm.ComponentPosition;
import app.nav.AppComponent;
import app.devicebind.DeviceListAdapter;
import app.devicebind.ScanDeviceViewHolder;
import app.devicebind.ScanResult;
import app.dispatch4.MultiDispatcher;
import app.dispatch5.CallbackDispatcher;
import entity.DraviRelEntity;
import app.feedback.FeedbackChatHelper;
import app.feedback.OpenUrlDirections;

import app.holder.ActivityHolder;
import app.permission.PermissionDialogFragment;
import app.permission.step.PermissionStep;
import app.sport.adapter.ManageAdapter;
import app.sport.detail.MultiTypeAdapter;
import app.sport.select.SportSelectAdapter;
import app.sport.types.SportTypeItem;
import app.state.KeyboardState;
import app.text.EditTextUtils;
import app.ui.banner.PageClickBridge;
import app.ui.dispatch.BannerPageAdapter;
import app.ui.dispatch.BannerPageHolder;
import app.ui.dispatch.PageClickListener;
import app.util.TaggedDispatcher;
import app.widget.BaseTipBar;
import app.widget.TipBar;
import collections.ListExtensions;
import com.github.rennelio.tool.R;
import com.brinotor.smlibrary.banner.adapter.BannerAdapter;
import com.brinotor.smlibrary.browser.lib.ada.BaseQuickAdapter;
import com.brinotor.smlibrary.browser.lib.ada.BaseViewHolder;
import com.pritezo.melritec.pro.ui.device.bind.DeviceBindFragment;
import com.pritezo.melritec.pro.ui.device.book.BookFragment;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsFragment;
import com.pritezo.melritec.pro.ui.device.contacts.ContactsViewModel;
import com.pritezo.melritec.pro.ui.dravirel.DraviRelFragment;
import com.pritezo.melritec.pro.ui.settings.EditUserFragment;
import com.pritezo.melritec.pro.ui.settings.SettingsActionListener;
import com.pritezo.melritec.pro.ui.settings.Variant;
import com.pritezo.melritec.pro.ui.sport.SportFragment;

import contacts.ContactViewHolder;
import contacts.ContactsAdapter;
import contacts.DeleteContactTask;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by several screens; {@code type} selects the action and
 * {@code target}/{@code extra} carry the objects it works on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch of onClick; 0 to 16 have their own cases and every other value takes the
     * default Uri branch.
     */
    public final int type;
    /**
     * The objects the chosen branch casts and acts on; their classes depend on type, for example a
     * SportSelectAdapter and SportFragment for 0, or a View and Function1 for 8.
     */
    public final Object target,extra;

    public ClickDispatcher(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                SportSelectAdapter selectAdapter = (SportSelectAdapter) target;
                SportFragment sportFragment = (SportFragment) extra;
                ArrayList arrayList = selectAdapter.items;
                // A null item stops the branch at the tip below, before any field of the fragment
                // changes.
                SportTypeItem sportTypeItem = (SportTypeItem) ListExtensions.getOrNull(selectAdapter.selectedIndex, arrayList);
                if (sportTypeItem == null) {
                    View root = sportFragment.getViewBind().getRoot();
                    // Shows a TipBar over the fragment's root view and returns, so the fragment's
                    // sport fields keep their previous values.
                    TipBar.make(root, root.getResources().getText(2132084413), -1).show();
                    return;
                }
                // The item's type is shifted by 2 to form sportType, so an item type of 5 gives
                // sportType 7; the last branch of SportFragmentLambda applies the same shift.
                sportFragment.sportType = sportTypeItem.type + 2;
                sportFragment.sportCategory = sportTypeItem.getCategory();
                sportFragment.indoorMode = sportTypeItem.indoor;
                // checkState is reset to None right before startCheck, the same order
                // SportFragmentLambda uses for its fixed indoor presets.
                sportFragment.checkState = SportCheckState.None;
                sportFragment.startCheck();
                return;
            }
            case 1: {
                FragmentManager fragmentManager = (FragmentManager) target;
                EmojiImageLoader emojiImageLoader = (EmojiImageLoader) extra;
                // Builds a TextDialogFragment whose "text" argument holds a string resource id,
                // sets a MultiDispatcher of kind 14 over the loader as its listener, and shows it
                // through the given FragmentManager.
                TextDialogFragment dialog = new TextDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("text", 2132082870);
                dialog.setArguments(bundle);
                dialog.listener = new MultiDispatcher(14, emojiImageLoader);
                dialog.M(fragmentManager, null);
                return;
            }
            case 2: {
                DialogFragment dialog = (PermissionDialogFragment) target;
                PermissionStep step = (PermissionStep) extra;
                // Closes the permission dialog, with both flags false, before telling the step it
                // has finished.
                dialog.F(false, false);
                step.finish();
                return;
            }
            case 3: {
                DeviceListAdapter deviceListAdapter = (DeviceListAdapter) target;
                ScanResult device = (ScanResult) extra;
                // With no listener set the click does nothing; otherwise the listener's target is
                // cast to DeviceBindFragment and receives the device's address and name.
                MultiDispatcher dispatcher = (MultiDispatcher) deviceListAdapter.listener;
                if (dispatcher == null) {
                    return;
                }
                ((DeviceBindFragment) dispatcher.target).onDeviceSelected(device.address, device.name);
                return;
            }
            case 4: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) target;
                ScanDeviceViewHolder holder = (ScanDeviceViewHolder) extra;
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) multiTypeAdapter.listener;
                if (callbackDispatcher == null) {
                    return;
                }
                // Looks the device up in the adapter's sorter by the holder's binding position at
                // click time, not by a value captured when the row was bound.
                Object obj = ((KeyboardState) multiTypeAdapter.sorter).get(holder.getBindingAdapterPosition());
                ScanResult device2 = (ScanResult) obj;
                ((DeviceBindFragment) callbackDispatcher.target).onDeviceSelected(device2.address, device2.name);
                return;
            }
            case 5: {
                RecyclerView.ViewHolder holder2 = (BookViewHolder) target;
                ManageAdapter manageAdapter = (ManageAdapter) extra;
                // -1 is RecyclerView.NO_POSITION, which a holder reports when it is no longer
                // bound to an adapter item; such clicks are dropped.
                int bindingAdapterPosition = holder2.getBindingAdapterPosition();
                if (bindingAdapterPosition == -1) {
                    return;
                }
                ActivityHolder activityHolder = (ActivityHolder) manageAdapter.listener;
                if (activityHolder == null) {
                    return;
                }
                BookFragment bookFragment = (BookFragment) activityHolder.owner;
                // The string stored under "ebook" comes from the BookFragment's resources. The
                // ComponentPosition listener carries the row position and the fragment back from
                // the dialog.
                String string2 = bookFragment.getString(2132083377);
                DeleteBookDialogFragment deleteBookDialogFragment = new DeleteBookDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ebook", string2);
                deleteBookDialogFragment.setArguments(bundle);
                deleteBookDialogFragment.listener = new ComponentPosition(bindingAdapterPosition, bookFragment);
                // The dialog is shown through the BookFragment's child FragmentManager, so it
                // belongs to that fragment.
                deleteBookDialogFragment.M(bookFragment.getChildFragmentManager(), null);
                return;
            }
            case 6: {
                FragmentManager fragmentManager2 = (FragmentManager) target;
                ConfirmHost confirmHost = (ConfirmHost) extra;
                ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
                // Unlike case 1, no arguments Bundle is set; a TaggedDispatcher of kind 16 over
                // the ConfirmHost receives the dialog's result.
                confirmDialogFragment.listener = new TaggedDispatcher(16, confirmHost);
                confirmDialogFragment.M(fragmentManager2, null);
                return;
            }
            case 7: {
                RecyclerView.ViewHolder holder3 = (ContactViewHolder) target;
                ContactsAdapter contactsAdapter = (ContactsAdapter) extra;
                int bindingAdapterPosition2 = holder3.getBindingAdapterPosition();
                if (bindingAdapterPosition2 == -1) {
                    return;
                }
                ActivityHolder activityHolder2 = (ActivityHolder) contactsAdapter.listener;
                if (activityHolder2 == null) {
                    return;
                }
                ContactsFragment contactsFragment = (ContactsFragment) activityHolder2.owner;
                ContactsViewModel viewModel = contactsFragment.getViewModel();
                // Starts DeleteContactTask with the captured position in the view model's
                // viewModelScope, so the coroutine belongs to the view model's lifetime rather
                // than to the click.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteContactTask(viewModel, bindingAdapterPosition2, null));
                // This call on the add button runs right after launch and does not wait for the
                // delete coroutine to finish.
                contactsFragment.getViewBind().fabAdd.l();
                return;
            }
            case 8: {
                View this_clickTrigger = (View) target;
                Function1 function1 = (Function1) extra;
                long currentTimeMillis = System.currentTimeMillis();
                int lastTimeKey = R.id.triggerLastTimeKey;
                // Throttling state lives in two view tags: the time of the last accepted click and
                // the minimum gap in milliseconds.
                Object tag = this_clickTrigger.getTag(lastTimeKey);
                if (tag == null) {
                    // A view that has never been clicked counts as last clicked at time 0, so its
                    // first click passes.
                    tag = 0L;
                }
                long elapsed = currentTimeMillis - ((Long) tag).longValue();
                Object tag2 = this_clickTrigger.getTag(R.id.triggerDelayKey);
                if (tag2 == null) {
                    // Without a delay tag the gap is -1, which any non-negative elapsed time
                    // reaches, so every click passes.
                    tag2 = -1L;
                }
                // Ignore clicks that arrive before the configured delay has passed
                if (elapsed >= ((Long) tag2).longValue()) {
                    // With a delay of 500 and a last click at 1000, a click at 1400 (elapsed 400)
                    // is dropped and one at 1500 is accepted. Only accepted clicks update the
                    // stored time, so dropped clicks do not extend the wait.
                    this_clickTrigger.setTag(lastTimeKey, Long.valueOf(currentTimeMillis));
                    function1.invoke(this_clickTrigger);
                    return;
                }
                return;
            }
            case 9: {
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) extra;
                // Passes the adapter, the holder and the clicked view to the banner adapter's
                // static helper; case 12 does the same with the other banner adapter class.
                BannerAdapter.a((BannerAdapter) target, viewHolder, v);
                return;
            }
            case 10: {
                // Passes the holder, the adapter and the clicked view to BaseQuickAdapter.a.
                BaseQuickAdapter.a((BaseViewHolder) target, (BaseQuickAdapter) extra, v);
                return;
            }
            case 11: {
                String text = EditTextUtils.getText((EditText) target);
                // Empty text is ignored and the dialog stays open; only non-empty text goes on to
                // close it.
                if (!(text.length() > 0)) {
                    return;
                }
                Variant variant = (Variant) extra;
                Fragment parentFragment = variant.getParentFragment();
                // The nickname is written only when the parent fragment implements
                // SettingsActionListener. That listener is then cast to EditUserFragment, which
                // stores the text and shows it in the nickname item.
                SettingsActionListener settingsActionListener = parentFragment instanceof SettingsActionListener ? (SettingsActionListener) parentFragment : null;
                if (settingsActionListener != null) {
                    EditUserFragment editUserFragment = (EditUserFragment) settingsActionListener;
                    editUserFragment.nickname = text;
                    editUserFragment.getViewBind().itemNickname.getTextView().setText(text);
                }
                // The dialog closes whether or not a parent received the text.
                variant.F(false, false);
                return;
            }
            case 12: {
                RecyclerView.ViewHolder viewHolder2 = (RecyclerView.ViewHolder) extra;
                com.youth.banner.adapter.BannerAdapter.b((com.youth.banner.adapter.BannerAdapter) target, viewHolder2, v);
                return;
            }
            case 13: {
                DraviRelFragment draviRelFragment = (DraviRelFragment) target;
                DraviRelEntity entity = (DraviRelEntity) extra;
                // A playing lastItem is stopped first, and clicking that same entity again only
                // stops it, which makes the click a play/stop toggle.
                DraviRelEntity lastItem = draviRelFragment.lastItem;
                if (lastItem != null && lastItem.isPlaying) {
                    lastItem.isPlaying = false;
                    draviRelFragment.getViewModel().stop(lastItem);
                    if (lastItem == entity) {
                        return;
                    }
                }
                if (lastItem != null) {
                    lastItem.isPlaying = true;
                }
                // Playback of the clicked entity starts with a ResetAction of kind 1 on the
                // fragment as its callback.
                draviRelFragment.getViewModel().play(entity, new ResetAction(draviRelFragment, 1));
                return;
            }
            case 14: {
                BannerPageAdapter pageAdapter = (BannerPageAdapter) target;
                // The position is read before the bridge check; -1 means the holder has no adapter
                // position, and the click is ignored.
                int adapterPosition = ((BannerPageHolder) extra).getAdapterPosition();
                if (pageAdapter.pageClickBridge == null) {
                    return;
                }
                if (adapterPosition == -1) {
                    return;
                }
                // c_2.p receives the adapter position together with the item count, and its result
                // is the index passed to the bridge's PageClickListener.
                int realPosition = com.bumptech.glide.c_2.p(adapterPosition, pageAdapter.items.size());
                PageClickBridge bridge = pageAdapter.pageClickBridge;
                ((PageClickListener) bridge.listener).onPageClick(realPosition);
                return;
            }
            case 15: {
                BaseTipBar bar = (TipBar) target;
                ((View.OnClickListener) extra).onClick(v);
                // The caller's listener runs first; the bar is dismissed afterwards with 1 as the
                // argument.
                bar.dispatchDismiss(1);
                return;
            }
            case 16: {
                FeedbackChatHelper helper = (FeedbackChatHelper) target;
                String url = (String) extra;
                // Opens the URL destination from the helper fragment's NavController, passing the
                // URL to OpenUrlDirections through navigateSafely.
                AppComponent.navigateSafely(androidx.navigation.fragment.NavHostFragment.findNavController(helper.fragment), new OpenUrlDirections(url));
                return;
            }
            default: {
                FeedbackChatHelper helper2 = (FeedbackChatHelper) target;
                Uri uri = (Uri) extra;
                // Works like case 16, but the Uri is turned into a string first; every type not
                // matched above lands here.
                AppComponent.navigateSafely(androidx.navigation.fragment.NavHostFragment.findNavController(helper2.fragment), new OpenUrlDirections(uri.toString()));
                return;
            }
        }
    }
}
