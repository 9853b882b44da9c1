// Stand-in for androidx.emoji2's MetadataRepo (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package emojidata;

public class MetadataStore {
    public Object list;
}
