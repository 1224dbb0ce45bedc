package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import reports.ReportRequest;

/** Posts crash reports to the report server at url. */
public final class ReportUploader {
    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    public final String url;
    private final OkHttpClient client = new OkHttpClient();

    public ReportUploader(String url) {
        this.url = url;
    }

    /** Uploads on the calling thread; the task gives the request once the server took it. */
    public static Task upload(ReportUploader uploader, ReportRequest request) {
        // The whole report goes in one POST, with no retry here.
        Request post = new Request.Builder().url(uploader.url)
                .post(RequestBody.create(request.report, OCTET_STREAM)).build();
        // Try-with-resources closes the response even when the status check throws, which releases
        // the connection.
        try (Response response = uploader.client.newCall(post).execute()) {
            // isSuccessful is true only for status codes 200 to 299.
            if (!response.isSuccessful()) {
                throw new IOException("Report upload failed with " + response.code());
            }
            return Tasks.forResult(request);
        } catch (IOException e) {
            // Network errors and non-2xx statuses both become a failed task rather than a thrown
            // exception, so callers must check the task.
            return Tasks.forException(e);
        }
    }
}
