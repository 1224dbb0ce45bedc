package lottie;

import android.content.Context;

import java.util.concurrent.Callable;

public final class CompositionCallable implements Callable {

    public final int rawRes;

    public final com.bytedance.adsdk.lottie.b_2 view;

    public CompositionCallable(com.bytedance.adsdk.lottie.b_2 animationView, int rawRes) {
        this.rawRes = rawRes;
        this.view = animationView;
    }

    @Override
    public final Object call() {
        int i = this.rawRes;
        com.bytedance.adsdk.lottie.b_2 animationView = this.view;
        // Both branches load the raw resource synchronously with the view's context. When i is
        // true, the load is cached under the resource's cache key; otherwise no key is passed.
        if (animationView.i) {
            Context context = animationView.getContext();
            return CompositionFactory.fromRawResSync(context, i, CompositionFactory.rawResCacheKey(context, i));
        }
        return CompositionFactory.fromRawResSync(animationView.getContext(), i, null);
    }
}
