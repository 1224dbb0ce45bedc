/*
 * A Thread whose run() behaviour depends on the constructor used: a Runnable at near-background
 * priority, a decode loop, or a Kotlin function.
 */
package executor;

import decoder.BufferDecoder;

import kotlin.jvm.functions.Function0;

import threads.BackgroundThreadFactory;

public final class TaskThread extends Thread {

  public final int mode;
  public final Object target;

  
  public TaskThread(BufferDecoder decoder) {
    super("ExoPlayer:SimpleDecoder");
    this.mode = 1;
    this.target = decoder;
  }

  
  public TaskThread(Function0 function0) {
    // No Runnable is given to super, and run() never calls super.run() in this mode, so only the
    // function executes.
    super();
    this.mode = 2;
    this.target = function0;
  }

  
  public TaskThread(BackgroundThreadFactory threadFactory, Runnable runnable) {
    super(runnable);
    this.mode = 0;
    this.target = threadFactory;
  }

  
  @Override 
  public final void run() {
    int currentMode = this.mode;
    Object obj = this.target;
    switch (currentMode) {
      case 0:
        // Set inside run() so it applies to this new thread, not its creator; 10 plus -1 gives
        // priority 9, slightly above background.
        android.os.Process.setThreadPriority(
            android.os.Process.THREAD_PRIORITY_BACKGROUND + android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
        return;
      case 1:
        BufferDecoder decoder = (BufferDecoder) obj;
        decoder.getClass();
        // The loop ends when decodeNext returns false. An InterruptedException ends the thread
        // with an unchecked IllegalStateException.
        try {
          // Keep decoding until the decoder reports it is done.
          do {
          } while (decoder.decodeNext());
          return;
        } catch (InterruptedException e) {
          throw new IllegalStateException(e);
        }
      default:
        ((Function0) obj).invoke();
        return;
    }
  }

}
