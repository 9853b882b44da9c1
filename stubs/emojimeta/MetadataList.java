// Stand-in for androidx.emoji2's flatbuffer MetadataList (not served); only the members the kept code calls.
package emojimeta;

import tables.BufferTable;

public class MetadataList extends BufferTable {
}
