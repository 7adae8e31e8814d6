package flatbuffers;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base class for tables read from a little-endian byte buffer.
 */
public class Table {
    public int pos;
    public ByteBuffer bb;

    // The following two fields are cached offsets used by lookup tables.
    public int vtableStart;
    public int vtableLength;

    public Table() {
        // The first Table built installs a DefaultTable when none is set.
        if (TableBase.instance == null) {
            TableBase.instance = new DefaultTable();
        }
    }

    // Look up a field in the vtable, return 0 if the field is not present.
    public final int offset(int vTableOffset) {
        // Offsets at or past the vtable length mean the field is absent and give 0.
        return vTableOffset < vtableLength ? this.bb.getShort(vtableStart + vTableOffset) : 0;
    }

    public final void init(int _i, ByteBuffer _bb) {
        bb = _bb;
        // A null buffer zeroes everything, so offset() returns 0 for any non-negative argument.
        if (_bb != null) {
            pos = _i;
            // The int at pos is a signed distance back to the vtable: pos 100 holding -8 puts the
            // vtable at 108.
            vtableStart = pos - _bb.getInt(_i);
            vtableLength = bb.getShort(vtableStart);
        } else {
            pos = 0;
            vtableStart = 0;
            vtableLength = 0;
        }
    }

    public final ByteBuffer vector(int vtableOffset, int elemSize) {
        int _o = offset(vtableOffset);
        if (_o == 0) {
            return null;
        }
        // The duplicate has its own position and limit, leaving bb untouched. duplicate() resets
        // the order to big-endian, so little-endian is set again.
        ByteBuffer _bb = bb.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int vectorOffset = pos + _o;
        // Element data starts after the vector's 4-byte length field.
        int vectorStart = bb.getInt(vectorOffset) + vectorOffset + 4;
        ((Buffer) _bb).position(vectorStart);
        int lengthOffset = bb.getInt(vectorOffset) + vectorOffset;
        // This makes higher level languages able to end the iteration only at the end of the buffer view
        ((Buffer) _bb).limit(bb.getInt(lengthOffset) * elemSize + vectorStart);
        return _bb;
    }
}
