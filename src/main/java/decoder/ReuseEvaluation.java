package decoder;

/** Whether a renderer's decoder could be kept for a new input format. */
public final class ReuseEvaluation {
}
