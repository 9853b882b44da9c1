/*
 * Holds references to the views of one screen as public final fields, each set once by the
 * constructor from its matching parameter. The class has no logic or checks of its own. Callers
 * read the fields directly to reach text views, buttons, cards, loading spinners, ad and consent
 * panels, share and rating controls, and animated background views.
 */
package ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.jetradarmobile.snowfall.SnowfallView;
import com.sofakingforever.stars.AnimatedStarsView;

import britetro.fasesluna.calendariolunar.BlurView;
import britetro.fasesluna.calendariolunar.RotateLoading;

import nl.dionsegijn.konfetti.KonfettiView;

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
	public final RotateLoading loadingIndicatorOne;
	public final RotateLoading loadingIndicatorTwo;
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
	public final AnimatedStarsView starsViewOne;
	public final AnimatedStarsView starsViewTwo;
	public final LinearLayout bottomInfoLayout;
	public final TextView footerText;
	/**
	 * confettiView is declared here among the fields but is the last constructor parameter, after
	 * titleGroup, so callers must follow the parameter order and not the field order.
	 */
	public final KonfettiView confettiView;
	public final Button actionButton;
	public final Button adActionButton;
	public final LinearLayout adContainer;
	public final RelativeLayout adsLoadingView;
	public final TextView appNameText;
	public final ImageView appsButton;
	public final RelativeLayout appsPanel;
	public final RecyclerView appsRecycler;
	public final Button confirmButton;
	public final Button consentButton;
	public final ImageView consentIcon;
	public final RelativeLayout consentLayout;
	public final RotateLoading consentProgress;
	public final RelativeLayout contentPanel;
	public final TextView descriptionText;
	public final TextView exitNoText;
	public final RotateLoading exitProgress;
	public final TextView exitTitleText;
	public final TextView exitYesText;
	public final LinearLayout footerView;
	public final Button laterButton;
	public final RotateLoading loadingView;
	public final TextView messageText;
	public final RelativeLayout nativeAdCard;
	public final RelativeLayout nativeAdCloseButton;
	public final RelativeLayout nativeAdContainer;
	public final RelativeLayout nativeAdContinueButton;
	public final RelativeLayout nativeAdPanel;
	public final TextView noConsentText;
	public final RelativeLayout noticePanel;
	public final RelativeLayout optionsPanel;
	public final RelativeLayout overlayBackground;
	public final Button privacyButton;
	public final RelativeLayout promoView;
	public final Button rateButton;
	public final RelativeLayout rateOverlay;
	public final RelativeLayout ratePanel;
	public final Button reloadButton;
	public final Button retryButton;
	public final Button secondPanelButton;
	/**
	 * shareButton0 through shareButton5 are ImageButtons, separate from shareButton, which is a
	 * plain Button.
	 */
	public final ImageButton shareButton0;
	public final ImageButton shareButton1;
	public final ImageButton shareButton2;
	public final ImageButton shareButton3;
	public final ImageButton shareButton4;
	public final ImageButton shareButton5;
	public final ImageButton shareCloseButton;
	public final RelativeLayout shareContent;
	public final TextView shareDescription;
	public final RelativeLayout sharePanel;
	public final RelativeLayout sharePanelContent;
	public final TextView shareTitle;
	public final RotateLoading splashProgress;
	public final ShimmerFrameLayout splashShimmer;
	public final RelativeLayout splashView;
	/**
	 * The five star buttons are held as separate fields rather than in an array, so code acting on
	 * all of them must name each one.
	 */
	public final ImageButton star1;
	public final ImageButton star2;
	public final ImageButton star3;
	public final ImageButton star4;
	public final ImageButton star5;
	public final RelativeLayout startScreen;
	public final Button thirdPanelButton;
	public final LinearLayout titleGroup;

	/**
	 * Takes one argument per field, in field declaration order except for confettiView, which
	 * comes last. Many parameters share a type, such as the dozens of RelativeLayout and TextView
	 * parameters, so swapping two of them still compiles and wires the wrong view to a field.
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
		Button actionButton,
		Button adActionButton,
		LinearLayout adContainer,
		RelativeLayout adsLoadingView,
		TextView appNameText,
		ImageView appsButton,
		RelativeLayout appsPanel,
		RecyclerView appsRecycler,
		Button confirmButton,
		Button consentButton,
		ImageView consentIcon,
		RelativeLayout consentLayout,
		RotateLoading consentProgress,
		RelativeLayout contentPanel,
		TextView descriptionText,
		TextView exitNoText,
		RotateLoading exitProgress,
		TextView exitTitleText,
		TextView exitYesText,
		LinearLayout footerView,
		Button laterButton,
		RotateLoading loadingView,
		TextView messageText,
		RelativeLayout nativeAdCard,
		RelativeLayout nativeAdCloseButton,
		RelativeLayout nativeAdContainer,
		RelativeLayout nativeAdContinueButton,
		RelativeLayout nativeAdPanel,
		TextView noConsentText,
		RelativeLayout noticePanel,
		RelativeLayout optionsPanel,
		RelativeLayout overlayBackground,
		Button privacyButton,
		RelativeLayout promoView,
		Button rateButton,
		RelativeLayout rateOverlay,
		RelativeLayout ratePanel,
		Button reloadButton,
		Button retryButton,
		Button secondPanelButton,
		ImageButton shareButton0,
		ImageButton shareButton1,
		ImageButton shareButton2,
		ImageButton shareButton3,
		ImageButton shareButton4,
		ImageButton shareButton5,
		ImageButton shareCloseButton,
		RelativeLayout shareContent,
		TextView shareDescription,
		RelativeLayout sharePanel,
		RelativeLayout sharePanelContent,
		TextView shareTitle,
		RotateLoading splashProgress,
		ShimmerFrameLayout splashShimmer,
		RelativeLayout splashView,
		ImageButton star1,
		ImageButton star2,
		ImageButton star3,
		ImageButton star4,
		ImageButton star5,
		RelativeLayout startScreen,
		Button thirdPanelButton,
		LinearLayout titleGroup,
		KonfettiView confettiView
	) {
		// Nothing is validated, so a null argument leaves the matching field null for the life of
		// the binding.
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
		// Assigned from the final parameter but placed here to match the field declaration order.
		this.confettiView = confettiView;
		this.actionButton = actionButton;
		this.adActionButton = adActionButton;
		this.adContainer = adContainer;
		this.adsLoadingView = adsLoadingView;
		this.appNameText = appNameText;
		this.appsButton = appsButton;
		this.appsPanel = appsPanel;
		this.appsRecycler = appsRecycler;
		this.confirmButton = confirmButton;
		this.consentButton = consentButton;
		this.consentIcon = consentIcon;
		this.consentLayout = consentLayout;
		this.consentProgress = consentProgress;
		this.contentPanel = contentPanel;
		this.descriptionText = descriptionText;
		this.exitNoText = exitNoText;
		this.exitProgress = exitProgress;
		this.exitTitleText = exitTitleText;
		this.exitYesText = exitYesText;
		this.footerView = footerView;
		this.laterButton = laterButton;
		this.loadingView = loadingView;
		this.messageText = messageText;
		this.nativeAdCard = nativeAdCard;
		this.nativeAdCloseButton = nativeAdCloseButton;
		this.nativeAdContainer = nativeAdContainer;
		this.nativeAdContinueButton = nativeAdContinueButton;
		this.nativeAdPanel = nativeAdPanel;
		this.noConsentText = noConsentText;
		this.noticePanel = noticePanel;
		this.optionsPanel = optionsPanel;
		this.overlayBackground = overlayBackground;
		this.privacyButton = privacyButton;
		this.promoView = promoView;
		this.rateButton = rateButton;
		this.rateOverlay = rateOverlay;
		this.ratePanel = ratePanel;
		this.reloadButton = reloadButton;
		this.retryButton = retryButton;
		this.secondPanelButton = secondPanelButton;
		this.shareButton0 = shareButton0;
		this.shareButton1 = shareButton1;
		this.shareButton2 = shareButton2;
		this.shareButton3 = shareButton3;
		this.shareButton4 = shareButton4;
		this.shareButton5 = shareButton5;
		this.shareCloseButton = shareCloseButton;
		this.shareContent = shareContent;
		this.shareDescription = shareDescription;
		this.sharePanel = sharePanel;
		this.sharePanelContent = sharePanelContent;
		this.shareTitle = shareTitle;
		this.splashProgress = splashProgress;
		this.splashShimmer = splashShimmer;
		this.splashView = splashView;
		this.star1 = star1;
		this.star2 = star2;
		this.star3 = star3;
		this.star4 = star4;
		this.star5 = star5;
		this.startScreen = startScreen;
		this.thirdPanelButton = thirdPanelButton;
		this.titleGroup = titleGroup;
	}

}
