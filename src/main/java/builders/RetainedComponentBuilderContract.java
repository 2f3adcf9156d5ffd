/*
 * Builds the retained component; BaseActivity calls it on every onCreate.
 */
package builders;

import components.RetainedComponentContract;

public interface RetainedComponentBuilderContract {
    RetainedComponentContract build();
}
