/*
 * Holds a controller, an elapsed time and a message so a log write can be handed around as a
 * Runnable; run() passes the time and message to controller.writeToLog.
 */
package rb;

import nb.CrashReporter;

/** Writes one message to the crash reporter's log. */
public final class CrashLogWriter implements Runnable {
    private final CrashReporter.Controller controller;
    private final long elapsedMs;
    private final String message;

    public CrashLogWriter(CrashReporter.Controller controller, long elapsedMs, String message) {
        this.controller = controller;
        this.elapsedMs = elapsedMs;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeToLog(elapsedMs, message);
    }
}
