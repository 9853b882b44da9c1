/*
 * A value object that wraps a non-null name. Equality and hash depend only on that name, and
 * toString renders it as Encoding{name="..."}.
 */
package data.encoding;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode call name methods without their own null
        // checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String other = ((Encoding) obj).name;
        return this.name.equals(other);
    }

    public final int hashCode() {
        // Equal names give equal hashes, so the XOR with a constant keeps hashCode consistent with
        // equals.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return com.google.android.gms.internal.play_billing.StringBuilderUtil.appendAndBuild(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
