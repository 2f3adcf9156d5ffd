// Stand-in for the Android data binding runtime (not served from Maven Central): the members this app calls.
package androidx.databinding;

/**
 * Supplies binding adapters to generated bindings; this app has none.
 */
public interface DataBindingComponent {
}
