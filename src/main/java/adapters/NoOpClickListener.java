/*
 * Ignores every click; used where a view should have a listener that does nothing.
 */
package adapters;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
