/*
 * Hands the EditUserInfoActivity out under two of its supertypes, so code in the same activity
 * scope that asks for a BasePromptActivity or an avatar-select listener gets that activity object.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.compat.dagger.annonation.ActivityScope;
import com.garmetor.wristband.app.ui.account.AvatarSelectHelper;
import com.garmetor.wristband.app.ui.account.EditUserInfoActivity;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;

import dagger.Provides;

@dagger.Module
public class EditUserInfoActivityModule {

    /**
     * Activity scope means repeated requests within one activity component share the first result.
     */
    @ActivityScope
    @Provides
    public BasePromptActivity provideBasePromptActivity(EditUserInfoActivity activity) {
        return activity;
    }

    @ActivityScope
    @Provides
    public AvatarSelectHelper.OnAvatarSelectListener provideAvatarSelectListener(EditUserInfoActivity activity) {
        return activity;
    }
}
