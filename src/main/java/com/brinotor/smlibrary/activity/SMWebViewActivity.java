/*
 * Loads the url extra into the binding's web view with JavaScript, DOM storage and unprompted
 * media playback turned on, under the title extra. The back row, the back icon and system back all
 * go through goBack. onDestroy notifies the game listener before destroying the web view.
 */
package com.brinotor.smlibrary.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.brinotor.smlibrary.databinding.ActivitySmWebviewBinding;
import com.brinotor.smlibrary.listener.IGameGSensor;
import com.brinotor.smlibrary.utils.SMGameClient;

/**
 * Shows a game or a link of the portal in the SDK's web view, titled with the game's name. Back
 * goes back in the page's history first; leaving the page tells the host that the game closed.
 */
public class SMWebViewActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    private ActivitySmWebviewBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        binding.tvTitle.setText(title == null ? "" : title);
        binding.rlBack.setOnClickListener(v -> goBack());
        binding.ivBack.setOnClickListener(v -> goBack());
        // Registered as enabled and never disabled, so system back always goes through goBack
        // instead of closing the activity directly.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                goBack();
            }
        });

        WebSettings settings = binding.swv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // With a WebViewClient set, pages navigated to inside the view open in it rather than
        // being handed to another app.
        binding.swv.setWebViewClient(new WebViewClient());

        String url = getIntent().getStringExtra(EXTRA_URL);
        // A null or empty url leaves the web view blank, with only the title and back handling set
        // up.
        if (!TextUtils.isEmpty(url)) {
            binding.swv.loadUrl(url);
        }
    }

    private void goBack() {
        if (binding.swv.canGoBack()) {
            binding.swv.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy of the activity, whichever way the page was left; a null listener
        // is skipped.
        IGameGSensor listener = SMGameClient.getInstance().getGameGSonsorListener();
        if (listener != null) {
            listener.closeGame();
        }
        binding.swv.destroy();
        super.onDestroy();
    }
}
