// Stand-in for androidx.emoji2's flatbuffer Table (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package tables;

import java.nio.ByteBuffer;

public class BufferTable {
    public Object buffer;
    public int position;

    // Offset of a field from its vtable, or 0 when the table lacks the field.
    public int offset(int vtableOffset) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vtable = position - bytes.getInt(position);
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }
}
