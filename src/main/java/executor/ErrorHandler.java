package executor;

import referrer.ReferrerCallback;

/**
 * Receives throwables. defaultHandler is the shared instance that NamedThreadFactory picks up.
 */
public interface ErrorHandler {
  public static final ReferrerCallback defaultHandler = new ReferrerCallback();

  void handleError(Throwable throwable);
}
