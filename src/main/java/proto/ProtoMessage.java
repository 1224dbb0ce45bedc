/*
 * Keeps string fields keyed by field number in a TreeMap, so h() and j() both walk them in
 * ascending number order: h() sums each field's j_2.stringSize, and j() writes each field to the
 * output.
 */
package proto;

import com.google.protobuf.j_2;
import com.google.protobuf.u_2;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/** A message of the project's protos: string fields by number, written in field order. */
public class ProtoMessage implements u_2 {
    /**
     * An empty map makes h() return 0 and j() write nothing.
     */
    public final Map<Integer, String> fields = new TreeMap<>();

    @Override
    public int h() {
        int size = 0;
        for (Map.Entry<Integer, String> field : fields.entrySet()) {
            size += j_2.stringSize(field.getKey(), field.getValue());
        }
        return size;
    }

    @Override
    public void j(j_2 output) throws IOException {
        for (Map.Entry<Integer, String> field : fields.entrySet()) {
            output.writeString(field.getKey(), field.getValue());
        }
    }
}
