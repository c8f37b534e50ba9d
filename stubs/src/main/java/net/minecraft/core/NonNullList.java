/*
 * Accepts nulls, unlike vanilla's, which rejects them.
 */
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

// Stand-in for Minecraft's NonNullList.
public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> m_122779_() {
        return new NonNullList<>();
    }

    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        NonNullList<E> list = new NonNullList<>();
        list.addAll(Collections.nCopies(size, defaultValue));
        return list;
    }
}
