/*
 * Hands the FillUserInfoActivity out as both BasePromptActivity and the avatar-select listener, so
 * either request within one activity scope resolves to the same activity object.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.AvatarSelectHelper;
import com.garmetor.wristband.app.ui.account.FillUserInfoActivity;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;

import dagger.Provides;

@dagger.Module
public class FillUserInfoActivityModule {

    @ActivityScope
    @Provides
    public BasePromptActivity provideBasePromptActivity(FillUserInfoActivity activity) {
        return activity;
    }

    /**
     * Held per activity scope, so repeated injections in one component share the first result.
     */
    @ActivityScope
    @Provides
    public AvatarSelectHelper.OnAvatarSelectListener provideAvatarSelectListener(FillUserInfoActivity activity) {
        return activity;
    }
}
