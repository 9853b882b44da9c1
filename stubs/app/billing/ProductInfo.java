// Stand-in for the in-app-purchase connector's product data (the connector is not served here):
// what the connector tells its listeners about each product the store knows, built from Play
// Billing's ProductDetails. A one-time ("inapp") product has one offer with one pricing phase.
package app.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductInfo {
    public final String productId;
    public final String title;
    public final String name;
    public final String description;
    public final List<Offer> offers;

    public ProductInfo(String productId, String title, String name, String description, List<Offer> offers) {
        this.productId = productId;
        this.title = title;
        this.name = name;
        this.description = description;
        this.offers = offers;
    }

    static ProductInfo from(ProductDetails details) {
        List<Offer> offers = new ArrayList<>();
        ProductDetails.OneTimePurchaseOfferDetails price = details.getOneTimePurchaseOfferDetails();
        if (price != null) {
            offers.add(new Offer(Collections.singletonList(new PricingPhase(
                    price.getFormattedPrice(), price.getPriceAmountMicros(), price.getPriceCurrencyCode()))));
        }
        return new ProductInfo(details.getProductId(), details.getTitle(), details.getName(),
                details.getDescription(), Collections.unmodifiableList(offers));
    }

    public static final class Offer {
        public final List<PricingPhase> pricingPhases;

        public Offer(List<PricingPhase> pricingPhases) {
            this.pricingPhases = pricingPhases;
        }
    }

    public static final class PricingPhase {
        /** The price as the store shows it, e.g. "$1.99". */
        public final String formattedPrice;
        public final long priceAmountMicros;
        public final String priceCurrencyCode;

        public PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
        }
    }
}
