/*
 * Runs the ad alert's jump. When the ad has a jump type, it first records a page view for the ad
 * id with the "dock" label. It then either opens the target URL through a VIEW intent (type 2) or
 * navigates in-app with the URL as an argument (type 3). Every path, including a missing jump
 * type, ends with the same F(false, false) call on the fragment. The fragment must be attached
 * when this runs, because requireContext and findNavController both need it.
 */
package com.pritezo.melritec.pro.ui.ad;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ads.AdDataCollectionInfo;

import app.sync.AdRepository;
import repository.AdRepositoryImpl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.nav.AppComponent;



/**
 * Handles a click on the ad: records it, opens the target and dismisses the dialog.
 */
public final class AdJumpAction extends Lambda implements Function0 {
    public final AdAlertFragment.Arguments $arguments;
    public final AdAlertFragment this$0;

    public AdJumpAction(AdAlertFragment.Arguments arguments, AdAlertFragment adAlertFragment) {
        super(0);
        this.$arguments = arguments;
        this.this$0 = adAlertFragment;
    }

    @Override
    public final Object invoke() {
        NavOptions arg0;
        Integer jump_type = this.$arguments.getJump_type();
        // With no jump type, nothing is recorded or opened, and control goes straight to the final
        // call.
        if (jump_type != null) {
            Number id = this.$arguments.getId();
            // A missing id skips only the record step; the jump itself still happens.
            if (id != null) {
                int intValue = id.intValue();
                AdRepository adRepository = this.this$0.adRepository;
                // adRepository is a late-initialized fragment field. Reaching this point before it
                // is set throws, rather than skipping the record.
                if (adRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adRepository");
                    throw null;
                }
                ((AdRepositoryImpl) adRepository).recordPageView(new AdDataCollectionInfo(intValue, "dock"));
            }
            // Only 2 and 3 act. Any other value records the view and then falls through to the
            // final call.
            switch (jump_type.intValue()) {
                case 2:
                    String jumpUrl = this.$arguments.getTargetUrl();
                    if (jumpUrl == null) {
                        break;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(jumpUrl));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(268435456);
                    this.this$0.requireContext().startActivity(intent);
                    break;
                case 3:
                    NavController m = androidx.navigation.fragment.NavHostFragment.findNavController(this.this$0);
                    String targetUrl = this.$arguments.getTargetUrl();
                    // A missing URL becomes an empty string, so the destination still gets a url
                    // argument.
                    if (targetUrl == null) {
                        targetUrl = "";
                    }
                    arg0 = AppComponent.defaultNavOptionsBuilder().a();
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putInt("title", 0);
                        bundle.putString("url", targetUrl);
                        // Navigation failures are only printed, so the final call still runs after
                        // a failed navigation.
                        m.navigate(2131429547, bundle, arg0);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                default:
                    break;
            }
        }
        // Reached on every path: no jump type, an unknown type, a null type-2 URL, or a caught
        // navigation failure.
        this.this$0.F(false, false);
        return Unit.INSTANCE;
    }
}
