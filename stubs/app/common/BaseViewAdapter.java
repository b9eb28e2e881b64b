// Stand-in for the ad SDK's view adapter: a view, its listener, options and context.
package app.common;

import android.view.View;

import java.util.Map;
import java.util.Set;

public abstract class BaseViewAdapter {
    public final View view;
    public final Object listener;
    public final Map<String, Object> options;
    public final ViewContext viewContext;

    public BaseViewAdapter(View view, Object listener, Map<String, Object> options, ViewContext viewContext) {
        this.view = view;
        this.listener = listener;
        this.options = options;
        this.viewContext = viewContext;
    }

    public abstract ResultSet buildEmptyResult(Set<Listener<Event>> set);
}
