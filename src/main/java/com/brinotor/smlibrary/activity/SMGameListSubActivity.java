/*
 * Lists one category's games from the parcelable SMGameListParent in the intent and routes each
 * tap by the isH5Game extra. That extra defaults to false, so a missing flag takes the non-H5
 * path.
 */
package com.brinotor.smlibrary.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinotor.smlibrary.adapter.Game3DNewAdapter;
import com.brinotor.smlibrary.browser.lib.utils.SmIntentUtils;
import com.brinotor.smlibrary.databinding.ActivitySmSdkGameListSubBinding;
import com.brinotor.smlibrary.entity.SMGameListParent;

/**
 * The games of one category (SMGameClient.startGameListSub), titled with its tag name; H5 games
 * open in the browser, the others through the game start.
 */
public class SMGameListSubActivity extends AppCompatActivity {
    public static final String EXTRA_LIST = "gameList";
    public static final String EXTRA_IS_H5 = "isH5Game";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySmSdkGameListSubBinding binding = ActivitySmSdkGameListSubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());

        SMGameListParent parent = getIntent().getParcelableExtra(EXTRA_LIST);
        boolean isH5Game = getIntent().getBooleanExtra(EXTRA_IS_H5, false);
        // Without a list the activity closes at once, before any title or adapter is set.
        if (parent == null) {
            finish();
            return;
        }
        binding.tvTitle.setText(parent.getTagName());
        binding.rvGameList.setLayoutManager(new LinearLayoutManager(this));
        // The flag is read once in onCreate and captured by the click lambda, so every game in the
        // list opens the same way.
        binding.rvGameList.setAdapter(new Game3DNewAdapter(this, parent.getGameList(), info -> {
            if (isH5Game) {
                SmIntentUtils.h5GameJump(this, info);
            } else {
                SmIntentUtils.smartJump(this, info);
            }
        }));
    }
}
