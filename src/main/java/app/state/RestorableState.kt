/*
 * Keeps one int, release, which the constructors set and which handleError checks to decide
 * whether an error is swallowed or rethrown. The file-opener methods open a file as a read-only
 * ParcelFileDescriptor, close it again and report that class as the data type. The companion
 * builds SavedStateHandles from saved bundles. The remaining open members are neutral defaults
 * that subclasses can override.
 */
package app.state

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.os.ParcelFileDescriptor
import android.text.Spannable
import android.text.method.KeyListener
import android.util.SparseIntArray
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.lifecycle.SavedStateHandle

import compat.EventCallback
import executor.ErrorHandler
import loader.FileDataOpener
import savedstate.StateRegistryController
import savedstate.StateRegistryOwner

import java.io.File

import org.json.JSONObject

/**
 * Holds one int, release, which handleError checks and which the constructors set from their inputs or
 * to a fixed value.
 */
open class RestorableState : EventCallback, ErrorHandler, FileDataOpener {
    /**
     * This is public and mutable, so it may differ from what the constructor set. handleError
     * reads it on every call.
     */
    var release = 0

    constructor(release: Int) {
        this.release = release
    }

    /**
     * Leaves release at its initializer value of 0. None of the three ints is stored.
     */
    constructor(first: Int, second: Int, third: Int)

    /**
     * getInt throws JSONException when commitmentPaymentsCount is missing or not a number, so such
     * JSON fails construction. optInt yields 0 for a missing subsequentCommitmentPaymentsCount.
     */
    constructor(json: JSONObject) {
        this.release = 21
        val first = json.getInt("commitmentPaymentsCount")
        val second = json.optInt("subsequentCommitmentPaymentsCount")
    }

    override fun handleError(error: Throwable) {
        val first = this.release
        // Only a release of 27 swallows the error. With the shown constructors, 27 can come only
        // from the Int constructor or a later assignment.
        if (first != 27) {
            throw RuntimeException("Request threw uncaught throwable", error)
        }
    }

    /**
     * Expects the object that openFile returned. Any other type, or a null, fails the cast.
     */
    override fun closeData(file: Any?) {
        (file as ParcelFileDescriptor).close()
    }

    override fun getDataClass(): Class<out Any> = ParcelFileDescriptor::class.java

    companion object {
        @JvmStatic
        fun createFor(owner: StateRegistryOwner): StateRegistryController = StateRegistryController(owner)

        @JvmStatic
        fun restoreState(bundle: Bundle?, persistedState: Bundle?): SavedStateHandle {
            if (bundle == null) {
                if (persistedState == null) return SavedStateHandle()
                val map = HashMap<String, Any?>()
                for (k in persistedState.keySet()) {
                    map[k] = persistedState.get(k)
                }
                return SavedStateHandle(map)
            } else {
                val keys: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("keys")
                val values: ArrayList<*>? = bundle.getParcelableArrayList<Parcelable>("values")
                // The lists are parallel, with entry i of keys naming entry i of values. A missing
                // list or a length mismatch is rejected.
                if (keys == null || values == null || keys.size != values.size) {
                    throw IllegalStateException("Invalid bundle passed as restored state")
                }
                // LinkedHashMap keeps list order, so keys [a, b] and values [x, y] give {a=x,
                // b=y}.
                val map = LinkedHashMap<String, Any?>()
                for (i in 0 until keys.size) {
                    // A key that is not a String throws ClassCastException here.
                    val k = keys[i] as String
                    map[k] = values[i]
                }
                return SavedStateHandle(map)
            }
        }
    }

    constructor() {
        this.release = 19
    }

    constructor(first: Int, second: Int) {
        // For example, first = 12 stays 12, first = 16 falls to 2 and first = 3 stays 3. second
        // does not affect the result.
        val matchedPayoutMode = when {
            first == 3 -> 3
            first == 20 -> 20
            first == 17 -> 17
            first == 18 -> 18
            first in 10..15 -> first
            else -> 2
        }
        this.release = matchedPayoutMode
    }

    /**
     * Returns first/second clamped to 0..1. (3, 4) gives 0.75, (5, 4) is capped at 1.0, and a zero
     * or negative value on either side gives 0.
     */
    open fun ratio(first: Int, second: Int): Float {
        var num = 0.0f
        if (second > 0 && first > 0) {
            num = first.toFloat() / second.toFloat()
            if (num > 1.0f) {
                num = 1.0f
            }
        }
        return num
    }

    override fun openFile(file: File): Any? {
        // A missing file makes open throw FileNotFoundException. closeData is the matching close.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun onComplete() {
        // No implementation required.
    }

    override fun onEvent(first: Int, second: Any?) {
        // For event codes 6, 7 and 8, second must be a Throwable or null, or the cast throws.
        // Other codes do nothing.
        if (first == 6 || first == 7 || first == 8) {
            val throwableObj = second as Throwable?
            // No implementation required.
        }
    }

    /**
     * These open hooks are defaults. The wrap methods return their input unchanged, the getters
     * return null and the checks return false.
     */
    open fun onAttach(activity: Activity) {
        // No implementation required.
    }

    open fun getSparseArrayFor(activity: Activity): Array<SparseIntArray>? = null

    open fun getSparseArrays(): Array<SparseIntArray>? = null

    open fun shouldHandle(): Boolean = false

    open fun wrapInputConnection(connection: InputConnection, info: EditorInfo): InputConnection = connection

    open fun reset() {
        // No implementation required.
    }

    open fun release() {
        // No implementation required.
    }

    open fun setFlag(bool: Boolean) {
        // No implementation required.
    }

    open fun setEnabled(bool: Boolean) {
        // No implementation required.
    }

    open fun wrapKeyListener(keyListener: KeyListener): KeyListener = keyListener

    open fun handleSpannable(spannable: Spannable): Boolean = false

    open fun getDefaultSparseArrays(): Array<SparseIntArray>? = null
}
