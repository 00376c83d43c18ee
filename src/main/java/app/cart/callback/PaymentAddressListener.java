/*
 * Callback contract with two notifications: one for a chosen payment method and one for a chosen
 * pickup location.
 */
package app.cart.callback;

import com.android.fashiongathering.cart.models.ResponseCollectionPayMeth;
import com.android.fashiongathering.cart.models.pickuplocationAddressResposne.ResponseCollection;

public interface PaymentAddressListener {

    void onPaymentMethodSelected(ResponseCollectionPayMeth responseCollectionPayMeth);

    void onPickupLocationSelected(ResponseCollection responseCollection);
}
