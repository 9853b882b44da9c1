// Stand-in for a library's entry wrapper bound to its store (not served); only the members the kept code calls.
package app.store;

import app.model.Entry;

public final class StoredEntry {
    public final EntryStore store;
    public final Entry entry;

    public StoredEntry(EntryStore store, Entry entry) {
        this.store = store;
        this.entry = entry;
    }
}
