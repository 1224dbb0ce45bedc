package com.google.android.play.core.review

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import reviewservice.ReviewServiceHolder

/** The review manager: asks the review service for a review flow, then launches it over an activity. */
class b_2(private val service: ReviewServiceHolder) {

    fun requestReviewFlow(): Task<ReviewInfo> = Tasks.forResult(ReviewInfo(service.context.packageName))

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> = Tasks.forResult(null)
}
