// Stand-in for Play Billing's internal string building helper (not served); only the members the kept code calls.
package com.google.android.gms.internal.play_billing;

public final class StringBuilderUtil {
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
