/*
 * Builds parcels for the creators' tests and checks the objects the creators return. writeBlock,
 * writeField and writeBare turn rows of id/value pairs into bytes, recursing into nested blocks
 * and lists. checkKinds reads each row back through its creator. checkFields and same then compare
 * the result by reflection on fields named a, b, c in row order. Default and the IDS id let one
 * row describe both the written parcel and the values expected when nothing is written.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.appevents.g_2;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.IntFunction;
import parcelreader.ParcelReadException;

/**
 * Writes parcels in the tagged-field format for the creators' tests and checks what comes back.
 * A row is {kind, id, value, id, value, ...}: the values of the target's fields a, b, c... in
 * order, each after the field id it is written under.
 */
public final class Tagged {
    /** Id of a field holding the set of ids read, written under no id. */
    public static final int IDS = 0;

    /**
     * checkKinds writes this id first, with a string, ahead of every row. It is not in the row's
     * pairs, so no target field is checked for it and it stays out of the expected IDS set.
     */
    private static final int UNKNOWN_ID = 900;

    /** A nested block, given like a row without its kind. */
    record Block(Object... pairs) {
    }

    /** A value whose field holds another value when the field is absent. */
    record Default(Object value, Object absent) {
    }

    /** Bare ints copied into a field, read back as a Parcel. */
    record Raw(int... ints) {
    }

    /**
     * Returns a bundle holding one string entry, for rows whose field is a Bundle; same compares
     * such bundles key by key.
     */
    public static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Block blk(Object... pairs) {
        return new Block(pairs);
    }

    public static Default dflt(Object value, Object absent) {
        return new Default(value, absent);
    }

    public static Raw raw(int... ints) {
        return new Raw(ints);
    }

    /** A list or array of parcelables, blocks or enum-like values, each behind its non-null marker. */
    public static List<Object> list(Object... items) {
        // Arrays.asList does not return a java.util.ArrayList, so writeField sends these through
        // its counted, marker-per-item branch rather than the string-list one.
        return Arrays.asList(items);
    }

    /** A list of strings, written as one. */
    public static ArrayList<String> strs(String... items) {
        // A real ArrayList is needed here, since writeField tells string lists from other lists by
        // that class alone.
        return new ArrayList<>(Arrays.asList(items));
    }

    /** For every row: the block reads back, an empty one gives the defaults, a cut one throws, newArray fits. */
    public static void checkKinds(IntFunction<Parcelable.Creator<?>> creators, Object[]... rows) {
        for (Object[] row : rows) {
            // The first element of a row is the kind, boxed as an Integer, and picks the creator;
            // the rest are the id/value pairs.
            Parcelable.Creator<?> creator = creators.apply((Integer) row[0]);
            Object[] pairs = Arrays.copyOfRange(row, 1, row.length);
            String what = "kind " + row[0];
            Object[] written = new Object[pairs.length + 2];
            // The extra pair under UNKNOWN_ID goes before the row's own pairs, so the field checks
            // and the end-position check pass only if the creator also gets past this id.
            written[0] = UNKNOWN_ID;
            written[1] = "unknown";
            System.arraycopy(pairs, 0, written, 2, pairs.length);
            Parcel parcel = Parcel.obtain();
            writeBlock(parcel, written);
            Object read = readBack(creator, parcel, 0);
            checkFields(what, pairs, read, false);
            // The creator must have consumed exactly the bytes written, no more and no less.
            assertEquals(what, parcel.dataSize(), parcel.dataPosition());
            // newArray(3) must give three slots whose component type is exactly the class just
            // read, so an array of a supertype fails.
            Object[] array = creator.newArray(3);
            assertEquals(what, read.getClass(), array.getClass().getComponentType());
            assertEquals(3, array.length);

            // The same bytes are reused. The int at byte offset 4 is overwritten with the data
            // size less 12 and the parcel is rewound. The creator is then expected to throw
            // ParcelReadException on it.
            parcel.setDataPosition(4);
            parcel.writeInt(parcel.dataSize() - 8 - 4);
            parcel.setDataPosition(0);
            assertThrows(what, ParcelReadException.class, () -> creator.createFromParcel(parcel));

            // A block with no fields reads back with every field absent. checkFields then expects
            // each Default's absent value, the zero of the field's type, or an empty id set.
            Parcel empty = Parcel.obtain();
            writeBlock(empty, new Object[0]);
            checkFields(what + " empty", pairs, readBack(creator, empty, 0), true);
        }
    }

    /** A bare value (not a block) written as it is, read back by the creator. */
    public static Object readBare(Parcelable.Creator<?> creator, Object value) {
        Parcel parcel = Parcel.obtain();
        writeBare(parcel, value);
        return readBack(creator, parcel, 0);
    }

    /**
     * Rewinds to start before calling the creator, because a parcel just written has its position
     * at the end, where nothing is left to read.
     */
    public static Object readBack(Parcelable.Creator<?> creator, Parcel parcel, int start) {
        parcel.setDataPosition(start);
        return creator.createFromParcel(parcel);
    }

    /** Fields a, b, c... of the object hold the row's values, or their defaults when absent. */
    static void checkFields(String what, Object[] pairs, Object object, boolean absent) {
        assertNotNull(what, object);
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                Object expected = pairs[i + 1];
                // Fields are found by pair index: the letter is 'a' plus i / 2, so pairs starting
                // at 0, 2 and 4 map to fields a, b and c.
                Field field = object.getClass().getField(String.valueOf((char) ('a' + i / 2)));
                Object actual = field.get(object);
                // An IDS field is not compared with its own row value. The expected set holds
                // every other id in the row, or nothing when absent. The actual collection is
                // copied into a TreeSet, so order and collection type do not matter. For pairs {5,
                // x, IDS, null}, field b must hold exactly {5}.
                if ((Integer) pairs[i] == IDS) {
                    TreeSet<Integer> ids = new TreeSet<>();
                    for (int j = 0; !absent && j < pairs.length; j += 2) {
                        if ((Integer) pairs[j] != IDS) {
                            ids.add((Integer) pairs[j]);
                        }
                    }
                    expected = ids;
                    actual = new TreeSet<>((Collection<?>) actual);
                } else if (expected instanceof Default) {
                    expected = absent ? ((Default) expected).absent() : ((Default) expected).value();
                } else if (absent) {
                    expected = zero(field.getType());
                }
                same(what + " field " + field.getName(), expected, actual);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(what, e);
        }
    }

    private static Object zero(Class<?> type) {
        // Reference types give null and boolean gives false. Any other primitive gives the default
        // stored in a new one-element array of that type, boxed by Array.get, such as 0 for int or
        // 0.0 for double.
        return !type.isPrimitive() ? null : type == boolean.class ? false : Array.get(Array.newInstance(type, 1), 0);
    }

    /** Compares what was written with what was read: nested blocks field by field, the rest by value. */
    public static void same(String what, Object expected, Object actual) {
        // A map read back is compared by its values only, in the map's iteration order, so a row
        // gives a map field as the list of its values.
        if (actual instanceof Map) {
            actual = new ArrayList<>(((Map<?, ?>) actual).values());
        }
        if (expected instanceof Block) {
            // A nested block is checked like a row, against the nested object's own fields a, b,
            // c.
            checkFields(what, ((Block) expected).pairs(), actual, false);
        } else if (expected instanceof Raw) {
            // A Raw expects the field to hold a Parcel, which is rewound and must start with
            // exactly the given ints; bytes after them are not checked.
            Parcel parcel = (Parcel) actual;
            parcel.setDataPosition(0);
            for (int value : ((Raw) expected).ints()) {
                assertEquals(what, value, parcel.readInt());
            }
        } else if (expected instanceof Intent) {
            // filterEquals compares action, data, type, class and categories but not extras, so
            // extras never fail this check.
            assertTrue(what, ((Intent) expected).filterEquals((Intent) actual));
        } else if (expected instanceof Bundle) {
            assertEquals(what, ((Bundle) expected).keySet(), ((Bundle) actual).keySet());
            for (String key : ((Bundle) expected).keySet()) {
                assertEquals(what, ((Bundle) expected).get(key), ((Bundle) actual).get(key));
            }
        } else if (expected instanceof List || expected != null && expected.getClass().isArray()) {
            // Lists and arrays are compared element by element, so a List expectation also matches
            // an array, and items boxes primitive arrays per element.
            Object[] want = items(expected);
            Object[] got = items(actual);
            assertEquals(what, want.length, got.length);
            for (int i = 0; i < want.length; i++) {
                same(what + "[" + i + "]", want[i], got[i]);
            }
        } else if (expected != null && expected.getClass().getName().startsWith("com.google")
                && !(expected instanceof Enum)) {
            // Objects from com.google packages, other than enums, are compared through their
            // public fields rather than equals.
            sameFields(what, expected, actual);
        } else {
            assertEquals(what, expected, actual);
        }
    }

    /** The public fields of two objects hold the same values. */
    public static void sameFields(String what, Object expected, Object actual) {
        // Both objects must be of exactly the same class. Their public instance fields then each
        // go through same, so nested values are compared deeply.
        assertEquals(what, expected.getClass(), actual.getClass());
        for (Field field : expected.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    same(what + "." + field.getName(), field.get(expected), field.get(actual));
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /**
     * Turns a List or any array, primitive or not, into an Object array; any other value makes
     * Array.getLength throw IllegalArgumentException.
     */
    private static Object[] items(Object value) {
        if (value instanceof List) {
            return ((List<?>) value).toArray();
        }
        Object[] items = new Object[Array.getLength(value)];
        for (int i = 0; i < items.length; i++) {
            items[i] = Array.get(value, i);
        }
        return items;
    }

    public static void writeBlock(Parcel parcel, Object[] pairs) {
        // The value g_2.x returns is handed back to g_2.z once every field of the block is
        // written.
        int start = g_2.x(20293, parcel);
        for (int i = 0; i < pairs.length; i += 2) {
            int id = (Integer) pairs[i];
            // A Default is written as its present value; its absent value only shapes what an
            // empty block should read back to.
            Object value = pairs[i + 1] instanceof Default ? ((Default) pairs[i + 1]).value() : pairs[i + 1];
            // An IDS pair writes nothing, because checkFields derives its expected value from the
            // row's other ids, not from the parcel.
            if (id != IDS) {
                writeField(parcel, id, value);
            }
        }
        g_2.z(start, parcel);
    }

    @SuppressWarnings("unchecked")
    private static void writeField(Parcel parcel, int id, Object value) {
        // Ints, booleans, shorts, bytes and floats each become one int or float in writeBare, and
        // g_2.A gets 4 for them. Longs and doubles get 8. Every other value is wrapped between
        // g_2.x and g_2.z instead.
        if (value instanceof Integer || value instanceof Boolean || value instanceof Short || value instanceof Byte || value instanceof Float) {
            g_2.A(parcel, id, 4);
            writeBare(parcel, value);
        } else if (value instanceof Long || value instanceof Double) {
            g_2.A(parcel, id, 8);
            writeBare(parcel, value);
        } else {
            int start = g_2.x(id, parcel);
            // Branch order matters. strs() lists are ArrayLists and go to writeStringList below,
            // while list() values come here as a count followed by each item behind a 1 marker.
            if (value instanceof List && !(value instanceof ArrayList)) {
                parcel.writeInt(((List<?>) value).size());
                for (Object item : (List<?>) value) {
                    parcel.writeInt(1);
                    writeBare(parcel, item);
                }
            } else if (value instanceof byte[][]) {
                // A byte[][] is written as its length, then each inner array through
                // writeByteArray.
                parcel.writeInt(((byte[][]) value).length);
                for (byte[] bytes : (byte[][]) value) {
                    parcel.writeByteArray(bytes);
                }
            } else if (value instanceof Raw) {
                // Raw ints go out with no count before them, so the field holds exactly these
                // ints.
                for (int each : ((Raw) value).ints()) {
                    parcel.writeInt(each);
                }
            } else if (value instanceof byte[]) {
                parcel.writeByteArray((byte[]) value);
            } else if (value instanceof int[]) {
                parcel.writeIntArray((int[]) value);
            } else if (value instanceof float[]) {
                parcel.writeFloatArray((float[]) value);
            } else if (value instanceof String[]) {
                parcel.writeStringArray((String[]) value);
            } else if (value instanceof ArrayList) {
                parcel.writeStringList((ArrayList<String>) value);
            } else if (value instanceof Bundle) {
                parcel.writeBundle((Bundle) value);
            } else {
                // Strings, null, binders, nested blocks, enums and parcelables fall through to
                // writeBare inside this field's wrapping.
                writeBare(parcel, value);
            }
            g_2.z(start, parcel);
        }
    }

    /** Writes a value with no field header: enum-like values as the string or int they stand for. */
    public static void writeBare(Parcel parcel, Object value) {
        if (value instanceof Enum) {
            try {
                // An enum is written as its public value field; an enum without one fails the test
                // with an AssertionError.
                value = value.getClass().getField("value").get(value);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            // Shorts and bytes widen to one int, matching the 4 that writeField passes for them.
            parcel.writeInt(((Number) value).intValue());
        } else if (value instanceof Boolean) {
            parcel.writeInt((Boolean) value ? 1 : 0);
        } else if (value instanceof Float) {
            parcel.writeFloat((Float) value);
        } else if (value instanceof Long) {
            parcel.writeLong((Long) value);
        } else if (value instanceof Double) {
            parcel.writeDouble((Double) value);
        } else if (value instanceof String || value == null) {
            // Null is written as a null string, whatever field type it was meant for.
            parcel.writeString((String) value);
        } else if (value instanceof IBinder) {
            parcel.writeStrongBinder((IBinder) value);
        } else if (value instanceof Block) {
            writeBlock(parcel, ((Block) value).pairs());
        } else {
            ((Parcelable) value).writeToParcel(parcel, 0);
        }
    }
}
