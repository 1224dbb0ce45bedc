/*
 * Wraps CookieManager calls so failures never reach the caller. Each call runs inside runCatching,
 * and a failure goes to LogRecorder unless its type is one of the ignorable ones. getCookie
 * returns null both on failure and when the manager has no cookie for the url.
 */
package com.kakao.adfit.support

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import android.webkit.WebView

import com.kakao.adfit.recorder.LogRecorder

object CookieHelper {

    fun enableThirdPartyCookies(view: WebView) {
        // runCatching catches any Throwable, Errors such as UnsatisfiedLinkError included. If the
        // first call fails, the second is not attempted.
        runCatching {
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(view, true)
        }
            .onFailure {
                if (!it.isIgnorableError()) {
                    LogRecorder.recordException(it)
                }
            }
    }

    fun getCookie(url: String): String? {
        return runCatching {
            CookieManager.getInstance().getCookie(url)
        }
            .onFailure {
                if (!it.isIgnorableError()) {
                    LogRecorder.recordException(it)
                }
            }
            .getOrNull()
    }

    fun setCookie(url: String, cookie: String?) {
        if (cookie.isNullOrBlank()) {
            return
        }
        runCatching {
            CookieManager.getInstance().setCookie(url, cookie)
            // Every successful set is flushed right away. A flush failure is handled inside flush
            // and does not count as a set failure.
            flush()
        }
            .onFailure {
                if (!it.isIgnorableError()) {
                    LogRecorder.recordException(it)
                }
            }
    }

    fun flush() {
        runCatching {
            CookieManager.getInstance().flush()
        }
            .onFailure {
                if (!it.isIgnorableError()) {
                    LogRecorder.recordException(it)
                }
            }
    }

    private fun Throwable.isIgnorableError(): Boolean {
        // 보고하지 않고 무시하는 오류
        return (this is AndroidRuntimeException)
                || (this is ClassNotFoundException)
                || (this is UnsatisfiedLinkError)
    }
}
