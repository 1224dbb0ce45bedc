/*
 * Static helpers grouped on an abstract Result whose subclasses implement process. They include
 * precondition checks for arguments and AdSession state, and a close that keeps a pending
 * exception primary. Others build ComponentBuilder registrations for AdSessionConfig, hash the
 * app's signing certificates, resolve a dispatcher from a CoroutineContext, draw random ints over
 * inclusive ranges and rethrow a wrapped Failure. findLineBreak scores six cost models over a
 * string with the character-class predicates and picks a model through checkRowsHorizontal.
 */
package ads2

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Base64
import config.AdSessionConfig
import config.SessionComponentFactory
import factories.ComponentFactory
import random.RandomBase
import events.AdEvent
import components.ComponentBuilder
import components.Dependency
import dispatch.DefaultDispatcher
import dispatch.DispatcherElement
import adsession.AdSession
import adsession.Owner
import results.ExceptionHelper
import results.Failure
import coroutine.CoroutineKeys
import com.applovin.exoplayer2.m.SwitchFunction
import java.io.Closeable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlin.ranges.IntRange

abstract class Result {

    abstract fun process(event: AdEvent)

    companion object {

        @JvmStatic
        fun requireNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requireNonEmpty(value: String?, message: String?) {
            if (TextUtils.isEmpty(value)) {
                throw IllegalArgumentException(message)
            }
        }

        // Checks started before finished, so a session that was never started reports "not
        // started" even if it is also finished.
        @JvmStatic
        fun requireActiveSession(session: AdSession) {
            if (!session.started) {
                throw IllegalStateException("AdSession is not started")
            }
            requireNotFinished(session)
        }

        @JvmStatic
        fun requireNotFinished(session: AdSession) {
            if (session.finished) {
                throw IllegalStateException("AdSession is finished")
            }
        }

        // With no pending cause, an exception from close propagates as is. With a cause, a close
        // failure is attached to the cause as suppressed instead, so the original exception is not
        // masked.
        @JvmStatic
        fun closeWithSuppressedExceptions(resource: Closeable?, cause: Throwable?) {
            if (resource != null) {
                if (cause == null) {
                    resource.close()
                } else {
                    try {
                        resource.close()
                    } catch (closeException: Throwable) {
                        ExceptionHelper.addSuppressed(cause, closeException)
                    }
                }
            }
        }

        // The version is fixed when the component is built, since the factory receives a ready
        // AdSessionConfig.
        @JvmStatic
        fun createWithFactory(sdkName: String, version: String): ComponentBuilder {
            val libraryVersion = AdSessionConfig(sdkName, version)
            val builder = ComponentBuilder.component(AdSessionConfig::class.java)
            builder.factory = ComponentFactory(libraryVersion, 0)
            builder.type = 1
            return builder.build()
        }

        @JvmStatic
        fun Failure(exception: Throwable): Failure {
            // The package-qualified name makes this call the results.Failure constructor rather
            // than this same-named function.
            return results.Failure(exception)
        }

        // Passes only when the session's owner is Owner.NATIVE; any other owner throws.
        @JvmStatic
        fun requireNativeSession(session: AdSession) {
            if (Owner.NATIVE != session.config.owner) {
                throw IllegalStateException("Impression event is not expected from the Native AdSession")
            }
        }

        // Rounds each of the first six costs up into columns and returns the smallest. Each index
        // equal to the running minimum is flagged in mask. For example, costs 1.5, 2, 3, 2, 5, 2.1
        // give columns 2, 2, 3, 2, 5, 3, return 2 and mask 1, 1, 0, 1, 0, 0. All three arrays need
        // at least six entries.
        @JvmStatic
        fun checkRowsHorizontal(matrix: FloatArray, columns: IntArray, mask: ByteArray): Int {
            mask.fill(0.toByte())
            var retval = Int.MAX_VALUE
            for (i in 0..5) {
                columns[i] = ceil(matrix[i].toDouble()).toInt()
                if (retval > columns[i]) {
                    // A new lower minimum clears the flags set for the earlier, larger one.
                    mask.fill(0.toByte())
                    retval = columns[i]
                }
                if (retval == columns[i]) {
                    mask[i]++
                }
            }
            return retval
        }

        // Unlike createWithFactory, no version is fixed here; the factory gets versionExtractor,
        // and Context is declared as a required dependency.
        @JvmStatic
        fun createFor(sdkName: String, versionExtractor: SwitchFunction): ComponentBuilder {
            val builder = ComponentBuilder.component(AdSessionConfig::class.java)
            builder.type = 1
            builder.add(Dependency.required(Context::class.java))
            builder.factory = SessionComponentFactory(sdkName, versionExtractor, 0)
            return builder.build()
        }

        // Returns the Base64 SHA-1 digests of the app's signatures, joined with ":". If the
        // package lookup or the digest algorithm fails, the error is swallowed and sig keeps its
        // initial value.
        @JvmStatic
        fun getSignatureString(context: Context): String {
            var sig = ""
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                val signatures = packageInfo.signatures

                val sb = StringBuilder()
                val md = MessageDigest.getInstance("SHA1")
                for (signature in signatures.orEmpty()) {
                    md.update(signature.toByteArray())
                    // digest() also resets md, so each signature is hashed on its own rather than
                    // cumulatively.
                    sb.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
                    sb.append(":")
                }
                // Drops the trailing ":" left by the loop; with no signatures the builder is empty
                // and nothing is removed.
                if (sb.isNotEmpty()) {
                    sb.setLength(sb.length - 1)
                }
                sig = sb.toString()
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: NoSuchAlgorithmException) {
            }

            return sig
        }

        // Falls back to DefaultDispatcher.instance when the key is absent or holds something other
        // than a DispatcherElement.
        @JvmStatic
        fun findDispatcher(context: CoroutineContext): DispatcherElement {
            val dispatcher = context[CoroutineKeys.DispatcherKey] as? DispatcherElement
            return dispatcher ?: DefaultDispatcher.instance
        }

        @JvmStatic
        fun throwIllegalCharException(ch: Char) {
            val hex = java.lang.Integer.toHexString(ch.toInt())
            val prefix = "0000".substring(0, 4 - hex.length)
            val encoded = prefix + hex
            throw IllegalArgumentException("Illegal character: $ch (0x$encoded)")
        }

        @JvmStatic
        fun isDigit(c: Char): Boolean {
            return c in '0'..'9'
        }

        @JvmStatic
        fun isExtended(c: Char): Boolean {
            return c in '\u0080'..'\u00ff'
        }

        // Covers \r, *, >, space, digits and A to Z, the class that model 3 treats as cheap.
        @JvmStatic
        fun isCharTokenOrSeparator(c: Char): Boolean {
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c in '0'..'9' || c in 'A'..'Z'
        }

        // Picks one of six models, 0 to 5, for the text from startBoundary on, and returns
        // modelIdx unchanged when startBoundary is at or past the end. Each character adds a
        // per-model cost. From the fourth character on, the rounded costs may settle the choice
        // early; otherwise the costs at the end of the string decide.
        @JvmStatic
        fun findLineBreak(line: String, startBoundary: Int, modelIdx: Int): Int {
            if (startBoundary >= line.length) {
                return modelIdx
            }
            // The current model starts cheapest. With modelIdx 0 the costs are 0, 1, 1, 1, 1,
            // 1.25; otherwise every cost is one higher and modelIdx is set to 0. A modelIdx
            // outside 0 to 5 throws on that assignment.
            val modelDistances = if (modelIdx == 0) {
                floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
            } else {
                floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f).apply { this[modelIdx] = 0f }
            }
            var numberOfChars = 0
            while (startBoundary + numberOfChars != line.length) {
                val c = line[startBoundary + numberOfChars]
                numberOfChars++
                if (isDigit(c)) {
                    modelDistances[0] += 0.5f
                } else if (isExtended(c)) {
                    modelDistances[0] = Math.ceil(modelDistances[0].toDouble()).toFloat()
                    modelDistances[0] += 2f
                } else {
                    modelDistances[0] = Math.ceil(modelDistances[0].toDouble()).toFloat()
                    modelDistances[0] += 1f
                }
                if (c == ' ' || c in '0'..'9' || c in 'A'..'Z') {
                    modelDistances[1] += 0.6666667f
                } else if (isExtended(c)) {
                    modelDistances[1] += 2.6666667f
                } else {
                    modelDistances[1] += 1.3333334f
                }
                if (c == ' ' || c in '0'..'9' || c in 'a'..'z') {
                    modelDistances[2] += 0.6666667f
                } else if (isExtended(c)) {
                    modelDistances[2] += 2.6666667f
                } else {
                    modelDistances[2] += 1.3333334f
                }
                if (isCharTokenOrSeparator(c)) {
                    modelDistances[3] += 0.6666667f
                } else if (isExtended(c)) {
                    modelDistances[3] += 4.3333335f
                } else {
                    modelDistances[3] += 3.3333333f
                }
                // ' ' to '^' is the ASCII range 0x20 to 0x5E, costing 0.75 each in model 4.
                if (c in ' '..'^') {
                    modelDistances[4] += 0.75f
                } else if (isExtended(c)) {
                    modelDistances[4] += 4.25f
                } else {
                    modelDistances[4] += 3.25f
                }
                modelDistances[5] += 1f
                // For example, with modelIdx 0 and the text "1234", the costs round to 2, 4, 4, 4,
                // 4, 6, so column 0 is strictly lowest and model 0 is returned.
                if (numberOfChars >= 4) {
                    val columns = IntArray(6)
                    val mask = ByteArray(6)
                    checkRowsHorizontal(modelDistances, columns, mask)
                    var minCount = 0
                    for (i in 0..5) {
                        minCount += mask[i].toInt()
                    }
                    // Model 0 wins here only if strictly cheaper than every other model; a tie
                    // keeps scanning or falls to the later rules.
                    if (columns[0] < columns[5] && columns[0] < columns[1] && columns[0] < columns[2] && columns[0] < columns[3] && columns[0] < columns[4]) {
                        return 0
                    }
                    // If model 5 is strictly cheaper than model 0, or no model from 1 to 4 shares
                    // the minimum, model 5 is chosen at once.
                    if (columns[5] >= columns[0] && mask[1] + mask[2] + mask[3] + mask[4] != 0) {
                        return if (minCount == 1 && mask[4] > 0.toByte()) {
                            4
                        } else if (minCount == 1 && mask[2] > 0.toByte()) {
                            2
                        } else {
                            if (minCount == 1 && mask[3] > 0.toByte()) {
                                return 3
                            }
                            if (columns[1] + 1 < columns[0] && columns[1] + 1 < columns[5] && columns[1] + 1 < columns[4] && columns[1] + 1 < columns[2]) {
                                if (columns[1] < columns[3]) {
                                    return 1
                                }
                                if (columns[1] == columns[3]) {
                                    // On a tie between models 1 and 3, scans ahead from one past
                                    // the next character. A \r, * or > seen before any character
                                    // outside the token class picks model 3; otherwise model 1 is
                                    // kept.
                                    for (k in startBoundary + numberOfChars + 1 until line.length) {
                                        val nextC = line[k]
                                        if (nextC == '\r' || nextC == '*' || nextC == '>') {
                                            return 3
                                        }
                                        if (!isCharTokenOrSeparator(nextC)) {
                                            break
                                        }
                                    }
                                    return 1
                                }
                            }
                            // No decision yet, so the next character is read and the costs are
                            // compared again.
                            continue
                        }
                    }
                    return 5
                }
            }
            val columns = IntArray(6)
            val mask = ByteArray(6)
            val minimum = checkRowsHorizontal(modelDistances, columns, mask)
            var minCount = 0
            for (i in 0..5) {
                minCount += mask[i].toInt()
            }
            // At the end of the string a tie with the minimum is enough for model 0, unlike the
            // strict test used earlier.
            if (columns[0] == minimum) {
                return 0
            }
            // A unique minimum is checked in the order 5, 4, 2, 3, and every remaining case,
            // including ties, gives model 1.
            return if (minCount == 1 && mask[5] > 0.toByte()) {
                5
            } else if (minCount == 1 && mask[4] > 0.toByte()) {
                4
            } else if (minCount == 1 && mask[2] > 0.toByte()) {
                2
            } else if (minCount == 1 && mask[3] > 0.toByte()) {
                3
            } else {
                1
            }
        }

        /**
         * Returns a random [Int] within the bounds: **[range.start]**, inclusive; **[range.endInclusive]**, inclusive.
         *
         * @throws IllegalArgumentException if [range] is empty.
         */
        @JvmStatic
        fun RandomBase.randomInt(range: IntRange): Int {
            if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
            var start = range.start
            val end = range.endInclusive

            // Shifts the draw so end + 1 never overflows. For 5..Int.MAX_VALUE it uses nextInt(4,
            // Int.MAX_VALUE) + 1, and only the full Int range falls back to plain nextInt().
            return when {
                end < Int.MAX_VALUE -> nextInt(start, end + 1)
                start > Int.MIN_VALUE -> nextInt(start - 1, end) + 1
                else -> nextInt()
            }
        }

        @JvmStatic
        fun throwOnFailure(result: Any?) {
            if (result is Failure) throw result.exception
        }
    }
}
