package app.tv.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

import b4.D_2;
import b4.f0_2;

public abstract class BaseSealedItem extends f0_2 implements D_2 {
    /**
     * Private, so subclasses must call the public constructor that takes the marker.
     */
    private BaseSealedItem() {
    }

    // The parameter only marks this constructor; it is not used.
    public BaseSealedItem(DefaultConstructorMarker marker) {
        super();
    }
}
