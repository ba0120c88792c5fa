/*
 * Tracks live activities through the platform lifecycle callbacks. onActivityCreated pushes onto
 * the front of a deque and onActivityDestroyed removes that activity, while the other callbacks do
 * nothing. The deque is public, so readers get the newest activity with peekFirst.
 */
package di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.ArrayDeque

/**
 * Keeps the stack of created activities (the newest first), registered by MyApplication before
 * any activity starts.
 */
class ProcessLifecycleManager : Application.ActivityLifecycleCallbacks {

    @JvmField
    val activities = ArrayDeque<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.push(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removes the first equal element wherever it sits. For example, an older activity
        // destroyed while newer ones are on top is taken out from the middle.
        activities.remove(activity)
    }
}
