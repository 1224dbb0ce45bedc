// Part of the stand-in for Branch's SDK core (sessions, links and requests), kept in the app's lf package.
package lf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Branch's core: one instance per application, holding the Branch key of the manifest
 * ("io.branch.sdk.BranchKey"); it starts sessions and runs the requests handed to it.
 */
public class BranchInstance {
    private static BranchInstance instance;

    private final Context context;
    private final String branchKey;

    private BranchInstance(Context context) {
        this.context = context;
        Bundle metaData = null;
        // An unknown package name is treated the same as having no meta-data.
        try {
            metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // A missing meta-data bundle or key leaves branchKey null, which unavailable() then
        // reports.
        this.branchKey = metaData == null ? null : metaData.getString("io.branch.sdk.BranchKey");
    }

    /** The instance, or null before one was created. */
    public static BranchInstance getInstance() {
        return instance;
    }

    /** The application's instance, created on first use (and anew for another application). */
    public static BranchInstance getAutoInstance(Context context) {
        Context app = context.getApplicationContext();
        // The contexts are compared by identity, so another application context replaces the
        // instance.
        if (instance == null || instance.context != app) {
            instance = new BranchInstance(app);
        }
        return instance;
    }

    /** Why Branch cannot work now, or null when it can. */
    public static BranchError unavailable() {
        // The checks run in order, so a missing instance is reported before a missing key.
        if (instance == null) return new BranchError(BranchError.ERR_NO_SESSION, "Branch is not initialized");
        if (instance.branchKey == null) {
            return new BranchError(BranchError.ERR_BRANCH_KEY_INVALID, "Branch key is missing from the manifest");
        }
        return null;
    }

    public static SessionBuilder sessionBuilder(Activity activity) {
        return new SessionBuilder(activity);
    }

    public Context getContext() {
        return context;
    }

    public String getBranchKey() {
        return branchKey;
    }

    public void handleNewRequest(ServerRequest request) {
        // Each request is settled once, either by fail or by run, never both.
        BranchError error = unavailable();
        if (error != null) {
            request.fail(error);
        } else {
            request.run(this);
        }
    }
}
