/*
 * Refresh callback for FriendEcgFragment whose action depends on kind. Kind 0 reloads the record
 * the view model currently holds; any other kind reloads the record list by running
 * FriendEcgSuspend through ViewModelExt.execute, with ecgRecordsResult as the reducer.
 */
package app.friend;

import com.pritezo.melritec.pro.model.data.SimpleEcgRecord;
import com.pritezo.melritec.pro.ui.friend.FriendEcgFragment;
import com.pritezo.melritec.pro.ui.friend.FriendEcgViewModel;

import kotlin.reflect.KProperty;

import app.swipe.RefreshCallback;

import viewmodel.ViewModelExt;

public final class FriendEcgAction implements RefreshCallback
{
   @Override
   public final void onRefresh() {
      FriendEcgFragment fragment = this.fragment;
      switch (kind)
      {
         case 0:
         {
            KProperty[] properties = FriendEcgFragment.$$delegatedProperties;
            SimpleEcgRecord record = fragment.getViewModel().currentRecord;
            // With no current record, refreshing in mode 0 does nothing.
            if (record != null) fragment.getViewModel().loadRecord(record);
            return;
         }
         default:
         {
            KProperty[] properties = FriendEcgFragment.$$delegatedProperties;
            FriendEcgViewModel viewModel = fragment.getViewModel();
            // A fresh FriendEcgSuspend is built on each refresh, bound to the same view model that
            // executes it.
            ViewModelExt.execute(viewModel, new FriendEcgSuspend(viewModel, null), null, FriendStateReducers.ecgRecordsResult, 3);
            return;
         }
      }
   }

   public FriendEcgAction(FriendEcgFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * 0 selects a single-record reload; every other value selects a list reload.
    */
   public final int kind;
   public final FriendEcgFragment fragment;
}
