package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Views a WebView boundary object (its invocation handler) as a boundary interface. */
public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    public static Object cast(Class boundaryInterface, InvocationHandler handler) {
        // A null handler gives null, not a proxy with nothing behind it.
        if (handler == null) {
            return null;
        }
        // The proxy uses this class's loader, which must be able to see boundaryInterface.
        return Proxy.newProxyInstance(BoundaryCasts.class.getClassLoader(), new Class[] {boundaryInterface}, handler);
    }
}
