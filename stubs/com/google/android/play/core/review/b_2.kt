// Stand-in for Play Core's review manager: hands out a review flow for the app and launches it at once.
package com.google.android.play.core.review

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import reviewservice.ReviewServiceHolder

class b_2(private val service: ReviewServiceHolder) {

    fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo(service.context.packageName))

    /**
     * This completes at once and shows nothing, while Play first opens the review flow.
     */
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Tasks.forResult(null)
}
