package app.lottie;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import lottieutils.Logger;

/**
 * Reads HTTP error body from {@link HttpURLConnection} once the response code is available.
 */
public final class HttpErrorReader implements Closeable {

	public final HttpURLConnection connection;

	public HttpErrorReader(HttpURLConnection connection) {
		this.connection = connection;
	}

	public final String readErrorBody() {
		try {
			// Any 2xx code counts as success and yields null. If the code can't be read, the body
			// read below is still attempted.
			if (connection.getResponseCode() / 100 == 2) {
				// Success: no error body.
				return null;
			}
		} catch (IOException unableToFetchError) {
			// Ignore.
		}
		try {
			StringBuilder error = new StringBuilder();
			error.append("Unable to fetch ").append(connection.getURL()).append(". Failed with ")
				 .append(connection.getResponseCode()).append("\n");
			// Error text is built as the URL and status line followed by every body line, each
			// ending in a newline. With no error stream there are no body lines.
			if (connection.getErrorStream() == null) {
				return error.toString();
			}
			BufferedReader errorReader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
			try {
				StringBuilder errorBuilder = new StringBuilder();
				String line;
				while ((line = errorReader.readLine()) != null) {
					errorBuilder.append(line).append('\n');
				}
				return error.append(errorBuilder.toString()).toString();
			} finally {
				try { errorReader.close(); } catch (Exception ignored) {}
			}
		} catch (IOException e) {
			Logger.warning("get error failed ", e);
			// On an I/O failure the exception message is returned, not null.
			return e.getMessage();
		}
	}

	@Override
	public final void close() {
		// Closing disconnects the shared connection, so read the error body before this.
		connection.disconnect();
	}

}
