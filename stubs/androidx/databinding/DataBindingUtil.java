// Stand-in for androidx.databinding's DataBindingUtil: sets an activity's layout and binds it
// through the app's mapper (<package>.DataBinderMapperImpl) and the mappers it depends on.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // Only the first child is bound here; the library binds several added roots together as an
        // array.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        DataBinderMapper mapper;
        try {
            mapper = (DataBinderMapper) Class.forName(activity.getPackageName() + ".DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data binding mapper for " + activity.getPackageName(), e);
        }
        ViewDataBinding binding = mapper.b(root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding == null) {
                binding = dependency.b(root, layoutId);
            }
        }
        return (T) binding;
    }
}
