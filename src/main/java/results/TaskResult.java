package results;

/** The result a finished background task hands on. */
public final class TaskResult {
}
