package app.api;

import com.android.fashiongathering.address.model.CountryListResponse;
import com.android.fashiongathering.base.BaseResponse;
import com.android.fashiongathering.cart.models.pickuplocationAddressResposne.PickUpLocationResponse;
import com.android.fashiongathering.cart.models.updateProfileCheckout.UserProfileCheckoutRequest;
import com.android.fashiongathering.customOrder.model.request.CustomOrderSaveRequest;
import com.android.fashiongathering.profile.ProfileResponse;

import w.b_2;
import w.k0.e;
import w.k0.h;
import w.k0.m_2;

/**
 * This is a separate interface that must also be created from the shared Retrofit instance, so it
 * gets the same auth and language headers.
 */
public interface CheckoutApi {

    @e("/api/item/MainLocation")
    b_2<PickUpLocationResponse> getPickUpLocations();

    @m_2("api/item/SaveCustomRequest")
    b_2<BaseResponse> saveCustomRequest(@w.k0.a CustomOrderSaveRequest request, @h("Content-Type") String contentType);

    /**
     * This hits the same path as ApiService.getCountryCodes but maps the reply to
     * CountryListResponse.
     */
    @e("/api/home/GetCountry")
    b_2<CountryListResponse> getCountryList();

    @m_2("api/accounts/UpdateProfileAtCheckout")
    b_2<ProfileResponse> updateProfileAtCheckout(@w.k0.a UserProfileCheckoutRequest request, @h("Content-Type") String contentType);
}
