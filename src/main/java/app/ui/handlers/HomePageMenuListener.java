/*
 * Handles the home page's menu. For one specific item id it draws the fragment's root view into a
 * bitmap, saves it and shares the file. Every other item is ignored, and the callback returns
 * false in all cases.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MenuItem;
import android.view.View;

import app.share.ShareHelper;
import com.pritezo.melritec.pro.ui.HomePageFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import timber.log.Timber;
import menus.MenuClickCallback;
import toolbar.ActionListener;

import java.io.File;

public final class HomePageMenuListener implements MenuClickCallback, ActionListener {
    public final HomePageFragment fragment;

    public HomePageMenuListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        KProperty[] kProperties = HomePageFragment.delegatedProperties;
        HomePageFragment fragment = this.fragment;
        if (item.getItemId() == 2131428835) {
            Context context = fragment.getContext();
            if (context != null) {
                View root = fragment.getViewBind().getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "viewBind.root");
                Bitmap bitmap;
                try {
                    // createBitmap throws if the root has zero width or height, as before layout.
                    // The catch logs the error and leaves bitmap null, so nothing is shared.
                    bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(view.width,… Bitmap.Config.ARGB_8888)");
                    root.draw(new Canvas(bitmap));
                } catch (Exception e) {
                    Timber.Forest.e(e);
                    bitmap = null;
                }
                if (bitmap != null) {
                    File file = ShareHelper.saveBitmap(context, bitmap);
                    // saveBitmap may return null, in which case sharing is skipped.
                    if (file != null) {
                        ShareHelper.shareFile(context, file);
                    }
                }
            }
        }
        return false;
    }
}
