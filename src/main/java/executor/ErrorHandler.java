/*
 * Callback contract for reporting a Throwable, with one shared logging default.
 */
package executor;

import referrer.LoggingErrorHandler;

public interface ErrorHandler {
  public static final LoggingErrorHandler defaultHandler = new LoggingErrorHandler();

  void handleError(Throwable throwable);
}
