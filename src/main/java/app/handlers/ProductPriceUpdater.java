/*
 * Fills in the purchase button once a price is known, enables it and hides the progress bar.
 */
package app.handlers;

import android.view.View;

import com.pelnetia.summarizer.ProductActivity;
import com.pelnetia.summarizer.R;

public final class ProductPriceUpdater implements Runnable
{

    public ProductPriceUpdater(ProductActivity o, String s){this.activity=o; this.price=s;}
    public final ProductActivity activity;
    public final String price;
    @Override
    public void run()
    {
        // The currency code follows the price with no separator: "Buy", "4.99" and "USD" give "Buy
        // 4.99USD".
        activity.purchaseButton.setText(activity.getString(R.string.buy).concat(" ").concat(price).concat(activity.skuDetails.b.optString("price_currency_code")));
        activity.purchaseButton.setEnabled(true);
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
