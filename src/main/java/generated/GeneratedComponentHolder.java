package generated;

/**
 * An application that owns the root component of the injection tree.
 */
public interface GeneratedComponentHolder {
    Object getGeneratedComponent();
}
