// Stand-in for the Facebook SDK's callable whose value a lock-on-get variable waits for, under the name
// the project's code gives it.
package com.facebook;

import java.util.concurrent.Callable;

public interface s_2 extends Callable<Object> {
}
