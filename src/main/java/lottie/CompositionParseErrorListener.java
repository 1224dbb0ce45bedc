/*
 * Logs a failed composition load as a warning, wording the message by its cause. Socket,
 * closed-channel, interrupted-I/O, protocol, SSL, unknown-host and unknown-service errors count as
 * failures to load and log "Unable to load composition."; any other throwable is reported as a
 * parse failure.
 */
package lottie;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

import expr.ScratchThreadLocal;
import lottieutils.Logger;
import lottieutils.Utils;

public final class CompositionParseErrorListener implements ResultListener {
    @Override
    public final void onResult(Object obj) {
        Throwable th = (Throwable) obj;
        ScratchThreadLocal scratch = Utils.scratch;
        // InterruptedIOException also covers socket timeouts, since SocketTimeoutException extends
        // it.
        if ((th instanceof SocketException) || (th instanceof ClosedChannelException) || (th instanceof InterruptedIOException) || (th instanceof ProtocolException) || (th instanceof SSLException) || (th instanceof UnknownHostException) || (th instanceof UnknownServiceException)) {
            Logger.warning("Unable to load composition.", th);
        } else {
            Logger.warning("Unable to parse composition:", th);
        }
    }
}
