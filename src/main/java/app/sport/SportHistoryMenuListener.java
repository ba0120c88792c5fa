/*
 * Handles two user actions on the sport history fragment. Pull-to-refresh asks the paging
 * presenter's UI receiver to reload. The share menu item renders the user header and the list into
 * one bitmap, saves it to a file and opens a share for that file. Both handlers read the
 * fragment's view binding and adapter at call time rather than caching them.
 */
package app.sport;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;

import app.connectivity.ShareHelper;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.sport.SportHistoryFragment;

import java.io.File;

import paging.PagingDiffer;
import paging.PagingPresenter;
import paging.UiReceiver;
import refresh.ActionListener;
import widgets.MenuItemClickListener;

public final class SportHistoryMenuListener implements MenuItemClickListener, ActionListener
{
    public final SportHistoryFragment fragment;

    public SportHistoryMenuListener(SportHistoryFragment owner) {
        this.fragment = owner;
    }

    @Override
    public void onRefresh() {
        HistoryListAdapter adapter = fragment.pagingAdapter;
        UiReceiver receiver = ((PagingPresenter) ((PagingDiffer) adapter.differ).presenter).uiReceiver;
        // Without a UI receiver the refresh request is dropped.
        if (receiver == null) {
            return;
        }
        receiver.refresh();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            int containerWidth = fragment.getViewBind().refreshLayout.getWidth();
            int containerHeight = fragment.getViewBind().refreshLayout.getHeight();
            // The image is as wide as the list and as tall as the user header plus the list. For
            // example, a 1080 × 1600 list under a 300 px header gives a 1080 × 1900 bitmap.
            int totalHeight = containerHeight + fragment.getViewBind().layoutUser.getHeight();
            // RGB_565 stores two bytes per pixel and has no alpha channel.
            Bitmap savedBitmap = Bitmap.createBitmap(containerWidth, totalHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(savedBitmap);

            fragment.getViewBind().layoutUser.draw(canvas);
            // Shifting the canvas by the header height makes the list bitmap drawn next land just
            // below the header.
            canvas.translate(0, fragment.getViewBind().layoutUser.getHeight());

            fragment.getViewBind().refreshLayout.setDrawingCacheEnabled(true);
            fragment.getViewBind().refreshLayout.buildDrawingCache();
            final Bitmap temp = fragment.getViewBind().refreshLayout.getDrawingCache();
            // The cache bitmap belongs to the view, so it is copied before destroyDrawingCache
            // releases it.
            Bitmap bm = Bitmap.createBitmap(temp, 0, 0, temp.getWidth(), temp.getHeight());
            fragment.getViewBind().refreshLayout.destroyDrawingCache();
            canvas.drawBitmap(bm, 0, 0, null);
            bm.recycle();

            Context context = fragment.getContext();
            if (context != null) {
                File file = ShareHelper.saveBitmap(context, savedBitmap);
                if (file != null) {
                    ShareHelper.shareFile(context, file);
                }
            }
        }
        // Returns true for every menu item, so clicks on items other than share are also reported
        // as handled.
        return true;
    }
}
