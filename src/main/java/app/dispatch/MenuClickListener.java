/*
 * Handles clicks on a MenuFragment's views, with action picking one of these jobs: hide the blur
 * view and start an animation thread, hide the blur view and re-arm two buttons, switch among
 * three tabs, or toggle an expandable section. The three tab actions each set displayMode and
 * tabIndex, show the matching panels, set the chosen tab to full alpha and the others to half, and
 * redraw the selected day through showDay. Action 1 installs fresh listeners for actions 0 and 2,
 * so after it a calendar-button click opens the first tab.
 */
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
    /**
     * Actions 0 to 4 select fixed branches; any other value toggles the expandable section.
     */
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
                // The picker follows the device's 12- or 24-hour setting as read at the moment of
                // the click.
                b.timePicker.setIs24HourView(DateFormat.is24HourFormat(menuFragment.requireContext()));
                // Every click starts a separate thread running MenuAnimTask with code 2; nothing
                // here joins or stops it.
                new Thread(new MenuAnimTask(menuFragment, 2)).start();
                break;
            }
            case 1: {
                FragmentMenuBinding b = this.fragment.binding;
                Intrinsics.checkNotNull(b);
                b.blurView.setVisibility(View.GONE);
                // New listener objects replace the existing ones on both buttons, sending the menu
                // button back to action 0 and the calendar button to the first tab.
                b.menuButton.setOnClickListener(new MenuClickListener(this.fragment, 0));
                b.calendarButton.setOnClickListener(new MenuClickListener(this.fragment, 2));
                break;
            }
            case 2: {
                final MenuFragment menuFragment = this.fragment;

                // Mode 1 is the first tab; the panel changes and the showDay redraw happen only on
                // an actual switch into it.
                if (menuFragment.displayMode != 1) {
                    menuFragment.displayMode = 1;

                    FragmentMenuBinding b = menuFragment.binding;
                    Intrinsics.checkNotNull(b);
                    // Mode 1 shows only firstPanel, mode 3 shows thirdPanel and extraPanel, and
                    // mode 2 hides all three.
                    b.thirdPanel.setVisibility(View.GONE);
                    b.extraPanel.setVisibility(View.GONE);
                    b.firstPanel.setVisibility(View.VISIBLE);

                    menuFragment.tabIndex = 0;
                    b.titleText.setText(menuFragment.getString(R.string.year));
                    b.firstTab.setAlpha(1f);
                    b.thirdTab.setAlpha(0.5f);
                    b.secondTab.setAlpha(0.5f);
                    b.detailsPanel.setVisibility(View.GONE);

                    final MenuValueAction showDay = menuFragment.showDay;
                    final Long selectedDayOffset = menuFragment.selectedDayOffset;
                    // selectedDayOffset must be set before any tab switch or the check fails.
                    Intrinsics.checkNotNull(selectedDayOffset);
                    // The day is redrawn after the panels and title change, so it renders into the
                    // newly visible tab.
                    showDay.invoke(selectedDayOffset);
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
                b.extraPanel.setVisibility(View.GONE);
                b.firstPanel.setVisibility(View.GONE);

                // tabIndex follows the tab order: 0, 1, 2 for modes 1, 2, 3.
                menuFragment.tabIndex = 1;
                b.titleText.setText(menuFragment.getString(R.string.tzodiac_merkaba));
                b.secondTab.setAlpha(1f);
                b.firstTab.setAlpha(0.5f);
                b.thirdTab.setAlpha(0.5f);
                b.detailsPanel.setVisibility(View.GONE);

                final MenuValueAction showDay = menuFragment.showDay;
                final Long selectedDayOffset = menuFragment.selectedDayOffset;
                Intrinsics.checkNotNull(selectedDayOffset);
                showDay.invoke(selectedDayOffset);

                break;
            }
            case 4: {
                final MenuFragment menuFragment = this.fragment;

                if (menuFragment.displayMode != 3) {
                    menuFragment.displayMode = 3;

                    FragmentMenuBinding b = menuFragment.binding;
                    Intrinsics.checkNotNull(b);
                    b.thirdPanel.setVisibility(View.VISIBLE);
                    b.extraPanel.setVisibility(View.VISIBLE);
                    b.firstPanel.setVisibility(View.GONE);

                    // Unlike the other two tabs, this one leaves detailsPanel's visibility
                    // unchanged.
                    menuFragment.tabIndex = 2;
                    b.titleText.setText(menuFragment.getString(R.string.nunta_zilnica));
                    b.secondTab.setAlpha(0.5f);
                    b.firstTab.setAlpha(0.5f);
                    b.thirdTab.setAlpha(1f);

                    final MenuValueAction showDay = menuFragment.showDay;
                    final Long selectedDayOffset = menuFragment.selectedDayOffset;
                    Intrinsics.checkNotNull(selectedDayOffset);
                    showDay.invoke(selectedDayOffset);
                }

                break;
            }
            // Example: with sectionExpanded true, a click sets the section to GONE, animates the
            // arrow to scaleY -1 and leaves the flag false; the next click makes the section
            // VISIBLE and returns the arrow to scale 1.
            default: {
                final MenuFragment menuFragment = this.fragment;

                // sectionExpanded works as an expanded flag: true hides the section and flips the
                // arrow to -1, false shows it with scale 1; it is toggled after either branch.
                if (menuFragment.sectionExpanded) {
                    FragmentMenuBinding b = menuFragment.binding;
                    Intrinsics.checkNotNull(b);
                    final View section = b.expandableSection;
                    Intrinsics.checkNotNull(section);
                    section.setVisibility(View.GONE);
                    // ViewPropertyAnimator starts on its own on the next frame once scale and
                    // duration are set, so no start() call is needed.
                    b.expandArrow.animate().scaleY(-1f).setDuration(200L);
                } else {
                    FragmentMenuBinding b = menuFragment.binding;
                    Intrinsics.checkNotNull(b);
                    final View section = b.expandableSection;
                    Intrinsics.checkNotNull(section);
                    section.setVisibility(View.VISIBLE);
                    b.expandArrow.animate().scaleY(1f).setDuration(200L);
                }

                menuFragment.sectionExpanded = !menuFragment.sectionExpanded;
                break;
            }
        }
    }
}
