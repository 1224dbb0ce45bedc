/*
 * Keeps a record of which activities are currently started and which are resumed. It does this by
 * registering lifecycle callbacks on the Application once and answering queries from those
 * records. The recorder holds only weak references, so an activity that is gone but was never
 * reported stopped or paused counts as absent and is pruned later. Each activity creation also
 * passes the application context to AdSdkInitializer.
 */
package com.kakao.adfit.support

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

object ActivityTracker {

    private val activityCallbacks = ActivityRecorder()

    /**
     * compareAndSet lets exactly one register call attach the callbacks, even when several threads
     * race. The check in initialize only skips that call early.
     */
    private val registered = AtomicBoolean(false)

    fun hasStartedActivity(): Boolean {
        return activityCallbacks.startedActivities.any { it.get() != null }
    }

    fun hasResumedActivity(): Boolean {
        return activityCallbacks.resumedActivities.any { it.get() != null }
    }

    fun register(application: Application) {
        if (registered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(activityCallbacks)
        }
    }

    fun initialize(context: Context) {
        if (!registered.get()) {
            // The cast throws ClassCastException if applicationContext is not an Application.
            register(context.applicationContext as Application)
        }
    }

    class ActivityRecorder : Application.ActivityLifecycleCallbacks {

        val startedActivities = arrayListOf<WeakReference<Activity>>()
        val resumedActivities = arrayListOf<WeakReference<Activity>>()

        private fun clearDeadActivities() {
            resumedActivities.removeAll { it.get() == null }
            startedActivities.removeAll { it.get() == null }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            clearDeadActivities()
            activity.applicationContext?.apply { AdSdkInitializer.initialize(this) }
        }

        override fun onActivityStarted(activity: Activity) {
            startedActivities.add(WeakReference(activity))
        }

        override fun onActivityResumed(activity: Activity) {
            resumedActivities.add(WeakReference(activity))
        }

        override fun onActivityPaused(activity: Activity) {
            // Compares by identity and removes only the first match. An activity resumed before
            // registration is not found, and nothing changes.
            resumedActivities.indexOfFirst { it.get() === activity }
                .let { index -> if (index >= 0) resumedActivities.removeAt(index) }
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities.indexOfFirst { it.get() === activity }
                .let { index -> if (index >= 0) startedActivities.removeAt(index) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // doNothing
        }

        override fun onActivityDestroyed(activity: Activity) {
            clearDeadActivities()
        }
    }
}
