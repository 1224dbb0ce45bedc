package com.bytedance.adsdk.lottie;

import android.content.Context;
import android.widget.ImageView;

import java.util.concurrent.Callable;

import lottie.Composition;
import lottie.CompositionCallable;
import lottie.CompositionParseErrorListener;
import lottie.CompositionResult;
import lottie.LottieResultHandler;
import lottie.ResultListener;
import lottie.TaskCallable;

/**
 * The animation view: loads a composition from a raw resource or an asset and shows it. A failed
 * load shows the fallback image d, if set, and goes to the failure listener c, else to n.
 */
public class b_2 extends ImageView {
    /**
     * One shared default for every view; a view with no c reports failed loads here.
     */
    public static ResultListener n = new CompositionParseErrorListener();

    /** Whether loads are cached. */
    public boolean i = true;
    /** Fallback image resource; 0 for none. */
    public int d;
    public ResultListener c;

    private Composition composition;

    public b_2(Context context) {
        super(context);
    }

    public void setComposition(Composition composition) {
        this.composition = composition;
    }

    public Composition getComposition() {
        return composition;
    }

    public void setAnimation(int rawRes) {
        load(new CompositionCallable(this, rawRes));
    }

    public void setAnimation(String assetName) {
        load(new TaskCallable(0, this, assetName));
    }

    /**
     * Runs the task on the calling thread; an exception it throws becomes a failed result instead
     * of leaving this method.
     */
    private void load(Callable task) {
        CompositionResult result;
        try {
            // A task returning anything other than a CompositionResult throws ClassCastException,
            // which is caught and becomes a failure too.
            result = (CompositionResult) task.call();
        } catch (Exception e) {
            result = new CompositionResult(e);
        }
        // Handler kind 0 gets the loaded composition; kind 1 gets the exception.
        if (result.value != null) {
            new LottieResultHandler(this, 0).onResult(result.value);
        } else {
            new LottieResultHandler(this, 1).onResult(result.exception);
        }
    }
}
