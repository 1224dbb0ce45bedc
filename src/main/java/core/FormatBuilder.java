package core;

import java.util.List;

/** The fields of a Format to be built. */
public final class FormatBuilder {
    /**
     * Fields never set keep their Java defaults: null for references and 0 for ints.
     */
    public String id;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
