/*
 * Adapter built on the base adapter with no second argument and the default constant; its empty
 * result holds no listeners.
 */
package app.common;

import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class EmptyViewAdapter extends BaseViewAdapter {
    public EmptyViewAdapter(View view, ViewContext viewContext) {
        super(view, null, Constants.defaults.value, viewContext);
    }

    @Override
    public final ResultSet buildEmptyResult(Set<Listener<Event>> set) {
        return new ResultSet(Collections.emptySet());
    }
}
