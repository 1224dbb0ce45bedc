package reporting;

/** The crash-report sender's serializer, whose single instance the JSON transform runs for. */
public final class ReportSerializer {
    /**
     * Created when the class loads, and shared by every caller.
     */
    public static final ReportSerializer instance = new ReportSerializer();
}
