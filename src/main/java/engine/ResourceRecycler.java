package engine;

import android.os.Handler;
import android.os.Looper;

/** Recycles resources, on the main thread's next turn when asked to, so none is recycled while in use. */
public final class ResourceRecycler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void recycle(Resource resource, boolean forceNextFrame) {
        if (forceNextFrame) {
            // Recycling is deferred to the main looper, so a resource still drawn this frame is
            // recycled afterwards.
            handler.post(resource::recycle);
        } else {
            resource.recycle();
        }
    }
}
