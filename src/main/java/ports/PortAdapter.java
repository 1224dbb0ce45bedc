package ports;

import java.lang.reflect.InvocationHandler;

/** A message port the WebView handed over, by its boundary handler. */
public final class PortAdapter {
    public final InvocationHandler boundaryInterface;

    public PortAdapter(InvocationHandler boundaryInterface) {
        // The handler is kept as given, neither copied nor wrapped.
        this.boundaryInterface = boundaryInterface;
    }
}
