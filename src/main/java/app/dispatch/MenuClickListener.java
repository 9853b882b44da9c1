package app.dispatch;

import android.text.format.DateFormat;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import databinding.FragmentMenuBinding;

import britetro.fasesluna.calendariolunar.MenuFragment;
import britetro.fasesluna.calendariolunar.R;

/**
 * One click handler for several menu views; action picks the branch and the binding must be
 * non-null whenever a click arrives, which every checkNotNull call enforces.
 */
public final class MenuClickListener implements View.OnClickListener {

    public final MenuFragment fragment;
    public final int action;

    public MenuClickListener(final MenuFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        switch (this.action) {
            case 0: {
                final MenuFragment menuFragment = this.fragment;
                FragmentMenuBinding b = menuFragment.binding;
                Intrinsics.checkNotNull(b);
                b.blurView.setVisibility(View.INVISIBLE);

                b = menuFragment.binding;
                Intrinsics.checkNotNull(b);
                b.timePicker.setIs24HourView(DateFormat.is24HourFormat(menuFragment.requireContext()));
                // Animation work is started on a new thread rather than the UI thread.
                new Thread(new MenuAnimTask(menuFragment, 2)).start();
                break;
            }
            case 1: {
                final FragmentMenuBinding fragmentMenuBinding = this.fragment.binding;
                Intrinsics.checkNotNull(fragmentMenuBinding);
                fragmentMenuBinding.blurView.setVisibility(View.GONE);
                fragmentMenuBinding.menuButton.setOnClickListener(new MenuClickListener(this.fragment, 0));
                fragmentMenuBinding.calendarButton.setOnClickListener(new MenuClickListener(this.fragment, 2));
                break;
            }
            case 2: {
                final MenuFragment menuFragment = this.fragment;

                // Re-clicking the active tab does nothing; mode 1 shows the first panel and
                // scrolls to the selected day.
                if (menuFragment.displayMode != 1) {
                    menuFragment.displayMode = 1;

                    FragmentMenuBinding b2 = menuFragment.binding;
                    Intrinsics.checkNotNull(b2);
                    b2.thirdPanel.setVisibility(View.GONE);

                    b2 = menuFragment.binding;
                    Intrinsics.checkNotNull(b2);
                    b2.extraPanel.setVisibility(View.GONE);

                    b2 = menuFragment.binding;
                    Intrinsics.checkNotNull(b2);
                    b2.firstPanel.setVisibility(View.VISIBLE);

                    menuFragment.pendingPosition = 0;

                    b2 = menuFragment.binding;
                    Intrinsics.checkNotNull(b2);
                    b2.titleText.setText(menuFragment.getString(R.string.year));

                    b2 = menuFragment.binding;
                    Intrinsics.checkNotNull(b2);
                    b2.firstTab.setAlpha(1f);

                    b2 = menuFragment.binding;
                    Intrinsics.checkNotNull(b2);
                    b2.thirdTab.setAlpha(0.5f);

                    b2 = menuFragment.binding;
                    Intrinsics.checkNotNull(b2);
                    b2.secondTab.setAlpha(0.5f);

                    b2 = menuFragment.binding;
                    Intrinsics.checkNotNull(b2);
                    b2.detailsPanel.setVisibility(View.GONE);

                    final MenuValueAction scrollCallback = menuFragment.scrollCallback;
                    final Long selectedDayId = menuFragment.selectedDayId;
                    // selectedDayId must be set before any tab switch or the check fails.
                    Intrinsics.checkNotNull(selectedDayId);
                    scrollCallback.invoke(selectedDayId);
                }

                break;
            }
            case 3: {
                // Like tabs 1 and 3, re-clicking the active tab does nothing.
                final MenuFragment menuFragment = this.fragment;
                if (menuFragment.displayMode == 2) {
                    break;
                }
                menuFragment.displayMode = 2;

                FragmentMenuBinding b = menuFragment.binding;
                Intrinsics.checkNotNull(b);
                b.thirdPanel.setVisibility(View.GONE);

                b = menuFragment.binding;
                Intrinsics.checkNotNull(b);
                b.extraPanel.setVisibility(View.GONE);

                b = menuFragment.binding;
                Intrinsics.checkNotNull(b);
                b.firstPanel.setVisibility(View.GONE);

                // pendingPosition follows the tab order: 0, 1, 2 for modes 1, 2, 3.
                menuFragment.pendingPosition = 1;

                b = menuFragment.binding;
                Intrinsics.checkNotNull(b);
                b.titleText.setText(menuFragment.getString(R.string.tzodiac_merkaba));

                b = menuFragment.binding;
                Intrinsics.checkNotNull(b);
                b.secondTab.setAlpha(1f);

                b = menuFragment.binding;
                Intrinsics.checkNotNull(b);
                b.firstTab.setAlpha(0.5f);

                b = menuFragment.binding;
                Intrinsics.checkNotNull(b);
                b.thirdTab.setAlpha(0.5f);

                b = menuFragment.binding;
                Intrinsics.checkNotNull(b);
                b.detailsPanel.setVisibility(View.GONE);

                final MenuValueAction scrollCallback2 = menuFragment.scrollCallback;
                final Long selectedDayId2 = menuFragment.selectedDayId;
                Intrinsics.checkNotNull(selectedDayId2);
                scrollCallback2.invoke(selectedDayId2);

                break;
            }
            case 4: {
                final MenuFragment menuFragment3 = this.fragment;

                // Mode 3 shows both the third and extra panels; detailsPanel is left as it was.
                if (menuFragment3.displayMode != 3) {
                    menuFragment3.displayMode = 3;

                    FragmentMenuBinding b4 = menuFragment3.binding;
                    Intrinsics.checkNotNull(b4);
                    b4.thirdPanel.setVisibility(View.VISIBLE);

                    b4 = menuFragment3.binding;
                    Intrinsics.checkNotNull(b4);
                    b4.extraPanel.setVisibility(View.VISIBLE);

                    b4 = menuFragment3.binding;
                    Intrinsics.checkNotNull(b4);
                    b4.firstPanel.setVisibility(View.GONE);

                    menuFragment3.pendingPosition = 2;

                    b4 = menuFragment3.binding;
                    Intrinsics.checkNotNull(b4);
                    b4.titleText.setText(menuFragment3.getString(R.string.nunta_zilnica));

                    b4 = menuFragment3.binding;
                    Intrinsics.checkNotNull(b4);
                    b4.secondTab.setAlpha(0.5f);

                    b4 = menuFragment3.binding;
                    Intrinsics.checkNotNull(b4);
                    b4.firstTab.setAlpha(0.5f);

                    b4 = menuFragment3.binding;
                    Intrinsics.checkNotNull(b4);
                    b4.thirdTab.setAlpha(1f);

                    final MenuValueAction scrollCallback4 = menuFragment3.scrollCallback;
                    final Long selectedDayId4 = menuFragment3.selectedDayId;
                    Intrinsics.checkNotNull(selectedDayId4);
                    scrollCallback4.invoke(selectedDayId4);
                }

                break;
            }
            default: {
                final MenuFragment menuFragment = this.fragment;

                // animationEnabled works as an expanded flag: true hides the section and flips the
                // arrow to -1, false shows it with scale 1; it is toggled after either branch.
                if (menuFragment.animationEnabled) {
                    FragmentMenuBinding b = menuFragment.binding;
                    Intrinsics.checkNotNull(b);
                    final View section = b.expandableSection;
                    Intrinsics.checkNotNull(section);
                    section.setVisibility(View.GONE);

                    b = menuFragment.binding;
                    Intrinsics.checkNotNull(b);
                    b.expandArrow.animate().scaleY(-1f).setDuration(200L);
                } else {
                    FragmentMenuBinding b;
                    b = menuFragment.binding;
                    Intrinsics.checkNotNull(b);
                    final View section = b.expandableSection;
                    Intrinsics.checkNotNull(section);
                    section.setVisibility(View.VISIBLE);

                    b = menuFragment.binding;
                    Intrinsics.checkNotNull(b);
                    b.expandArrow.animate().scaleY(1f).setDuration(200L);
                }

                menuFragment.animationEnabled = !menuFragment.animationEnabled;
                break;
            }
        }
    }
}
