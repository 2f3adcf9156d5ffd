package components;

/**
 * Marks the component that outlives an activity's configuration changes.
 */
public interface RetainedComponentContract {
}
