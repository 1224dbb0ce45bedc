/*
 * Delays one call inside a Runnable. The kind number picks a branch, and run() casts target and
 * argument to the types that branch expects, then hands them on, mostly to one static helper that
 * takes both. Nothing changes after construction, so every run of an instance takes the same
 * branch. Any kind with no branch of its own, negative numbers included, falls through to the last
 * branch.
 */
package app.dispatch

import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebView

import androidx.fragment.app.t1_2
import androidx.profileinstaller.ProfileInstallerInitializer

import co.telrenix.plugins.google.GooglePlugin

import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.aa_2
import com.applovin.impl.sdk.ad_2
import com.applovin.impl.sdk.ae_2
import com.applovin.sdk.AppLovinAd
import com.getcapacitor.PluginCall
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

import compat.handler.HandlerFactory

import strictmode.PolicyViolation
import strictmode.StrictModePolicies

import java.lang.ref.WeakReference
import java.util.Random

/**
 * target and argument are typed Any? so one class can carry every pairing. A value of the wrong
 * type, or a null, makes the branch's cast throw before any call is made.
 */
class SwitchRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * Exceptions from the casts or the called methods go to whoever runs this Runnable. Kind 0
     * still calls scheduleNext before its exception leaves.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val target = target as SerialTaskQueue
                val argument = argument as Runnable
                // Because of the finally block, scheduleNext runs after the task whether the task
                // returns normally or throws.
                try {
                    argument.run()
                } finally {
                    target.scheduleNext()
                }
            }
            
            1 -> {
                // Kind 1 hands the Typeface to target.i, with the target as the receiver rather
                // than as a static-call parameter.
                val target = target as androidx.activity.result.h_2
                val argument = argument as Typeface
                target.i(argument)
            }
            
            2 -> {
                val target = target as androidx.fragment.app.h_2
                val argument = argument as t1_2
                (target as androidx.fragment.app.g_2).a()
                // The argument is only turned into a string when
                // verbose logging is on for the "FragmentManager" tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    argument.toString()
                }
            }
            
            4 -> {
                // Kind 4 always ends by throwing the PolicyViolation, so it never returns
                // normally.
                val argument = argument as PolicyViolation
                StrictModePolicies.defaultPolicy
                throw argument
            }
            
            5 -> {
                val target = target as ProfileInstallerInitializer
                val argument = argument as Context
                // API 28 and up get the handler from HandlerFactory; older releases use a
                // plain main-looper Handler.
                val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    HandlerFactory.createHandler(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is 1000, so nextInt gives 0 to 999 and the delay below falls
                // between 5000 and 5999 ms, varying from run to run.
                val startOffset = Random().nextInt(Math.max(1000, 1))
                // Posts a ContextRunnable with kind 1 for the Context. This run() only schedules
                // it and returns without waiting for it.
                handler.postDelayed(ContextRunnable(argument, 1), (5000 + startOffset).toLong())
            }
            
            6 -> {
                // Task's type parameter is erased at run time, so this cast only checks that
                // target is some Task.
                @Suppress("UNCHECKED_CAST")
                val target = target as Task<GoogleSignInAccount>
                val argument = argument as PluginCall
                GooglePlugin.onSignInResultComplete(argument, target)
            }
            
            // Kinds 7 to 28 share one pattern: cast both values, then call a static helper on the
            // target's class with target first and argument second.
            7 -> {
                val target = target as com.applovin.exoplayer2.b.g_2.a_2
                val argument = argument as String
                com.applovin.exoplayer2.b.g_2.a_2.b(target, argument)
            }
            
            8 -> {
                val target = target as com.applovin.exoplayer2.l.w_2
                val argument = argument as com.applovin.exoplayer2.l.w_2.b_2
                com.applovin.exoplayer2.l.w_2.a(target, argument)
            }
            
            // Kinds 9, 10 and 11 share one target type and pick helper j, d or b by argument type.
            9 -> {
                val target = target as com.applovin.exoplayer2.m.n_2.a_2
                val argument = argument as com.applovin.exoplayer2.m.o_2
                com.applovin.exoplayer2.m.n_2.a_2.j(target, argument)
            }
            
            10 -> {
                val target = target as com.applovin.exoplayer2.m.n_2.a_2
                val argument = argument as Exception
                com.applovin.exoplayer2.m.n_2.a_2.d(target, argument)
            }
            
            11 -> {
                val target = target as com.applovin.exoplayer2.m.n_2.a_2
                val argument = argument as String
                com.applovin.exoplayer2.m.n_2.a_2.b(target, argument)
            }
            
            12 -> {
                val target = target as com.applovin.impl.adview.activity.b.a_2
                val argument = argument as String
                com.applovin.impl.adview.activity.b.a_2.e(target, argument)
            }
            
            13 -> {
                val target = target as com.applovin.impl.adview.b_2
                val argument = argument as AppLovinAd
                com.applovin.impl.adview.b_2.o(target, argument)
            }
            
            // Kinds 13 to 15 all use b_2 and choose o, u or m to match an AppLovinAd, a WebView or
            // a MotionEvent.
            14 -> {
                val target = target as com.applovin.impl.adview.b_2
                val argument = argument as WebView
                com.applovin.impl.adview.b_2.u(target, argument)
            }
            
            15 -> {
                val target = target as com.applovin.impl.adview.b_2
                val argument = argument as MotionEvent
                com.applovin.impl.adview.b_2.m(target, argument)
            }
            
            16 -> {
                val target = target as com.applovin.impl.adview.q_2
                val argument = argument as AppLovinAd
                com.applovin.impl.adview.q_2.e(target, argument)
            }
            
            17 -> {
                val target = target as com.applovin.impl.adview.q_2
                val argument = argument as Context
                com.applovin.impl.adview.q_2.f(target, argument)
            }
            
            18 -> {
                val target = target as com.applovin.impl.mediation.d.a_2
                val argument = argument as com.applovin.impl.mediation.b.f_2
                com.applovin.impl.mediation.d.a_2.a(target, argument)
            }
            
            19 -> {
                val target = target as com.applovin.impl.mediation.d.e_2
                val argument = argument as MaxErrorImpl
                com.applovin.impl.mediation.d.e_2.m(target, argument)
            }
            
            20 -> {
                val target = target as com.applovin.impl.mediation.d.f_2
                val argument = argument as MaxErrorImpl
                com.applovin.impl.mediation.d.f_2.i(target, argument)
            }
            
            21 -> {
                val target = target as com.applovin.impl.mediation.debugger.ui.b.a_2
                val argument = argument as Context
                com.applovin.impl.mediation.debugger.ui.b.a_2.b(target, argument)
            }
            
            22 -> {
                val target = target as com.applovin.impl.privacy.a.c_2
                val argument = argument as Activity
                com.applovin.impl.privacy.a.c_2.h(target, argument)
            }
            
            23 -> {
                val target = target as AppLovinAdServiceImpl
                val argument = argument as com.applovin.impl.adview.activity.b.a_2
                AppLovinAdServiceImpl.a(target, argument)
            }
            
            // Kinds 24 and 25 share target type b_2 from the sdk.a package, which is not the
            // adview b_2 above.
            24 -> {
                val target = target as com.applovin.impl.sdk.a.b_2
                val argument = argument as WebView
                com.applovin.impl.sdk.a.b_2.b(target, argument)
            }
            
            25 -> {
                val target = target as com.applovin.impl.sdk.a.b_2
                val argument = argument as String
                com.applovin.impl.sdk.a.b_2.f(target, argument)
            }
            
            26 -> {
                val target = target as aa_2
                val argument = argument as GetTopicsRequest
                aa_2.a(target, argument)
            }
            
            27 -> {
                val target = target as ad_2
                val argument = argument as WeakReference<*>
                ad_2.b(target, argument)
            }
            
            28 -> {
                val target = target as ae_2
                val argument = argument as String
                ae_2.d(target, argument)
            }
            
            else -> {
                // Every kind not listed above lands here, so an unknown kind such as 3 or 29 still
                // casts its values to ae_2 and WebView and throws if they are neither.
                val target = target as ae_2
                val argument = argument as WebView
                ae_2.a(target, argument)
            }
        }
    }
}
