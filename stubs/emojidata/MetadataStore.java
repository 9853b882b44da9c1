// Stand-in for androidx.emoji2's MetadataRepo (not served); only the members the kept code calls.
package emojidata;

public class MetadataStore {
    public Object list;
}
