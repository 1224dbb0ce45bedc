// Stand-in for an obfuscated AndroidX Fragment type (a pending fragment operation's owner).
package androidx.fragment.app;

public interface h_2 {
}
