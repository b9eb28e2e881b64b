// Stand-in for the billing library's buy-intent call with extra params: s_2 sending its bundle.
package z1;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.b_2;

public class x_2 extends s_2 {
    public x_2(b_2 client, int apiVersion, SkuDetails details, String type, c_2 params, Bundle extras) {
        super(client, details, type);
        this.extras = extras;
        extras.putInt("apiVersion", apiVersion);
    }
}
