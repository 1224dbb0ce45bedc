/*
 * Receives a composition load result for the view: kind 0 expects a Composition and sets it on the
 * view, and any other kind treats the value as a Throwable. On failure it first sets image
 * resource d when d is nonzero. It then passes the error to the view's listener c, or to the
 * static listener n when c is null.
 */
package lottie;

public final class LottieResultHandler implements ResultListener {

    public final int kind;

    public final com.bytedance.adsdk.lottie.b_2 view;

    public LottieResultHandler(com.bytedance.adsdk.lottie.b_2 animationView, int kind) {
        this.kind = kind;
        this.view = animationView;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.kind;
        com.bytedance.adsdk.lottie.b_2 animationView = this.view;
        switch (i) {
            case 0:
                animationView.setComposition((Composition) obj);
                return;
            default:
                Throwable th = (Throwable) obj;
                int fallbackResource = animationView.d;
                // When d is zero, this handler leaves the view's image unchanged.
                if (fallbackResource != 0) {
                    animationView.setImageResource(fallbackResource);
                }
                ResultListener listener = animationView.c;
                if (listener != null) {
                    listener.onResult(th);
                    return;
                } else {
                    com.bytedance.adsdk.lottie.b_2.n.onResult(th);
                    return;
                }
        }
    }
}
