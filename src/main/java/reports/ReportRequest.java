package reports;

import java.io.File;

/** A stored crash report to upload. */
public final class ReportRequest {
    /**
     * The file holding the stored report; it cannot change after construction.
     */
    public final File report;

    public ReportRequest(File report) {
        this.report = report;
    }
}
