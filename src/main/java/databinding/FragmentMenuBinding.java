/*
 * Holds one final reference per view of the moon screen, so the fragment and the tests reach each
 * view through a field instead of a lookup. The constructor stores each argument as given, null
 * included, and checks nothing. Its parameter order differs from the field order: timePicker,
 * pickerTitle, horizontalList, footerText and footerImage are the last five parameters but follow
 * blurView among the fields, so a caller must match the parameter list, not the declarations.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import britetro.fasesluna.calendariolunar.BlurView;

/**
 * View references of the moon screen (fragment_menu), fixed at construction in the order
 * MenuFragment.onCreateView finds them.
 */
public final class FragmentMenuBinding {
	/**
	 * The outermost view, a RelativeLayout holding all the others.
	 */
	public final RelativeLayout root;
	public final LinearLayout headerLayout;
	public final TextView titleText;
	public final ImageView infoButton;
	public final RecyclerView dayGrid;
	public final ImageView iconImage;
	/**
	 * The tests cast its adapter to MoonPhaseCarouselAdapter and pass its items to
	 * CarouselItemSelectListener, where position 0 is the day before today.
	 */
	public final CarouselRecyclerview moonCarousel;
	public final RecyclerView verticalList;
	public final ImageView calendarButton;
	public final RecyclerView weekdayGrid;
	public final ImageView actionButton;
	public final ImageView listButton;
	/**
	 * After a carousel selection this shows MenuFragment.formatDateTime of the chosen day, as
	 * MenuValueActionTest checks.
	 */
	public final TextView dateText;
	public final TextView timeText;
	public final TextView phaseText;
	public final TextView monthTitle;
	public final ImageView leftImage;
	public final ImageView rightImage;
	public final ImageView moonImage;
	public final ImageView menuButton;
	public final ImageView backgroundImage;
	public final ImageView overlayImage;
	public final BlurView blurView;
	/**
	 * Among the fields it comes right after blurView, but it is the fifth parameter from the end.
	 */
	public final TimePicker timePicker;
	public final TextView pickerTitle;
	public final RecyclerView horizontalList;
	public final TextView footerText;
	public final ImageView footerImage;
	public final LinearLayout firstPanel;
	public final LinearLayout thirdPanel;
	public final ScrollView expandableSection;
	public final LinearLayout extraPanel;
	public final TextView firstTab;
	public final TextView secondTab;
	public final TextView thirdTab;
	public final LinearLayout detailsPanel;
	public final ImageView expandArrow;
	public final ImageView moonImageFront;
	public final ImageView moonImageBack;
	public final TextView timeZoneText;
	public final TextView percentText;
	public final TextView zodiacText;
	public final ImageView zodiacImage;
	public final ImageView nextButton;
	public final ImageView prevButton;

	/**
	 * Forty-five views in a fixed order; two arguments of the same type swapped by a caller would
	 * compile and land in the wrong fields.
	 */
	public FragmentMenuBinding(
		RelativeLayout root,
		LinearLayout headerLayout,
		TextView titleText,
		ImageView infoButton,
		RecyclerView dayGrid,
		ImageView iconImage,
		CarouselRecyclerview moonCarousel,
		RecyclerView verticalList,
		ImageView calendarButton,
		RecyclerView weekdayGrid,
		ImageView actionButton,
		ImageView listButton,
		TextView dateText,
		TextView timeText,
		TextView phaseText,
		TextView monthTitle,
		ImageView leftImage,
		ImageView rightImage,
		ImageView moonImage,
		ImageView menuButton,
		ImageView backgroundImage,
		ImageView overlayImage,
		BlurView blurView,
		LinearLayout firstPanel,
		LinearLayout thirdPanel,
		ScrollView expandableSection,
		LinearLayout extraPanel,
		TextView firstTab,
		TextView secondTab,
		TextView thirdTab,
		LinearLayout detailsPanel,
		ImageView expandArrow,
		ImageView moonImageFront,
		ImageView moonImageBack,
		TextView timeZoneText,
		TextView percentText,
		TextView zodiacText,
		ImageView zodiacImage,
		ImageView nextButton,
		ImageView prevButton,
		TimePicker timePicker,
		TextView pickerTitle,
		RecyclerView horizontalList,
		TextView footerText,
		ImageView footerImage
	) {
		this.root = root;
		this.headerLayout = headerLayout;
		this.titleText = titleText;
		this.infoButton = infoButton;
		this.dayGrid = dayGrid;
		this.iconImage = iconImage;
		this.moonCarousel = moonCarousel;
		this.verticalList = verticalList;
		this.calendarButton = calendarButton;
		this.weekdayGrid = weekdayGrid;
		this.actionButton = actionButton;
		this.listButton = listButton;
		this.dateText = dateText;
		this.timeText = timeText;
		this.phaseText = phaseText;
		this.monthTitle = monthTitle;
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.moonImage = moonImage;
		this.menuButton = menuButton;
		this.backgroundImage = backgroundImage;
		this.overlayImage = overlayImage;
		this.blurView = blurView;
		// These five fields take the last five parameters, although their assignments sit here in
		// field order.
		this.timePicker = timePicker;
		this.pickerTitle = pickerTitle;
		this.horizontalList = horizontalList;
		this.footerText = footerText;
		this.footerImage = footerImage;
		// From firstPanel on, the assignments follow the parameter order again, down to
		// prevButton.
		this.firstPanel = firstPanel;
		this.thirdPanel = thirdPanel;
		this.expandableSection = expandableSection;
		this.extraPanel = extraPanel;
		this.firstTab = firstTab;
		this.secondTab = secondTab;
		this.thirdTab = thirdTab;
		this.detailsPanel = detailsPanel;
		this.expandArrow = expandArrow;
		this.moonImageFront = moonImageFront;
		this.moonImageBack = moonImageBack;
		this.timeZoneText = timeZoneText;
		this.percentText = percentText;
		this.zodiacText = zodiacText;
		this.zodiacImage = zodiacImage;
		this.nextButton = nextButton;
		this.prevButton = prevButton;
	}
}
