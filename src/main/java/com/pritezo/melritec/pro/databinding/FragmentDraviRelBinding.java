package com.pritezo.melritec.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.widget.LoadingView;

/**
 * Binding for fragment_ernie_bot (the DraviRel chat screen). All children are required, and the
 * first one not found aborts bind.
 */
public final class FragmentDraviRelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout askHistory;

    @NonNull
    public final TextView ask1;

    @NonNull
    public final TextView ask2;

    @NonNull
    public final TextView ask3;

    @NonNull
    public final TextView ask4;

    @NonNull
    public final TextView btnAsk;

    @NonNull
    public final TextView btnSpeak;

    @NonNull
    public final NestedScrollView chatScrollview;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText etQuestion;

    @NonNull
    public final ImageView imgJp;

    @NonNull
    public final ImageView imgVoice;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipelay;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvHistoryTip;

    @NonNull
    public final LinearLayout viewBottomAsk;

    @NonNull
    public final LinearLayout viewBottomSpeak;

    private FragmentDraviRelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout askHistory, @NonNull TextView ask1, @NonNull TextView ask2, @NonNull TextView ask3, @NonNull TextView ask4, @NonNull TextView btnAsk, @NonNull TextView btnSpeak, @NonNull NestedScrollView chatScrollview, @NonNull LinearLayout contentLayout, @NonNull EditText etQuestion, @NonNull ImageView imgJp, @NonNull ImageView imgVoice, @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipelay, @NonNull MaterialToolbar toolbar, @NonNull TextView tvHistoryTip, @NonNull LinearLayout viewBottomAsk, @NonNull LinearLayout viewBottomSpeak) {
        this.rootView = rootView;
        this.askHistory = askHistory;
        this.ask1 = ask1;
        this.ask2 = ask2;
        this.ask3 = ask3;
        this.ask4 = ask4;
        this.btnAsk = btnAsk;
        this.btnSpeak = btnSpeak;
        this.chatScrollview = chatScrollview;
        this.contentLayout = contentLayout;
        this.etQuestion = etQuestion;
        this.imgJp = imgJp;
        this.imgVoice = imgVoice;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipelay = swipelay;
        this.toolbar = toolbar;
        this.tvHistoryTip = tvHistoryTip;
        this.viewBottomAsk = viewBottomAsk;
        this.viewBottomSpeak = viewBottomSpeak;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDraviRelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDraviRelBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ernie_bot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDraviRelBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.askHistory;
            LinearLayout askHistory = ViewBindings.findChildViewById(rootView, id);
            if (askHistory == null) {
                break missingId;
            }
            id = R.id.ask1;
            TextView ask1 = ViewBindings.findChildViewById(rootView, id);
            if (ask1 == null) {
                break missingId;
            }
            id = R.id.ask2;
            TextView ask2 = ViewBindings.findChildViewById(rootView, id);
            if (ask2 == null) {
                break missingId;
            }
            id = R.id.ask3;
            TextView ask3 = ViewBindings.findChildViewById(rootView, id);
            if (ask3 == null) {
                break missingId;
            }
            id = R.id.ask4;
            TextView ask4 = ViewBindings.findChildViewById(rootView, id);
            if (ask4 == null) {
                break missingId;
            }
            id = R.id.btnAsk;
            TextView btnAsk = ViewBindings.findChildViewById(rootView, id);
            if (btnAsk == null) {
                break missingId;
            }
            id = R.id.btnSpeak;
            TextView btnSpeak = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeak == null) {
                break missingId;
            }
            id = R.id.chatScrollview;
            NestedScrollView chatScrollview = ViewBindings.findChildViewById(rootView, id);
            if (chatScrollview == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.etQuestion;
            EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
            if (etQuestion == null) {
                break missingId;
            }
            id = R.id.imgJp;
            ImageView imgJp = ViewBindings.findChildViewById(rootView, id);
            if (imgJp == null) {
                break missingId;
            }
            id = R.id.imgVoice;
            ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
            if (imgVoice == null) {
                break missingId;
            }
            id = R.id.loadingView;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swipelay;
            SwipeRefreshLayout swipelay = ViewBindings.findChildViewById(rootView, id);
            if (swipelay == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tvHistoryTip;
            TextView tvHistoryTip = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTip == null) {
                break missingId;
            }
            id = R.id.viewBottomAsk;
            LinearLayout viewBottomAsk = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomAsk == null) {
                break missingId;
            }
            id = R.id.viewBottomSpeak;
            LinearLayout viewBottomSpeak = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomSpeak == null) {
                break missingId;
            }
            return new FragmentDraviRelBinding((LinearLayout) rootView, askHistory, ask1, ask2, ask3, ask4, btnAsk, btnSpeak, chatScrollview, contentLayout, etQuestion, imgJp, imgVoice, loadingView, recyclerView, swipelay, toolbar, tvHistoryTip, viewBottomAsk, viewBottomSpeak);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
