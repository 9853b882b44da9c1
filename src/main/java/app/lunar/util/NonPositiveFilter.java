/*
 * Kotlin one-argument predicate, shared through a single instance, that takes an Item and answers
 * true once its count is zero or below.
 */
package app.lunar.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import items.Item;

public final class NonPositiveFilter extends Lambda implements Function1 {
    /**
     * Arity 1 matches the single-argument invoke below.
     */
    public static final NonPositiveFilter INSTANCE = new NonPositiveFilter(1);

    // True for items whose count has run out
    @Override
    public final Object invoke(Object value) {
        Item item = (Item) value;
        // A null item fails here with Kotlin's parameter error before the count is read.
        Intrinsics.checkNotNullParameter(item, "it");
        return item.count <= 0;
    }

    public NonPositiveFilter(int arity) {
        super(arity);
    }
}
