package components;

/**
 * Marks the component built for one activity.
 */
public interface ActivityComponentContract {
}
