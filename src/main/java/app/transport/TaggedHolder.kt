/*
 * Bundles many unrelated roles into one class that holds an integer kind and two untyped slots,
 * primary and secondary. Each constructor fixes kind and fills the slots, and each method casts
 * the slots back to the types its role needs. The roles are a reward-item adapter, a
 * provider-backed registry factory, a manifest parser wrapper, a PAT section reader for a
 * TsExtractor, a program-stream timestamp seeker, a caption track builder, audio/video renderer
 * event dispatch through a Handler, a backend factory loader, a messaging continuation, and a
 * value pair. A method only works on an instance built by the constructor that stored the types it
 * casts to; otherwise the casts throw ClassCastException.
 */
package app.transport

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException

import com.applovin.exoplayer2.b.DecoderInitializedNotifier
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.facebook.login.DecoderReleasedNotifier
import com.facebook.u_2
import com.getcapacitor.PluginCall
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.exoplayer2.Format
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

import ts.PmtReader
import ts.PsDurationReader
import ts.SectionPayloadReader
import ts.SectionReader
import ts.TrackIdGenerator
import ts.TsExtractor

import upstream.Parser
import upstream.SourceInputStream

import util.ParsableByteArray
import util.TimestampAdjuster
import util.Util

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask

import core.FormatBuilder
import core.RendererListener

import audio.AudioEventTask
import audio.AudioListener

import concurrent.DirectExecutor
import messaging.MessagingRpc
import messaging.ResponseContinuation

import hls.MediaPlaylist
import hls.MultivariantPlaylist
import hls.PlaylistParserFactory

import checks.Checks

import extractor.ExtractorInput
import extractor.ExtractorOutput
import extractor.ParsableBitArray
import extractor.TimestampSearchResult
import extractor.TimestampSeeker
import extractor.TrackOutput

import search.ByteScanner

import di.Factory
import inject.Provider

import backend.CreationContextFactory
import backend.MetadataBackendRegistry

import state.StateSnapshot

import manifest.FilterableManifest

import decoder.ReuseEvaluation

import video.VideoEventTask
import video.VideoListener

import text.StringUtils

import kotlin.math.min

/**
 * Several roles keep state across calls in secondary, such as a parse buffer, a key list, track
 * outputs or a lazily loaded map, so one instance should not be shared between roles.
 */
class TaggedHolder : RewardItem, Factory, TimestampSeeker, SectionPayloadReader, Parser, PlaylistParserFactory, Continuation<Any?, Any?> {

    /**
     * Every constructor sets this, either directly or through this(tag). equals, hashCode and
     * toString branch on 0 and 29, and the renderer dispatch methods take the audio branch for 13
     * and the video branch for any other value.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Holds the role's main collaborator, e.g. a Handler, Context, TimestampAdjuster,
     * ParsableBitArray, wrapped factory or parser, depending on the constructor used.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Holds the role's second object, often mutable working state such as a ParsableByteArray, a
     * list of entries, a TrackOutput array or a cached backend map.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 13 routes the dispatch methods to audio listeners and audio event tasks; a null handler
     * makes every posting method a no-op.
     */
    constructor(handler: Handler?, listener: RendererListener?) : this(13) {
        this.primary = handler
        this.secondary = listener
    }

    /**
     * Kind 24 makes the same dispatch methods take their video branches; the Int argument is
     * ignored and only selects this overload.
     */
    constructor(handler: Handler?, listener: RendererListener?, i: Int) : this(24) {
        this.primary = handler
        this.secondary = listener
    }

    /**
     * The new wrapper gets a duplicate of the wrapped factory but the same secondary reference, so
     * both wrappers share one key list.
     */
    override fun duplicate(): Parser {
        val dup = TaggedHolder(20)
        dup.primary = (primary as PlaylistParserFactory).duplicate()
        dup.secondary = secondary
        return dup
    }

    /**
     * Wraps the inner parser so that resolveWithKeys on the result applies this instance's key
     * list to whatever that parser returns.
     */
    override fun createParser(multivariantPlaylist: MultivariantPlaylist?, previousMediaPlaylist: MediaPlaylist?): Parser {
        val parser = TaggedHolder(20)
        parser.primary = (primary as PlaylistParserFactory).createParser(multivariantPlaylist, previousMediaPlaylist)
        parser.secondary = secondary
        return parser
    }

    /**
     * Resolves both providers on every call and returns a new registry each time; primary must
     * yield a Context and secondary a CreationContextFactory.
     */
    override fun get(): Any {
        val context = (primary as Provider).get() as Context
        val contextFactory = (secondary as Provider).get()
        return MetadataBackendRegistry(context, contextFactory as CreationContextFactory)
    }

    /**
     * primary must be the PAGRewardItem passed in through the generic slot constructors.
     */
    override fun getAmount(): Int {
        return (primary as PAGRewardItem).getRewardAmount()
    }

    override fun getType(): String {
        return (primary as PAGRewardItem).getRewardName()
    }

    /**
     * this(25) first sets primary to false, and the snapshot's values then overwrite both slots.
     */
    constructor(snapshot: StateSnapshot) : this(25) {
        this.primary = snapshot.first
        this.secondary = snapshot.second
    }

    /**
     * The latch is stored in secondary before the task is built and submitted, and the task
     * receives this, so anything it does with secondary finds the latch already in place.
     */
    constructor(callable: com.facebook.s_2) : this(2) {
        val latch = CountDownLatch(1)
        secondary = latch
        val futureTask = FutureTask(com.facebook.internal.LockOnGetInitializer(0, this, callable))
        u_2.c().execute(futureTask)
    }

    /**
     * Unlike this(tag), this overload and the next skip the per-tag defaults, so tag 9, 10, 19 or
     * 25 passed here leaves only the given slot values.
     */
    constructor(primary: Any?, secondary: Any?, tag: Int) {
        kind = tag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Same as the previous overload with the argument order changed; kind is the first argument
     * here.
     */
    constructor(tag: Int, secondary: Any?, primary: Any?) {
        kind = tag
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Defaults: 9 gives an empty string and a new list, 10 a map in secondary, and 19 a stream in
     * primary with a DataOutputStream over it in secondary, so bytes written through secondary
     * collect in primary. 25 sets primary to false, and other tags leave both slots null.
     */
    constructor(tag: Int) {
        kind = tag
        when (tag) {
            9 -> {
                primary = ""
                secondary = ArrayList<Any?>()
            }
            10 -> {
                secondary = HashMap<Any?, Any?>()
            }
            19 -> {
                val byteArrayOutputStream = ByteArrayOutputStream(512)
                primary = byteArrayOutputStream
                secondary = DataOutputStream(byteArrayOutputStream)
            }
            25 -> {
                primary = false
            }
        }
    }

    /**
     * Exactly one slot becomes non-null, chosen by the binder's descriptor; any other descriptor,
     * null included, ends in RemoteException with neither slot set.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) : this(26) {
        val descriptor: String? = binder.getInterfaceDescriptor()
        if ("android.os.IMessenger" == descriptor) {
            primary = Messenger(binder)
            secondary = null
        } else if ("com.google.android.gms.iid.IMessengerCompat" == descriptor) {
            secondary = zzd(binder)
            primary = null
        } else {
            val descriptorText = descriptor.toString()
            if (descriptorText.length != 0) {
                "Invalid interface descriptor: ".plus(descriptorText)
            }
            throw RemoteException()
        }
    }

    /**
     * Sets kind only; the Int is ignored, and unlike this(tag) no default slot values are created.
     */
    constructor(tag: Int, i: Int) {
        kind = tag
    }

    /**
     * The list collects the strings added by addEntry, which toString for kind 29 prints after the
     * simple class name of the instance.
     */
    constructor(instance: Any?) : this(29) {
        com.bumptech.glide.Values.checkNotNull(instance)
        primary = instance
        secondary = ArrayList<Any?>()
    }

    /**
     * The array has one slot per format, in the same order; createCaptionTracks fills slot i with
     * the track built from format i.
     */
    constructor(formats: List<Format>) : this(17) {
        primary = formats
        secondary = arrayOfNulls<TrackOutput>(formats.size)
    }

    /**
     * The Int only selects this overload and is ignored.
     */
    constructor(timestampAdjuster: TimestampAdjuster, i: Int) : this(timestampAdjuster)

    /**
     * The ParsableByteArray is reused as the peek buffer by every sniffProgramStream call and
     * emptied by clearBuffer.
     */
    constructor(timestampAdjuster: TimestampAdjuster) : this(16) {
        primary = timestampAdjuster
        secondary = ParsableByteArray()
    }

    /**
     * A null secondary marks the backend map as not yet loaded; loadBackendFactory fills it on
     * first use.
     */
    constructor(context: Context) : this(7) {
        secondary = null
        primary = context
    }

    /**
     * The 4-byte bit array is refilled for each program entry parsed by parseTsPayload, and
     * secondary is the extractor whose reader table gets updated.
     */
    constructor(extractor: TsExtractor) : this(18) {
        secondary = extractor
        primary = ParsableBitArray(ByteArray(4))
    }

    /**
     * Posts audio task 0 when a handler is present; with a null primary nothing is posted.
     */
    private fun postToHandler(counters: androidx.work.o_2) {
        synchronized(counters) {}
        val handler = primary as Handler?
        handler?.post(AudioEventTask(this, counters, 0))
    }

    @Throws(IOException::class)
    override fun resolveWithKeys(uri: Uri, inputStream: SourceInputStream): Any {
        // The wrapped parser does the actual parsing; this method only decides whether to derive a
        // copy.
        val delegate = (primary as Parser).resolveWithKeys(uri, inputStream) as FilterableManifest
        // A null or empty key list returns the parsed manifest itself; otherwise copy receives the
        // whole list.
        val extraKeys = secondary as List<*>?
        if (extraKeys != null && !extraKeys.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            return delegate.copy(secondary as List<Nothing>?) as FilterableManifest
        }
        return delegate
    }

    /**
     * Nothing is set up here; the reader only changes the extractor's reader table in
     * parseTsPayload.
     */
    override fun initOutputs(timestampAdjuster: TimestampAdjuster, output: ExtractorOutput, idGenerator: TrackIdGenerator) {}

    /**
     * The whole section is ignored unless its first byte is 0 and bit 0x80 of its second byte is
     * set.
     */
    override fun parseTsPayload(sectionData: ParsableByteArray) {
        if (sectionData.readUnsignedByte() != 0 || (sectionData.readUnsignedByte() and 128) == 0) {
            return
        }
        // The remaining bytes are split into 4-byte entries; for example 22 bytes left gives 5
        // entries, and the last 2 bytes are ignored.
        sectionData.skipBytes(6)
        val entryCount = sectionData.bytesLeft() / 4
        for (entry in 0..<entryCount) {
            // Each entry is copied into the shared bit array and read as 16 bits, 3 skipped bits
            // and 13 more bits; the 13 bits are skipped when the first 16 are zero.
            val bitArray = primary as ParsableBitArray
            sectionData.readBytes(bitArray.data, 0, 4)
            bitArray.setPosition(0)
            val programNumber = (primary as ParsableBitArray).readBits(16)
            (primary as ParsableBitArray).skipBits(3)
            if (programNumber == 0) {
                (primary as ParsableBitArray).skipBits(13)
            } else {
                val pid = (primary as ParsableBitArray).readBits(13)
                val readers = (secondary as TsExtractor).tsPayloadReaders
                // A pid that already has a reader is left alone, so a repeated section neither
                // replaces it nor counts the same pid in remainingPmts twice.
                if (readers.get(pid) == null) {
                    val extractor = secondary as TsExtractor
                    extractor.tsPayloadReaders.put(pid, SectionReader(PmtReader(extractor, pid)))
                    (secondary as TsExtractor).remainingPmts++
                }
            }
        }
        // Outside mode 2, the reader registered for pid 0 is removed, so later packets on that pid
        // are no longer parsed.
        if ((secondary as TsExtractor).mode != 2) {
            (secondary as TsExtractor).tsPayloadReaders.remove(0)
        }
    }

    /**
     * Peeks without consuming input, at most 20000 bytes from the current position; with 5000
     * bytes left, all 5000 are read. Results: -1 when the first readable time already exceeds the
     * target, 0 with a byte position, or -2 with the last time and pack end.
     */
    override fun sniffProgramStream(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult {
        val initialPosition = input.getPosition()
        val bytesToRead = min(20000L, input.getLength() - initialPosition).toInt()
        val peekBuffer = secondary as ParsableByteArray
        peekBuffer.reset(bytesToRead)
        input.peekFully(peekBuffer.data, 0, bytesToRead)
        val packetBuffer = secondary as ParsableByteArray
        // Both positions are offsets into the peek buffer and are added to initialPosition before
        // being returned.
        var lastPackEnd = -1
        var lastValidPacketPosition = -1
        var lastValidPts = PsDurationReader.TIME_UNSET
        while (packetBuffer.bytesLeft() >= 4) {
            // 442 is the pack header start code
            if (ByteScanner.peekInt(packetBuffer.position, packetBuffer.data) != 442) {
                // No start code here, so the scan moves one byte and retries, resynchronising byte
                // by byte.
                packetBuffer.skipBytes(1)
            } else {
                packetBuffer.skipBytes(4)
                // A pack whose value reads as TIME_UNSET is still skipped below but does not
                // change the tracked positions.
                val readPts = PsDurationReader.readScrValue(packetBuffer)
                if (readPts != PsDurationReader.TIME_UNSET) {
                    val ptsUs = (primary as TimestampAdjuster).adjustTsTimestamp(readPts)
                    // Example with target 1,000,000: a value of 950,000 fails this test, and
                    // 950,000 + 100,000 exceeds the target, so the next branch returns the
                    // position just after the value.
                    if (ptsUs > targetTimestamp) {
                        if (lastValidPts == PsDurationReader.TIME_UNSET) {
                            return TimestampSearchResult(-1, ptsUs, initialPosition)
                        }
                        // Seeks back to the last pack whose time was below the target, since the
                        // target lies between it and this pack.
                        return TimestampSearchResult(0, PsDurationReader.TIME_UNSET, initialPosition + lastValidPacketPosition)
                    } else if (ptsUs + 100000 > targetTimestamp) {
                        return TimestampSearchResult(0, PsDurationReader.TIME_UNSET, packetBuffer.position + initialPosition)
                    } else {
                        // Records the position just after the value, in buffer offsets, for a
                        // later 0 result.
                        lastValidPacketPosition = packetBuffer.position
                        lastValidPts = ptsUs
                    }
                }
                // Saving the limit lets every truncated piece jump to the end of the buffer, which
                // also ends the outer scan.
                val limit = packetBuffer.limit
                // Skips the rest of the current pack: header, optional system header and PES packets
                run skipPack@{
                    if (packetBuffer.bytesLeft() < 10) {
                        packetBuffer.setPosition(limit)
                        return@skipPack
                    }
                    packetBuffer.skipBytes(9)
                    // Only the low 3 bits count, so between 0 and 7 bytes are skipped.
                    val stuffingLength = packetBuffer.readUnsignedByte() and 7
                    if (packetBuffer.bytesLeft() < stuffingLength) {
                        packetBuffer.setPosition(limit)
                        return@skipPack
                    }
                    packetBuffer.skipBytes(stuffingLength)
                    if (packetBuffer.bytesLeft() < 4) {
                        packetBuffer.setPosition(limit)
                        return@skipPack
                    }
                    // A 443 start code is followed by a 2-byte length; that whole block is
                    // skipped, or the scan ends if it is cut off.
                    if (ByteScanner.peekInt(packetBuffer.position, packetBuffer.data) == 443) {
                        packetBuffer.skipBytes(4)
                        val pesLength = packetBuffer.readUnsignedShort()
                        if (packetBuffer.bytesLeft() < pesLength) {
                            packetBuffer.setPosition(limit)
                            return@skipPack
                        }
                        packetBuffer.skipBytes(pesLength)
                    }
                    // Skips consecutive blocks whose 4-byte start begins with 00 00 01, stopping
                    // at the next 442 or 441 code or at any other word.
                    while (packetBuffer.bytesLeft() >= 4) {
                        val startCode = ByteScanner.peekInt(packetBuffer.position, packetBuffer.data)
                        if (startCode == 442 || startCode == 441) {
                            break
                        }
                        val prefix = startCode ushr 8
                        if (prefix != 1) {
                            break
                        }
                        packetBuffer.skipBytes(4)
                        if (packetBuffer.bytesLeft() < 2) {
                            packetBuffer.setPosition(limit)
                            break
                        }
                        // The 2-byte length is clamped to the limit; for example, a length of 3000
                        // with 1000 bytes left puts the position at the limit.
                        val packetLength = packetBuffer.readUnsignedShort()
                        val packetEnd = packetBuffer.position + packetLength
                        val currentLimit = packetBuffer.limit
                        packetBuffer.setPosition(if (currentLimit < packetEnd) currentLimit else packetEnd)
                    }
                }
                // The end of the most recent pack feeds the -2 result when every time read stays
                // below the target.
                lastPackEnd = packetBuffer.position
            }
        }
        return if (lastValidPts != PsDurationReader.TIME_UNSET) {
            TimestampSearchResult(-2, lastValidPts, initialPosition + lastPackEnd)
        } else {
            // Returned when no pack in the peeked range gave a readable time.
            TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
        }
    }

    override fun clearBuffer() {
        // Drops the reference to the peeked bytes by pointing the buffer at an empty array; the
        // next sniff resets it to its own size.
        val buffer = secondary as ParsableByteArray
        val emptyBytes = Util.EMPTY_BYTE_ARRAY
        buffer.resetData(emptyBytes, emptyBytes.size)
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun writeInt32(dataOutputStream: DataOutputStream, value: Long) {
            // Writes the low 32 bits of value big-endian and drops higher bits. For example,
            // 0x100000102 writes 00 00 01 02.
            dataOutputStream.writeByte(((value ushr 24).toInt()) and 0xFF)
            dataOutputStream.writeByte(((value ushr 16).toInt()) and 0xFF)
            dataOutputStream.writeByte(((value ushr 8).toInt()) and 0xFF)
            dataOutputStream.writeByte(((value and 0xFF).toInt()))
        }
    }

    /**
     * With kind 0 this equals another holder with the same first and second. Other kinds use
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        // hashCode follows the same rule, so kind-0 holders can serve as map or set keys by value.
        if (kind == 0) {
            val o = other as? TaggedHolder
            return o != null &&
                o.primary == primary &&
                o.secondary == secondary
        } else {
            return super.equals(other)
        }
    }

    override fun hashCode(): Int {
        if (kind == 0) {
            val primaryHash = if (primary == null) 0 else primary.hashCode()
            val secondaryHash = if (secondary == null) 0 else secondary.hashCode()
            // XOR of two equal hashes is 0, and swapping the slots keeps the hash even though
            // equals then fails unless both values are equal.
            return primaryHash xor secondaryHash
        } else {
            return super.hashCode()
        }
    }

    /**
     * Appends a "key=value" string to secondary, which must be a mutable list (kinds 9 and 29
     * create one); a null value is written as "null".
     */
    fun addEntry(value: Any?, key: String?) {
        val entry = StringUtils.concat(key, "=", value.toString())
        (secondary as MutableList<Any?>).add(entry)
    }

    fun createCaptionTracks(output: ExtractorOutput, idGenerator: TrackIdGenerator) {
        // For each format, a new id is generated and checkInitialized runs before trackId is read,
        // so each caption format gets its own track.
        for (i in 0..<(secondary as Array<TrackOutput?>).size) {
            idGenerator.generateNewId()
            idGenerator.checkInitialized()
            val trackOutput = output.track(idGenerator.trackId, 3)
            val format = (primary as List<Format>)[i]
            val mimeType: String? = format.l
            // Only the two caption mime types pass the check below; any other type, null included,
            // is rejected with the mime type in the message.
            val isCaptionType = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            val mimeTypeText = mimeType.toString()
            Checks.checkArgument(
                isCaptionType,
                "Invalid closed caption mime type provided: ".plus(mimeTypeText)
            )
            var formatId = format.a
            // When the format has no id, the generator's formatId is used, read only after another
            // initialization check.
            if (formatId == null) {
                idGenerator.checkInitialized()
                formatId = idGenerator.formatId
            }
            FormatBuilder().apply {
                id = formatId
                sampleMimeType = mimeType
                selectionFlags = format.d
                language = format.c
                accessibilityChannel = format.D
                initializationData = format.n
                // The built Format is handed to the track, and the track is stored afterwards, so
                // the array slot is filled only after its format is set.
                trackOutput.format(Format(this))
            }
            (secondary as Array<TrackOutput?>)[i] = trackOutput
        }
    }

    /**
     * After this call, the Handler-based notify methods post nothing because their handler is
     * null.
     */
    fun release() {
        primary = null
        secondary = null
    }

    /**
     * Runs on the calling thread instead of posting; the legacy callback is always invoked before
     * onInputFormatChanged with the evaluation.
     */
    fun prepareRenderer(format: Format, evaluation: ReuseEvaluation?) {
        if (kind == 13) {
            val listener = secondary as AudioListener
            listener.onLegacyInputFormatChanged()
            (secondary as AudioListener).onInputFormatChanged(format, evaluation)
        } else {
            val listener = secondary as VideoListener
            listener.onLegacyInputFormatChanged()
            (secondary as VideoListener).onInputFormatChanged(format, evaluation)
        }
    }

    /**
     * Like the other notify methods, this posts a task through the Handler in primary with a task
     * code that differs between the audio (kind 13) and video branches; a null handler posts
     * nothing.
     */
    fun notifyInputFormat(format: Format, evaluation: ReuseEvaluation?) {
        if (kind == 13) {
            (primary as Handler?)?.post(com.getcapacitor.cordova.InputFormatChangedNotifier(this, format, evaluation, 2))
        } else {
            (primary as Handler?)?.post(com.getcapacitor.cordova.InputFormatChangedNotifier(this, format, evaluation, 6))
        }
    }

    /**
     * The event name, progress and total are passed unchanged into the posted task.
     */
    fun notifyProgress(event: String, progress: Long, total: Long) {
        if (kind == 13) {
            (primary as Handler?)?.post(DecoderInitializedNotifier(this, event, progress, total, 2))
        } else {
            (primary as Handler?)?.post(DecoderInitializedNotifier(this, event, progress, total, 3))
        }
    }

    fun notifyEvent(event: String) {
        if (kind == 13) {
            (primary as Handler?)?.post(DecoderReleasedNotifier(5, this, event))
        } else {
            (primary as Handler?)?.post(DecoderReleasedNotifier(12, this, event))
        }
    }

    /**
     * Both branches post task code 0, the audio one through postToHandler; notifyFailure posts
     * code 1 instead.
     */
    fun notifyCompletion(counters: androidx.work.o_2) {
        if (kind == 13) {
            postToHandler(counters)
        } else {
            synchronized(counters) {}
            (primary as Handler?)?.post(VideoEventTask(this, counters, 0))
        }
    }

    fun notifyFailure(counters: androidx.work.o_2) {
        if (kind == 13) {
            (primary as Handler?)?.post(AudioEventTask(this, counters, 1))
        } else {
            (primary as Handler?)?.post(VideoEventTask(this, counters, 1))
        }
    }

    /**
     * primary must be the PluginCall stored by a generic slot constructor.
     */
    fun resolveCall() {
        (primary as PluginCall).resolve()
    }

    /**
     * On first call, reads meta-data from the TransportBackendDiscovery service and caches the
     * name-to-class map in secondary, even when empty, so later calls skip PackageManager.
     */
    fun loadBackendFactory(backendName: String): CctBackendFactory? {
        if (secondary == null) {
            val context = primary as Context
            var serviceInfo: ServiceInfo? = null
            try {
                val packageManager = context.getPackageManager()
                if (packageManager != null) {
                    serviceInfo = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                }
            } catch (e: PackageManager.NameNotFoundException) {
                serviceInfo = null
            }
            val bundle = serviceInfo?.metaData
            // A missing package manager, a missing service or no meta-data all lead to an empty
            // map and so to null results.
            val backendClasses = if (bundle == null) {
                Collections.emptyMap<String, String>()
            } else {
                val hashMap = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys starting with "backend:" count. For
                    // "backend:a.B" with value "x, y ,", both x and y map to "a.B" and the empty
                    // part is dropped; when a name appears under several keys, the last key
                    // processed wins.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trimmed = part.trim()
                            if (trimmed.isNotEmpty()) {
                                hashMap[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                hashMap
            }
            secondary = backendClasses
        }
        val className = (secondary as Map<String, String>)[backendName] ?: return null
        try {
            // The class must extend CctBackendFactory and have an accessible no-argument
            // constructor; each reflection failure caught below ends in null.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            String.format("Class %s is not found.", className)
        } catch (e: IllegalAccessException) {
            String.format("Could not instantiate %s.", className)
        } catch (e: InstantiationException) {
            String.format("Could not instantiate %s.", className)
        } catch (e: NoSuchMethodException) {
            String.format("Could not instantiate %s", className)
        } catch (e: InvocationTargetException) {
            String.format("Could not instantiate %s", className)
        }
        return null
    }

    /**
     * secondary holds the original request bundle, which is sent again through the RPC only when
     * the task succeeded with a result containing "google.messenger".
     */
    override fun then(task: Task<Any?>): Any? {
        val rpc = primary as MessagingRpc
        val bundle = secondary as Bundle
        if (task.isSuccessful()) {
            val result = task.getResult() as Bundle?
            if (result != null && result.containsKey("google.messenger")) {
                return rpc.sendRequest(bundle).onSuccessTask(DirectExecutor.INSTANCE, ResponseContinuation.INSTANCE)
            }
        }
        // Failed tasks, and successful ones without that key, are returned unchanged.
        return task
    }

    /**
     * Kind 0 prints "Pair{a b}", and kind 29 prints the simple class name with its entries, e.g.
     * "Foo{a=1, b=2}"; primary is non-null there because that constructor stores the instance in
     * it.
     */
    override fun toString(): String {
        if (kind == 0) {
            return "Pair{" + primary + " " + secondary + "}"
        }
        if (kind == 29) {
            val primaryName = primary!!.javaClass.getSimpleName()
            val sb = StringBuilder(100)
            sb.append(primaryName)
            sb.append('{')
            val size = (secondary as List<String>).size
            for (i in 0..<size) {
                sb.append((secondary as List<String>)[i])
                // A separator goes only between entries, so a single entry gives "Foo{a=1}" and
                // none gives "Foo{}".
                if (i < size - 1) {
                    sb.append(", ")
                }
            }
            sb.append('}')
            return sb.toString()
        }
        return super.toString()
    }
}
