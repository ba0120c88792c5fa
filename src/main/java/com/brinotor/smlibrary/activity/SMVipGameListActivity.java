/*
 * Shows an icon's VIP games over a background picture and gates each tap on the client's unlock
 * state. The icon arrives in the intent as a parcelable. The click handler reads the SMGameClient
 * singleton on every tap rather than keeping it.
 */
package com.brinotor.smlibrary.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinotor.smlibrary.adapter.Game3DNewAdapter;
import com.brinotor.smlibrary.browser.lib.utils.PostDataUtils;
import com.brinotor.smlibrary.browser.lib.utils.SmIntentUtils;
import com.brinotor.smlibrary.browser.lib.utils.SmStringExtKt;
import com.brinotor.smlibrary.databinding.ActivitySmSdkVipGameListBinding;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.entity.SMIconListParent;
import com.brinotor.smlibrary.listener.IVipPayClickListener;
import com.brinotor.smlibrary.utils.SMGameClient;
import com.brinotor.smlibrary.utils.URLContent;
import com.bumptech.glide.Glide;

/**
 * The VIP games of an icon (SmIntentUtils.jumpToVip, extra "game"). A game opens only while the
 * motion center is unlocked for the user; otherwise the tap reports the VIP opening and hands over
 * to the host's VIP purchase.
 */
public class SMVipGameListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySmSdkVipGameListBinding binding = ActivitySmSdkVipGameListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());

        SMIconListParent icon = getIntent().getParcelableExtra("game");
        if (icon == null) {
            finish();
            return;
        }
        binding.tvTitle.setText(icon.getIconName());
        // isChina picks one of the two URLContent pictures, and Glide loads it into the background
        // view, tied to this activity's lifecycle.
        Glide.with(this).load(SmStringExtKt.isChina(URLContent.VIP_PICTURE_CN, URLContent.VIP_PICTURE_EN)).into(binding.ivVipBg);
        binding.rvGameList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGameList.setAdapter(new Game3DNewAdapter(this, icon.getGameList(), this::onGameClick));
    }

    private void onGameClick(SMGameInfo info) {
        SMGameClient client = SMGameClient.getInstance();
        // Checked on each tap, so an unlock that happens while the list is open takes effect on
        // the next tap.
        if (client.isUnLockMotionCenter()) {
            SmIntentUtils.smartJump(this, info);
            return;
        }
        // The VIP opening is reported even when no purchase listener is set. In that case the tap
        // ends with nothing else happening.
        PostDataUtils.reportOpenVip();
        IVipPayClickListener listener = client.getIVipPayClickListener();
        if (listener != null) {
            listener.startVipPay(this);
        }
    }
}
