package rb;

import nb.c_2;

/** Writes one message to the crash reporter's log. */
public final class h_2 implements Runnable {
    private final c_2.Controller controller;
    private final long elapsedMs;
    private final String message;

    public h_2(c_2.Controller controller, long elapsedMs, String message) {
        this.controller = controller;
        this.elapsedMs = elapsedMs;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeToLog(elapsedMs, message);
    }
}
