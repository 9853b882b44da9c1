// Stand-in for androidx.fragment's package-private DefaultSpecialEffectsController; only the members the kept code calls.
package fragmenteffects;

import android.view.ViewGroup;

public class DefaultSpecialEffectsController {
    private final ViewGroup container;

    public DefaultSpecialEffectsController(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
