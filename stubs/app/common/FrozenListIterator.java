// Stand-in for the media library's iterator over an immutable list.
package app.common;

import java.util.Iterator;
import java.util.List;

public final class FrozenListIterator<E> implements Iterator<E> {
    private final Iterator<E> items;

    FrozenListIterator(List<E> list) {
        items = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public E next() {
        return items.next();
    }
}
