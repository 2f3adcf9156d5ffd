// Stand-in for the Android data binding runtime (not served from Maven Central): the members this app calls.
package androidx.databinding;

import android.view.View;

/**
 * A layout's binding: it holds the inflated root.
 */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
