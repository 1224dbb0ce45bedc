// Stand-in for the Facebook SDK's obfuscated callable whose value a lock-on-get variable waits for.
package com.facebook;

import java.util.concurrent.Callable;

public interface s_2 extends Callable<Object> {
}
