package measurement;

/** The measurement service front: its calls run on the manager's worker. */
public final class MeasurementService {
    public final MeasurementManager manager;

    /**
     * The manager is held as given; its worker is where service calls run.
     */
    public MeasurementService(MeasurementManager manager) {
        this.manager = manager;
    }
}
