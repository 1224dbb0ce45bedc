// Stand-in for the Facebook SDK's FacebookSdk, under the name the project's code gives it: c() is the
// SDK's background executor.
package com.facebook;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class u_2 {
    private static Executor executor;

    private u_2() {
    }

    public static synchronized Executor c() {
        if (executor == null) executor = Executors.newCachedThreadPool();
        return executor;
    }
}
