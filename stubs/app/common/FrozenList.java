// Stand-in for the media library's immutable list.
package app.common;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;

/**
 * Null elements pass copyOf here; the library's list rejects them.
 */
public abstract class FrozenList<E> extends AbstractList<E> {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator(Collections.emptyList());

    public static <E> FrozenList<E> copyOf(Collection<? extends E> items) {
        return new FrozenArrayList<>(items.toArray());
    }
}
