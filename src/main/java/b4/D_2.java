package b4;

/**
 * Marker type of BaseSealedItem.
 */
public interface D_2 {
}
