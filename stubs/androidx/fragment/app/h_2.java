// Stand-in for an AndroidX Fragment type (a pending fragment operation's owner).
package androidx.fragment.app;

public interface h_2 {
}
