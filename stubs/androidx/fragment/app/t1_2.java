// Stand-in for an AndroidX Fragment value that is only logged.
package androidx.fragment.app;

public class t1_2 {
}
