// Stand-in for ExoPlayer's DecoderCounters, under the name the project uses: a renderer's decoder
// counts, which the event dispatchers lock on before handing them over.
package androidx.work;

public final class o_2 {
}
