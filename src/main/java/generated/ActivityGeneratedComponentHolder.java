package generated;

/**
 * Marks a component generated for an activity.
 */
public interface ActivityGeneratedComponentHolder {
}
