package components;

/**
 * Marks the component built for one view model's saved state.
 */
public interface ViewModelComponentContract {
}
