// Stand-in for androidx.emoji2's flatbuffer MetadataList (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package emojimeta;

import tables.BufferTable;

public class MetadataList extends BufferTable {
}
