package dispatch;

import android.os.StrictMode;

import executor.NamedThreadFactory;

/**
 * Kind 17 (target: a NamedThreadFactory, argument: the Runnable): runs the task on the factory's
 * thread, with network access treated as fatal when the factory forbids it, and hands whatever it
 * throws to the factory's error handler.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        NamedThreadFactory factory = (NamedThreadFactory) target;
        // On daemon factories, network access from this thread kills the process.
        if (factory.daemon) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            ((Runnable) argument).run();
        } catch (Throwable t) {
            factory.errorHandler.handleError(t);
        }
    }
}
