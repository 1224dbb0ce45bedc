package results;

/** A server's response that a background task hands on. */
public final class TaskResponse {
}
