package app.lunar.util;

import Q2.l_2;

import R2.e_2;
import R2.f_2;

import items.Item;

/**
 * Predicate that is true for any item whose count is zero or negative, so an empty or overdrawn
 * item matches.
 */
public final class NonPositiveFilter extends f_2 implements l_2 {
    public static final NonPositiveFilter INSTANCE = new NonPositiveFilter(1);

    // True for items whose count has run out
    @Override
    public final Object e(Object value) {
        Item item = (Item) value;
        e_2.e(item, "it");
        return item.count <= 0;
    }

    public NonPositiveFilter(int arity) {
        super(arity);
    }
}
