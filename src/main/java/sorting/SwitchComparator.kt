/*
 * Offers many unrelated orderings behind one Comparator, chosen by the kind code fixed at
 * construction. Each compare call branches on kind and casts both arguments to the type that kind
 * expects, so values of another type throw ClassCastException. Kinds 1 to 4 pass the pair to
 * static helpers; kind 14 treats every pair as equal; any kind without its own branch, such as 8,
 * sorts files by name in reverse.
 */
package sorting

import com.applovin.exoplayer2.v_2
import com.applovin.exoplayer2.g.f.c_2.a_2
import com.applovin.exoplayer2.j.b_2
import com.applovin.exoplayer2.j.c_2
import com.google.android.exoplayer2.Format
import records.TimestampedRecord
import tracks.TrackOrder
import flags.DebugFlags
import errors.ErrorLogger
import items.TimedItem
import priority.PriorityItem
import queue.QueueItem
import queue.ChunkInfo
import names.NameWrapper
import files.FileNameConfig
import java.io.File

class SwitchComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(v1: Any?, v2: Any?): Int {
        when (kind) {
                    // Shorter arrays sort first. For arrays of equal length, the first differing
                    // byte is compared as a signed value, so [1, -1] against [1, 1] returns -2.
                    0 -> {
                        val first = v1 as ByteArray
                        val second = v2 as ByteArray
                        if (first.size != second.size) {
                            return first.size - second.size
                        }
                        for (i in first.indices) {
                            if (first[i] != second[i]) {
                                return first[i] - second[i]
                            }
                        }
                        return 0
                    }
                    1 -> return a_2.b(v1 as a_2, v2 as a_2)
                    2 -> return b_2.a(v1 as v_2, v2 as v_2)
                    3 -> return c_2.d(v1 as Int, v2 as Int)
                    4 -> return c_2.c(v1 as Int, v2 as Int)
                    // Newer timestamps sort first: with a first timestamp of 5 and a second of 9
                    // the result is 1, so the record with 9 comes first. A null first timestamp
                    // gives -1 whatever the second is, and a null second with a non-null first
                    // gives 1.
                    5 -> {
                        // Falls back to 0 when the comparison is disabled or fails
                        var result = 0
                        // While the flag is disabled the arguments are never cast, so inputs of
                        // any type return 0.
                        if (!ErrorLogger.isDisabled(DebugFlags::class.java)) {
                            try {
                                val first = v1 as TimestampedRecord
                                val second = v2 as TimestampedRecord

                                var order = -1
                                val firstTime = first.timestamp
                                if (firstTime != null) {
                                    val secondTime = second.timestamp
                                    if (secondTime == null) {
                                        order = 1
                                    } else if (secondTime >= firstTime) {
                                        order = if (secondTime == firstTime) 0 else 1
                                    }
                                }
                                result = order
                            } catch (th: Throwable) {
                                ErrorLogger.log(
                                    DebugFlags::class.java,
                                    th
                                )
                            }
                        }
                        return result
                    }
        
                    // Uses the same ordering as kind 5, but with no disabled check and no error
                    // catching, so a wrong type or a null argument throws.
                    6 -> {
                        val first = v1 as TimestampedRecord
                        val second = v2 as TimestampedRecord
        
                        val firstTime = first.timestamp ?: return -1
                        val secondTime = second.timestamp ?: return 1
        
                        if (secondTime < firstTime) return -1
                        if (secondTime == firstTime) return 0
                        return 1
                    }
        
                    // Applies the same newest-first rule as kind 6 to TimedItem timestamps.
                    7 -> {
                        val first = v1 as TimedItem
                        val second = v2 as TimedItem
        
                        val firstTime = first.timestamp ?: return -1
                        val secondTime = second.timestamp ?: return 1
        
                        if (secondTime < firstTime) return -1
                        if (secondTime == firstTime) return 0
                        return 1
                    }
        
        
                    // The arguments are swapped, so higher priority sorts first.
                    9 -> return (v2 as PriorityItem).priority.compareTo((v1 as PriorityItem).priority)
                    10 -> return (v1 as QueueItem).entry.index.compareTo((v2 as QueueItem).entry.index)
                    11 -> return (v1 as ChunkInfo).position.compareTo((v2 as ChunkInfo).position)
                    // Subtracts v1's h from v2's, giving descending order by h; with v1.h of 3 and
                    // v2.h of 5 the result is 2, so v1 sorts after v2.
                    12 -> return (v2 as Format).h.minus((v1 as Format).h)
        
                    13 -> {
                        val first = v1 as Int
                        val second = v2 as Int
        
                        // -1 sorts before every other value
                        if (first == -1)  {
                           if (second == -1) {
                                return 0
                           } else {
                                return -1
                           } 
                        } else if (second == -1) {
                            return 1
                        } else {
                            // Values other than -1 sort in ascending order by their difference, so
                            // 3 against 7 returns -4.
                            return  first.minus(second)
                        }
                    }
        
                    // Reports every pair as equal, so ties are left in whatever order the sort
                    // keeps them.
                    14 -> return 0
        
                    // Sorts in ascending order by index using subtraction; kind 16 orders the same
                    // records by weight instead.
                    15 -> return (v1 as TrackOrder).index.minus((v2 as TrackOrder).index)
                    16 -> return (v1 as TrackOrder).weight.compareTo((v2 as TrackOrder).weight)
        
                    // Sorts in ascending order by name using String.compareTo, which is
                    // case-sensitive.
                    17 -> return (v1 as NameWrapper).name.compareTo((v2 as NameWrapper).name)
        
                    // Only the first indexLength characters are compared. A shorter name throws
                    // StringIndexOutOfBoundsException.
                    18 -> return (v1 as File).name.substring(0, FileNameConfig.indexLength)
                             .compareTo((v2 as File).name.substring(0, FileNameConfig.indexLength))

                    else -> return (v2 as File).name.compareTo((v1 as File).name)
                }
    }
}
