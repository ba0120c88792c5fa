// Stand-in for MobTools' com.mob.tools.FakeActivity (MobSDK is not served): a page object hosted by a real Activity.
package com.mob.tools;

import android.app.Activity;
import android.content.Context;

public class FakeActivity {

    protected Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }

    public void finish() {
        if (activity != null) {
            activity.finish();
        }
    }
}
