/*
 * Holds one static ScratchThreadLocal, created with 1, shared across the code.
 */
package lottieutils;

import expr.ScratchThreadLocal;

/** Lottie's per-thread scratch objects. */
public final class Utils {
    public static final ScratchThreadLocal scratch = new ScratchThreadLocal(1);

    private Utils() {
    }
}
