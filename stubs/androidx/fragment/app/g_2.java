// Stand-in for an AndroidX Fragment callback: a() runs the pending fragment operation.
package androidx.fragment.app;

public interface g_2 {
    void a();
}
