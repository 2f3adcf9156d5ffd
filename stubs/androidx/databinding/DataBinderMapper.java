// Stand-in for the Android data binding runtime (not served from Maven Central): the members this app calls or implements.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids to bindings. A mapper without layouts of its own, as a library's is here,
 * answers null.
 */
public abstract class DataBinderMapper {
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * The layout id for a root's tag, 0 when this mapper has none.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The name of a binding variable id.
     */
    public abstract String convertBrIdToString(int localId);

    /**
     * The mappers of the libraries this one's layouts depend on.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
