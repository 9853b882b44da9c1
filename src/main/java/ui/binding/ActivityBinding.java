package ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.jetradarmobile.snowfall.SnowfallView;
import com.sofakingforever.stars.AnimatedStarsView;

import britetro.fasesluna.calendariolunar.BlurView;
import britetro.fasesluna.calendariolunar.RotateLoading;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Bundle of view references for a single screen, fixed at construction. Every field is final, so a
 * reference cannot be swapped after the binding is built, though the views it points to stay
 * mutable. Nothing here checks for null, so each field holds exactly what the caller passed.
 */
public final class ActivityBinding {
	public final RelativeLayout rootLayout;
	public final LinearLayout topLinearLayout;
	public final RelativeLayout topRelativeLayout;
	public final TextView titleText;
	public final ImageView iconImage;
	public final RelativeLayout contentRelativeLayout;
	public final Button primaryButton;
	public final LinearLayout bottomLinearLayout;
	public final BlurView blurView;
	public final TextView subtitleText;
	public final Button secondaryButton;
	public final RelativeLayout headerRelativeLayout;
	public final LinearLayout headerLinearLayout;
	public final RelativeLayout footerRelativeLayout;
	public final LinearLayout footerLinearLayout;
	public final LinearLayout contentLinearLayout;
	public final RotateLoading loadingIndicator;
	public final TextView dateText;
	public final TextView phaseText;
	public final Button shareButton;
	public final TextView moonText;
	public final SnowfallView snowfallView;
	public final RelativeLayout starsRelativeLayout;
	public final LinearLayout starsLinearLayout;
	public final TextView summaryText;
	public final Button closeButton;
	public final Button backButton;
	public final Button nextButton;
	public final ImageView moonImage;
	public final RelativeLayout adRelativeLayout;
	public final LinearLayout adLinearLayout;
	public final TextView adText;
	public final RecyclerView recyclerView;
	public final RelativeLayout listRelativeLayout;
	public final TemplateView nativeAdView;
	public final TextView signText;
	public final TextView dayText;
	public final TextView dateLabelText;
	public final LinearLayout infoLinearLayout;
	public final ImageView zodiacImage;
	/**
	 * Three RotateLoading references exist; this one and the next are separate from
	 * loadingIndicator and easy to mix up with it.
	 */
	public final RotateLoading loadingIndicatorOne;
	public final RotateLoading loadingIndicatorTwo;
	/**
	 * Six CardView slots share one type, so only their place in the argument list tells them
	 * apart.
	 */
	public final CardView firstCard;
	public final CardView secondCard;
	public final CardView thirdCard;
	public final CardView fourthCard;
	public final TextView titleLabelText;
	public final TextView subtitleLabelText;
	public final CardView fifthCard;
	public final CardView sixthCard;
	public final LinearLayout extraLinearLayout;
	public final RelativeLayout extraRelativeLayout;
	public final ImageButton firstImageButton;
	public final ImageButton secondImageButton;
	public final ImageButton thirdImageButton;
	public final ImageButton fourthImageButton;
	public final ImageButton fifthImageButton;
	/**
	 * The two star views are told apart only by the One and Two suffix and their slot.
	 */
	public final AnimatedStarsView starsViewOne;
	public final AnimatedStarsView starsViewTwo;
	public final LinearLayout bottomInfoLayout;
	public final TextView footerText;
	public final KonfettiView confettiView;

	/**
	 * Arguments are positional and must arrive in declaration order. Many share a type (TextView,
	 * Button, CardView, ImageButton, RotateLoading, AnimatedStarsView), so swapping two of them
	 * still compiles and binds the wrong view. Adding a view means a new field, a parameter in the
	 * matching slot, an assignment below, and an update at every construction site.
	 */
	public ActivityBinding(
		RelativeLayout rootLayout,
		LinearLayout topLinearLayout,
		RelativeLayout topRelativeLayout,
		TextView titleText,
		ImageView iconImage,
		RelativeLayout contentRelativeLayout,
		Button primaryButton,
		LinearLayout bottomLinearLayout,
		BlurView blurView,
		TextView subtitleText,
		Button secondaryButton,
		RelativeLayout headerRelativeLayout,
		LinearLayout headerLinearLayout,
		RelativeLayout footerRelativeLayout,
		LinearLayout footerLinearLayout,
		LinearLayout contentLinearLayout,
		RotateLoading loadingIndicator,
		TextView dateText,
		TextView phaseText,
		Button shareButton,
		TextView moonText,
		SnowfallView snowfallView,
		RelativeLayout starsRelativeLayout,
		LinearLayout starsLinearLayout,
		TextView summaryText,
		Button closeButton,
		Button backButton,
		Button nextButton,
		ImageView moonImage,
		RelativeLayout adRelativeLayout,
		LinearLayout adLinearLayout,
		TextView adText,
		RecyclerView recyclerView,
		RelativeLayout listRelativeLayout,
		TemplateView nativeAdView,
		TextView signText,
		TextView dayText,
		TextView dateLabelText,
		LinearLayout infoLinearLayout,
		ImageView zodiacImage,
		RotateLoading loadingIndicatorOne,
		RotateLoading loadingIndicatorTwo,
		CardView firstCard,
		CardView secondCard,
		CardView thirdCard,
		CardView fourthCard,
		TextView titleLabelText,
		TextView subtitleLabelText,
		CardView fifthCard,
		CardView sixthCard,
		LinearLayout extraLinearLayout,
		RelativeLayout extraRelativeLayout,
		ImageButton firstImageButton,
		ImageButton secondImageButton,
		ImageButton thirdImageButton,
		ImageButton fourthImageButton,
		ImageButton fifthImageButton,
		AnimatedStarsView starsViewOne,
		AnimatedStarsView starsViewTwo,
		LinearLayout bottomInfoLayout,
		TextView footerText,
		KonfettiView confettiView
	) {
		// Assignments follow parameter order one to one, so a missing or doubled line stands out.
		// Java requires each final field to be assigned exactly once here, so dropping a line
		// fails to compile.
		this.rootLayout = rootLayout;
		this.topLinearLayout = topLinearLayout;
		this.topRelativeLayout = topRelativeLayout;
		this.titleText = titleText;
		this.iconImage = iconImage;
		this.contentRelativeLayout = contentRelativeLayout;
		this.primaryButton = primaryButton;
		this.bottomLinearLayout = bottomLinearLayout;
		this.blurView = blurView;
		this.subtitleText = subtitleText;
		this.secondaryButton = secondaryButton;
		this.headerRelativeLayout = headerRelativeLayout;
		this.headerLinearLayout = headerLinearLayout;
		this.footerRelativeLayout = footerRelativeLayout;
		this.footerLinearLayout = footerLinearLayout;
		this.contentLinearLayout = contentLinearLayout;
		this.loadingIndicator = loadingIndicator;
		this.dateText = dateText;
		this.phaseText = phaseText;
		this.shareButton = shareButton;
		this.moonText = moonText;
		this.snowfallView = snowfallView;
		this.starsRelativeLayout = starsRelativeLayout;
		this.starsLinearLayout = starsLinearLayout;
		this.summaryText = summaryText;
		this.closeButton = closeButton;
		this.backButton = backButton;
		this.nextButton = nextButton;
		this.moonImage = moonImage;
		this.adRelativeLayout = adRelativeLayout;
		this.adLinearLayout = adLinearLayout;
		this.adText = adText;
		this.recyclerView = recyclerView;
		this.listRelativeLayout = listRelativeLayout;
		this.nativeAdView = nativeAdView;
		this.signText = signText;
		this.dayText = dayText;
		this.dateLabelText = dateLabelText;
		this.infoLinearLayout = infoLinearLayout;
		this.zodiacImage = zodiacImage;
		this.loadingIndicatorOne = loadingIndicatorOne;
		this.loadingIndicatorTwo = loadingIndicatorTwo;
		this.firstCard = firstCard;
		this.secondCard = secondCard;
		this.thirdCard = thirdCard;
		this.fourthCard = fourthCard;
		this.titleLabelText = titleLabelText;
		this.subtitleLabelText = subtitleLabelText;
		this.fifthCard = fifthCard;
		this.sixthCard = sixthCard;
		this.extraLinearLayout = extraLinearLayout;
		this.extraRelativeLayout = extraRelativeLayout;
		this.firstImageButton = firstImageButton;
		this.secondImageButton = secondImageButton;
		this.thirdImageButton = thirdImageButton;
		this.fourthImageButton = fourthImageButton;
		this.fifthImageButton = fifthImageButton;
		this.starsViewOne = starsViewOne;
		this.starsViewTwo = starsViewTwo;
		this.bottomInfoLayout = bottomInfoLayout;
		this.footerText = footerText;
		this.confettiView = confettiView;
	}

}
