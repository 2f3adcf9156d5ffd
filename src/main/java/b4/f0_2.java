package b4;

/**
 * Base class of BaseSealedItem; it holds nothing.
 */
public class f0_2 {
}
