/*
 * Exercises TaggedHolder, whose behaviour depends on the constructor and tag used. It can act as a
 * value pair, a reward item, a toString helper, a big-endian writer or a plugin-call resolver. It
 * can also act as a backend registry, a transport-stream section reader, a program-stream
 * timestamp searcher, a caption-track creator, a handler-posting event dispatcher, or a messaging
 * retry continuation. Each test builds its own holders. Shared state only appears through objects
 * a holder wraps, such as the TsExtractor whose reader table it edits or the listener reached
 * through secondary.
 */
package app.transport

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.o_2
import audio.AudioListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginResult
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.exoplayer2.Format
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import decoder.ReuseEvaluation
import extractor.ExtractorInput
import extractor.ExtractorOutput
import extractor.TimestampSearchResult
import extractor.TrackOutput
import messaging.MessagingRpc
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ts.PmtReader
import ts.SectionReader
import ts.TrackIdGenerator
import ts.TsExtractor
import util.ParsableByteArray
import util.TimestampAdjuster
import video.VideoListener
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    /**
     * Converts each Int to a Byte by truncation, so unsigned values such as 0xB0 and 0xE1 can be
     * written as they read.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun valueRoles() {
        // Tag 0 with two values behaves as a pair: equal contents give equal objects and equal
        // hash codes, and the second value counts toward equality.
        val pair = TaggedHolder("a", null, 0)
        assertEquals(pair, TaggedHolder("a", null, 0))
        assertTrue(hashSetOf<Any>(pair).contains(TaggedHolder("a", null, 0)))
        assertNotEquals(pair, TaggedHolder("a", "b", 0))
        assertEquals("Pair{a null}", pair.toString())

        // Tag 3 wraps a PAGRewardItem and exposes its amount and type through the RewardItem
        // interface.
        val reward: RewardItem = TaggedHolder(PAGRewardItem(5, "coins"), null, 3)
        assertEquals(5, reward.amount)
        assertEquals("coins", reward.type)

        // The single-argument holder around a StringBuilder collects name and value entries for
        // toString, printing a null value as null.
        val helper = TaggedHolder(StringBuilder() as Any)
        helper.addEntry(5, "x")
        helper.addEntry(null, "y")
        assertEquals("StringBuilder{x=5, y=null}", helper.toString())

        // writeInt32 keeps only the low 32 bits, big-endian, so 0x1_0000_0102 becomes 00 00 01 02.
        // The bytes are written through secondary and show up in primary, the
        // ByteArrayOutputStream beneath it.
        val buffer = TaggedHolder(19)
        TaggedHolder.writeInt32(buffer.secondary as DataOutputStream, 0x100000102L)
        assertArrayEquals(bytes(0, 0, 1, 2), (buffer.primary as ByteArrayOutputStream).toByteArray())

        val results = mutableListOf<PluginResult?>()
        // The callback records each result, and resolveCall must invoke it exactly once.
        val call = PluginCall({ _, ok, _ -> results.add(ok) }, "P", "1", "m", JSObject())
        TaggedHolder(call, null, 0).resolveCall()
        assertEquals(1, results.size)
    }

    @Test
    fun backendLookupFromMetaData() {
        val registry = TaggedHolder(RuntimeEnvironment.getApplication() as android.content.Context)
        // "cct" resolves to its factory, while "legacy" yields null instead of throwing.
        assertTrue(registry.loadBackendFactory("cct") is CctBackendFactory)
        assertNull(registry.loadBackendFactory("legacy"))
    }

    @Test
    fun patParsing() {
        for (mode in listOf(TsExtractor.MODE_MULTI_PMT, TsExtractor.MODE_HLS)) {
            val extractor = TsExtractor(mode)
            val pat = TaggedHolder(extractor)
            // The holder is installed as the reader under key 0 of the extractor it wraps, so
            // parsing this section edits that same extractor's reader table.
            extractor.tsPayloadReaders.put(0, SectionReader(pat))
            val section = bytes(0, 0xB0, 0, 0, 0, 0, 0, 0, 0, 0, 0xE0, 0x10, 0, 1, 0xE1, 0, 0, 2, 0xE1, 1, 0, 3, 0xE1, 0)
            pat.parseTsPayload(ParsableByteArray().apply { resetData(section, section.size) })
            // Two PMT readers appear, at 256 and 257, and none at 16. The reader at 0 survives
            // only in HLS mode.
            assertEquals(2, extractor.remainingPmts)
            assertTrue(extractor.tsPayloadReaders.get(256).reader is PmtReader)
            assertTrue(extractor.tsPayloadReaders.get(257).reader is PmtReader)
            assertNull(extractor.tsPayloadReaders.get(16))
            assertEquals(mode == TsExtractor.MODE_HLS, extractor.tsPayloadReaders.get(0) != null)
        }
        val extractor = TsExtractor(0)
        // A section differing in its first byte, 2 instead of 0, and cut to 12 bytes registers
        // nothing, leaving remainingPmts at 0.
        TaggedHolder(extractor).parseTsPayload(ParsableByteArray().apply { resetData(bytes(2, 0xB0, 0, 0, 0, 0, 0, 0, 0, 1, 0xE1, 0), 12) })
        assertEquals(0, extractor.remainingPmts)
    }

    /** Packs at 1 s, 2 s and 3 s, each with one PES packet: 24 bytes each. */
    private fun programStream(): ByteArray {
        val out = ByteArrayOutputStream()
        for (second in 1..3) {
            // scr counts 90 kHz ticks, so second 1 is 90 000. The shifts spread its bits over the
            // pack header bytes, which the searcher reads back as 1 s, 2 s and 3 s.
            val scr = 90_000L * second
            out.write(bytes(0, 0, 1, 0xBA,
                (0x44 or ((scr shr 30 and 7).toInt() shl 3) or (scr shr 28 and 3).toInt()), (scr shr 20 and 0xFF).toInt(),
                ((scr shr 15 and 0x1F).toInt() shl 3) or 4 or (scr shr 13 and 3).toInt(), (scr shr 5 and 0xFF).toInt(),
                ((scr and 0x1F).toInt() shl 3) or 4, 1, 0, 0, 3, 0xF8,
                0, 0, 1, 0xE0, 0, 4, 9, 9, 9, 9))
        }
        return out.toByteArray()
    }

    @Test
    fun psTimestampSearch() {
        val stream = programStream()
        // The position always reports 0 and every peek copies from the stream's start, so each
        // search sees the whole 72-byte stream.
        val input = object : ExtractorInput {
            override fun getPosition() = 0L
            override fun getLength() = stream.size.toLong()
            override fun peekFully(target: ByteArray, offset: Int, length: Int) = System.arraycopy(stream, 0, target, offset, length)
        }
        // DO_NOT_OFFSET leaves timestamps unshifted, so 90 000 ticks read as 1 000 000 µs.
        val seeker = TaggedHolder(TimestampAdjuster(TimestampAdjuster.DO_NOT_OFFSET))
        fun search(targetUs: Long) = seeker.sniffProgramStream(input, targetUs).let { Triple(it.type, it.timestampToUpdate, it.bytePositionToUpdate) }
        // A target lying between packs gives type 0. A target before the first pack gives -1 with
        // that pack's 1 s at byte 0. A target after the last gives -2 with 3 s at byte 72, the
        // stream's end (3 × 24).
        assertEquals(Triple(0, -9223372036854775807L, 28L), search(2_500_000))
        assertEquals(Triple(0, -9223372036854775807L, 28L), search(2_050_000))
        assertEquals(Triple(-1, 1_000_000L, 0L), search(500_000))
        assertEquals(Triple(-2, 3_000_000L, 72L), search(5_000_000))
        // clearBuffer empties the peek buffer kept in secondary.
        seeker.clearBuffer()
        assertEquals(0, (seeker.secondary as ParsableByteArray).bytesLeft())
        // Bytes that are all 7 contain no pack start, so the search returns the shared
        // no-timestamp constant itself.
        val noPack = object : ExtractorInput by input {
            override fun peekFully(target: ByteArray, offset: Int, length: Int) = target.fill(7)
        }
        assertSame(TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT, seeker.sniffProgramStream(noPack, 0))
    }

    @Test
    fun captionTracks() {
        val written = mutableListOf<Pair<Int, Format>>()
        // Every caption track must be created with type 3, and the output records each id together
        // with the Format written to it.
        val output = ExtractorOutput { id, type ->
            assertEquals(3, type)
            TrackOutput { written.add(id to it) }
        }
        val cea608 = Format().apply { l = "application/cea-608"; c = "en"; d = 1; D = 2 }
        // The generator is given 1, 10 and 5, and the tracks get ids 10 and 15. The first Format's
        // a comes back as "1/10" while its other four fields carry over, and the second keeps its
        // own a, "cc".
        TaggedHolder(listOf(cea608, Format().apply { a = "cc"; l = "application/cea-708" })).createCaptionTracks(output, TrackIdGenerator(1, 10, 5))
        assertEquals(listOf(10, 15), written.map { it.first })
        val first = written[0].second
        assertEquals(listOf("1/10", "application/cea-608", "en", 1, 2), listOf(first.a, first.l, first.c, first.d, first.D))
        assertEquals("cc", written[1].second.a)

        val error = assertThrows(IllegalArgumentException::class.java) {
            TaggedHolder(listOf(Format().apply { l = "text/vtt" })).createCaptionTracks(output, TrackIdGenerator(1, 0, 1))
        }
        assertEquals("Invalid closed caption mime type provided: text/vtt", error.message)
    }

    /**
     * Records each AudioListener and VideoListener callback as a short string in arrival order, so
     * one list shows both the order and the arguments.
     */
    private class Recorder : AudioListener, VideoListener {
        val events = mutableListOf<String>()
        override fun onLegacyInputFormatChanged() { events.add("legacy") }
        override fun onInputFormatChanged(format: Format, evaluation: ReuseEvaluation?) { events.add("format ${format.l}") }
        override fun onDecoderInitialized(decoderName: String, initializedTimestampMs: Long, initializationDurationMs: Long) {
            events.add("init $decoderName $initializedTimestampMs $initializationDurationMs")
        }
        override fun onDecoderReleased(decoderName: String) { events.add("released $decoderName") }
        override fun onEnabled(counters: o_2) { events.add("enabled") }
        override fun onDisabled(counters: o_2) { events.add("disabled") }
    }

    @Test
    fun rendererEventsOnHandler() {
        val handler = Handler(Looper.getMainLooper())
        // Both constructor forms, with and without tag 0, must dispatch the same way.
        for (holder in listOf(TaggedHolder(handler, Recorder()), TaggedHolder(handler, Recorder(), 0))) {
            val listener = holder.secondary as Recorder
            holder.notifyInputFormat(Format().apply { l = "audio/mp4a-latm" }, ReuseEvaluation())
            holder.notifyProgress("dec", 5, 7)
            holder.notifyEvent("dec")
            holder.notifyFailure(o_2())
            holder.notifyCompletion(o_2())
            // Nothing arrives until the main looper is idled, so each notify call posts to the
            // handler rather than calling the listener directly.
            assertTrue(listener.events.isEmpty())
            shadowOf(Looper.getMainLooper()).idle()
            // notifyInputFormat yields two callbacks, legacy then format. The rest map one to one:
            // notifyProgress to init, notifyEvent to released, notifyFailure to enabled and
            // notifyCompletion to disabled.
            assertEquals(listOf("legacy", "format audio/mp4a-latm", "init dec 5 7", "released dec", "enabled", "disabled"), listener.events)
        }
    }

    @Test
    fun messagingRetry() {
        // The fake RPC hands these out in order: first a normal answer, then an answer still
        // carrying "google.messenger".
        val answers = ArrayDeque(listOf(Bundle().apply { putString("answer", "ok") }, Bundle().apply { putString("google.messenger", "m") }))
        val sent = mutableListOf<Bundle>()
        val request = Bundle()
        val retry = TaggedHolder(MessagingRpc { sent.add(it); Tasks.forResult(answers.removeFirst()) }, request, 0)
        val viaMessenger: Task<Any?> = Tasks.forResult(Bundle().apply { putString("google.messenger", "m") })

        // A result carrying "google.messenger" makes then resend the stored request and return the
        // new task, here the "ok" answer. sent holds exactly the request object itself.
        assertEquals("ok", ((retry.then(viaMessenger) as Task<*>).result as Bundle).getString("answer"))
        assertSame(request, sent.single())
        // The second resend gets the messenger answer back again, and then yields a null result
        // instead of retrying once more.
        assertNull((retry.then(viaMessenger) as Task<*>).result)

        val plain: Task<Any?> = Tasks.forResult(Bundle())
        val failed: Task<Any?> = Tasks.forException(IllegalStateException())
        // A result without the key, and a failed task, are both returned as the same Task with
        // nothing sent, so the count stays at 2.
        assertSame(plain, retry.then(plain))
        assertSame(failed, retry.then(failed))
        assertEquals(2, sent.size)
    }
}
