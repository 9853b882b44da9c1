package app.dispatch;

import android.app.AlertDialog;
import android.view.MenuItem;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import britetro.fasesluna.calendariolunar.MainActivity;

/**
 * UMP consent form load success: offers the loaded form in a privacy dialog, with the under-age
 * choice and a button that goes on with the form only where it is required.
 */
public final class PrivacyFormCallback implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final int mode;

    /** The host activity the dialog is shown in. */
    public final MainActivity activity;

    /** Device language code choosing the dialog texts; may be null. */
    public final String lang;

    /** The privacy settings menu item, hidden by the under-age choice; may be null. */
    public final MenuItem menuItem;

    /**
     * Creates the callback with the texts' language, the menu item and the dispatch discriminator.
     *
     * @param activity Host activity the dialog is shown in.
     * @param lang Device language code.
     * @param menuItem Privacy settings menu item, or null.
     * @param mode Dispatch discriminator.
     */
    public PrivacyFormCallback(MainActivity activity, String lang, MenuItem menuItem, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.lang = lang;
        this.menuItem = menuItem;
    }

    /**
     * Shows the privacy dialog: the positive button opens the loaded form, the negative one records
     * the under-age choice, the neutral one shows the form only if consent is required.
     *
     * @param consentForm The loaded UMP consent form.
     */
    @Override public void onConsentFormLoadSuccess(final ConsentForm consentForm) {
        final MainActivity activity = this.activity;
        // Every text call passes seven translations in the fixed order es, de, fr, it, pl, pt, en;
        // a swapped pair compiles and shows the wrong language.
        String title = text("Ajustes de Privacidad", "Datenschutzeinstellungen", "Paramètres de Confidentialité", "Impostazioni Privacy", "Ustawienia Prywatności", "Ajustes de Privacidade", "Privacy Settings");
        String message = text("Esta aplicación muestra anuncios para seguir siendo gratuita. Puedes revisar cómo se usan tus datos para los anuncios o indicarnos si eres menor de edad.",
                "Diese App zeigt Werbung, um kostenlos zu bleiben. Sie können prüfen, wie Ihre Daten für Werbung verwendet werden, oder uns mitteilen, dass Sie minderjährig sind.",
                "Cette application affiche des publicités pour rester gratuite. Vous pouvez vérifier comment vos données sont utilisées pour les publicités, ou nous indiquer que vous êtes mineur.",
                "Questa app mostra annunci per restare gratuita. Puoi controllare come vengono usati i tuoi dati per gli annunci, o indicarci che sei minorenne.",
                "Ta aplikacja wyświetla reklamy, aby pozostać darmowa. Możesz sprawdzić, jak Twoje dane są wykorzystywane do reklam, lub poinformować nas, że jesteś niepełnoletni.",
                "Este aplicativo mostra anúncios para continuar gratuito. Você pode rever como seus dados são usados para anúncios ou nos informar que é menor de idade.",
                "This app shows ads to stay free. You can review how your data is used for ads, or tell us that you are under age.");
        String review = text("Revisar opciones", "Optionen prüfen", "Voir les options", "Rivedi opzioni", "Przejrzyj opcje", "Rever opções", "Review options");
        String underAge = text("Soy menor de edad", "Ich bin minderjährig", "Je suis mineur", "Sono minorenne", "Jestem niepełnoletni", "Sou menor de idade", "I am under age");
        // Spanish and Portuguese share the same word here.
        String proceed = text("Continuar", "Weiter", "Continuer", "Continua", "Dalej", "Continuar", "Continue");
        // Not cancelable, so the flow only goes on through one of the three buttons.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(review, new DialogClickListener(consentForm, activity))
                .setNegativeButton(underAge, new DialogClickListener(activity, menuItem))
                .setNeutralButton(proceed, new DialogDismissListener(activity))
                .setCancelable(false)
                .show();
    }

    /** Picks the text for the device language; any other language, or none, gets English. */
    private String text(String es, String de, String fr, String it, String pl, String pt, String en) {
        // Checked before the switch, since switching on a null String throws NullPointerException.
        if (lang == null) {
            return en;
        }
        // Matching is exact and case-sensitive: "ES" or "es-ES" gets English.
        switch (lang) {
            case "es":
                return es;
            case "de":
                return de;
            case "fr":
                return fr;
            case "it":
                return it;
            case "pl":
                return pl;
            case "pt":
                return pt;
            default:
                return en;
        }
    }

}
