/*
 * Declares the Retrofit endpoints used around checkout: pickup locations, saving a custom order
 * request, the country list and a profile update at checkout. As with ApiService, a call is sent
 * only when it is executed or enqueued, and auth headers come from the client.
 */
package app.api;

import com.android.fashiongathering.address.model.CountryListResponse;
import com.android.fashiongathering.base.BaseResponse;
import com.android.fashiongathering.cart.models.pickuplocationAddressResposne.PickUpLocationResponse;
import com.android.fashiongathering.cart.models.updateProfileCheckout.UserProfileCheckoutRequest;
import com.android.fashiongathering.customOrder.model.request.CustomOrderSaveRequest;
import com.android.fashiongathering.profile.ProfileResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CheckoutApi {

    @GET("/api/item/MainLocation")
    Call<PickUpLocationResponse> getPickUpLocations();

    /**
     * Relative path with no leading slash, so it is appended to any path in the base URL.
     */
    @POST("api/item/SaveCustomRequest")
    Call<BaseResponse> saveCustomRequest(@Body CustomOrderSaveRequest request, @Header("Content-Type") String contentType);

    /**
     * Same path as ApiService.getCountryCodes but parsed into CountryListResponse, and also sent
     * without a Content-Type argument.
     */
    @GET("/api/home/GetCountry")
    Call<CountryListResponse> getCountryList();

    @POST("api/accounts/UpdateProfileAtCheckout")
    Call<ProfileResponse> updateProfileAtCheckout(@Body UserProfileCheckoutRequest request, @Header("Content-Type") String contentType);
}
