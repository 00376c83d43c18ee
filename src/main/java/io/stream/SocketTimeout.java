package io.stream;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okio.AsyncTimeout;
import kotlin.jvm.internal.Intrinsics;

public final class SocketTimeout extends AsyncTimeout {

    public final Socket socket;
    public final Logger logger;

    @Override
    public IOException newTimeoutException(IOException ioException) {
        // The original IOException, when given, is kept as the cause so the underlying failure
        // stays visible.
        SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        if (ioException != null) {
            timeoutException.initCause(ioException);
        }

        return timeoutException;
    }

    @Override
    public void timedOut() {
        try {
            // Closing the socket is what unblocks a thread stuck in a read or write once the
            // deadline passes.
            this.socket.close();
        } catch (Exception e) {
            this.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError ae) {
            // only the assertion errors accepted by this check are logged, all others are rethrown
            if (!(ae.getCause() != null && ae.getMessage() != null && ae.getMessage().contains("getsockname failed"))) {
                // Any assertion error the check rejects propagates unchanged to the caller of
                // timedOut.
                throw ae;
            } else {
                this.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, ae);
            }
        }

    }

    public SocketTimeout(Socket socket) {
        super();
        if (socket == null) {
            Intrinsics.checkNotNullParameter(null, "socket");
            // checkNotNullParameter is expected to throw for the null argument; this throw only ends the path for
            // the compiler.
            throw null;
        }
        this.socket = socket;
        this.logger = Logger.getLogger("okio.Okio");
    }
}
