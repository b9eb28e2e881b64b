// Stand-in for the media library's array-backed immutable list.
package app.common;

/**
 * Lists the stored array's items; EMPTY holds none.
 */
public final class FrozenArrayList<E> extends FrozenList<E> {
    public static final FrozenArrayList EMPTY = new FrozenArrayList<>(new Object[0]);
    private final Object[] items;

    FrozenArrayList(Object[] items) {
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
