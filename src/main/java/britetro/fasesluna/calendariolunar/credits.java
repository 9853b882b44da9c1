/*
 * Fragment whose view is the credits layout; the container only supplies layout parameters, since
 * attaching the view is left to the fragment manager.
 */
package britetro.fasesluna.calendariolunar;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class credits extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflar el layout correspondiente al fragmento
        View rootView = inflater.inflate(R.layout.credits, container, false);
        // A null inflation result fails immediately here, naming rootView, rather than later when
        // the fragment uses the view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting explícito al tipo esperado (FrameLayout en este caso)
        return (FrameLayout) rootView;
    }
}
