package app.api;

import app.cart.remote.ResponseCodeItem;
import app.dashboard.HomeHelper;

import com.android.fashiongathering.activity.payment.PaymentResponse;
import com.android.fashiongathering.address.AddAddressRequest;
import com.android.fashiongathering.address.CityRequest;
import com.android.fashiongathering.address.CityResponse;
import com.android.fashiongathering.address.DeleteAddressRequest;
import com.android.fashiongathering.address.GetAddressResponse;
import com.android.fashiongathering.address.GetGovernateRequest;
import com.android.fashiongathering.address.GetGovernateResponse;
import com.android.fashiongathering.address.model.AddAddressResponse;
import com.android.fashiongathering.apicalling.apirequests.ChangePassRequest;
import com.android.fashiongathering.base.BaseResponse;
import com.android.fashiongathering.cart.CartItemRequest;
import com.android.fashiongathering.cart.CartListResponse;
import com.android.fashiongathering.cart.CheckoutRequest;
import com.android.fashiongathering.cart.RemoveCartRequest;
import com.android.fashiongathering.cart.UpdateCartQtyRequest;
import com.android.fashiongathering.cart.models.PaymentMethodResponse;
import com.android.fashiongathering.contact_us.ContactUsRequest;
import com.android.fashiongathering.customOrder.model.CustomOrderListingResponse;
import com.android.fashiongathering.customOrder.model.GetCustomSizeTypeRequest;
import com.android.fashiongathering.customOrder.model.request.CustomOrderDetailRequest;
import com.android.fashiongathering.customOrder.model.request.CustomOrderListingRequest;
import com.android.fashiongathering.customOrder.model.responses.customOrderDetail.CustomOrderDetailResponse;
import com.android.fashiongathering.customOrder.model.responses.customRequestSizeType.CustomRequestSizeTYpeReponse;
import com.android.fashiongathering.dashboard.drawer_model.GroupCatergoryListResponse;
import com.android.fashiongathering.dashboard.request.BrandListRequest;
import com.android.fashiongathering.dashboard.request.CategoryListRequest;
import com.android.fashiongathering.dashboard.response.BannerListResponse;
import com.android.fashiongathering.dashboard.response.BrandListResponse;
import com.android.fashiongathering.dashboard.response.CategoryListResponse;
import com.android.fashiongathering.dashboard.response.GroupLIstResponse;
import com.android.fashiongathering.dashboard.response.OfferBannerResponse;
import com.android.fashiongathering.fcm.models.DeviceInfoRequest;
import com.android.fashiongathering.fcm.models.SetDeviceinfoResponse;
import com.android.fashiongathering.filter.FilterItemRequest;
import com.android.fashiongathering.filter.FilterItemResponse;
import com.android.fashiongathering.filter.FilterPriceRequest;
import com.android.fashiongathering.filter.FilterPriceResponse;
import com.android.fashiongathering.filter.FilterResponse;
import com.android.fashiongathering.login.request.CheckLoginRequest;
import com.android.fashiongathering.login.request.CheckLoginResponse;
import com.android.fashiongathering.login.request.CreateCustomerAccountResponse;
import com.android.fashiongathering.login.request.CreateCustomerRequest;
import com.android.fashiongathering.login.request.CustomerLoginRequest;
import com.android.fashiongathering.login.request.ForgetPasswordRequest;
import com.android.fashiongathering.login.request.ForgetUserReposne;
import com.android.fashiongathering.login.request.VerifyCustomerRequest;
import com.android.fashiongathering.login.response.GetCountryCodeResposne;
import com.android.fashiongathering.login.response.OtpResponse;
import com.android.fashiongathering.login.response.VerifyOtpResponse;
import com.android.fashiongathering.my_order.CurrentPageRequest;
import com.android.fashiongathering.my_order.OrderDetailsRequest;
import com.android.fashiongathering.my_order.OrderDetailsResponse;
import com.android.fashiongathering.my_order.model.MyOrderStatusReponse;
import com.android.fashiongathering.myfg.SocialLinkResponse;
import com.android.fashiongathering.notification.model.NotificationListResponse;
import com.android.fashiongathering.notification.model.NotificationlistRequest;
import com.android.fashiongathering.products.ProductListResponse;
import com.android.fashiongathering.products.request.AddNewReviewRequest;
import com.android.fashiongathering.products.request.CartRequest;
import com.android.fashiongathering.products.request.ProductDetailRequest;
import com.android.fashiongathering.products.request.ProductListRequest;
import com.android.fashiongathering.products.response.ProductDetailResponse;
import com.android.fashiongathering.profile.ProfileResponse;
import com.android.fashiongathering.search.SearchListRequest;
import com.android.fashiongathering.search.SearchRequest;
import com.android.fashiongathering.search.SearchResponse;
import com.android.fashiongathering.splash.ResponseMsgList;
import com.android.fashiongathering.wishlist.WishListRemove;
import com.android.fashiongathering.wishlist.WishListRequest;
import com.android.fashiongathering.wishlist.WishListResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import w.b_2;
import w.k0.e;
import w.k0.h;
import w.k0.j;
import w.k0.m_2;
import w.k0.o_2;

/**
 * Every path resolves against the base URL. Paths starting with "/" replace the whole base path,
 * while paths without it are added after the base path. With a base at the host root, both forms
 * reach the same place.
 */
public interface ApiService {

    /**
     * Almost every call takes a Content-Type header value from the caller. That value goes out
     * alongside whatever the converter sets for the JSON body.
     */
    @m_2("/api/item/AddToWishListFromCart")
    b_2<BaseResponse> addCartItemToWishList(@w.k0.a ResponseCodeItem condition, @h("Content-Type") String content_type);

    @m_2("api/home/GetContactType")
    b_2<GetGovernateResponse> getContactTypes(@w.k0.a HomeHelper condition, @h("Content-Type") String content_type);

    @m_2("api/home/AddAddress")
    b_2<AddAddressResponse> addAddress(@w.k0.a AddAddressRequest condition, @h("Content-Type") String content_type);

    @m_2("api/master/GetCityList")
    b_2<CityResponse> getCityList(@w.k0.a CityRequest condition, @h("Content-Type") String content_type);

    @m_2("/api/home/MakeDefaultAddress")
    b_2<BaseResponse> makeDefaultAddress(@w.k0.a DeleteAddressRequest condition, @h("Content-Type") String content_type);

    @m_2("api/home/GetGovernorate")
    b_2<GetGovernateResponse> getGovernorates(@w.k0.a GetGovernateRequest condition, @h("Content-Type") String content_type);

    @m_2("/api/accounts/CustomerChangePassword")
    b_2<BaseResponse> changePassword(@w.k0.a ChangePassRequest condition, @h("Content-Type") String content_type);

    @m_2("/api/item/GetCartItems")
    b_2<CartListResponse> getCartItems(@w.k0.a CartItemRequest condition, @h("Content-Type") String content_type);


    @m_2("/api/item/CheckoutItem")
    b_2<PaymentResponse> checkoutItems(@w.k0.a CheckoutRequest condition, @h("Content-Type") String content_type);

    @m_2("/api/item/RemoveFromCart")
    b_2<BaseResponse> removeFromCart(@w.k0.a RemoveCartRequest condition, @h("Content-Type") String content_type);


    @m_2("/api/item/UpdateCartQty")
    b_2<BaseResponse> updateCartQuantity(@w.k0.a UpdateCartQtyRequest condition, @h("Content-Type") String content_type);

    @m_2("api/home/ContactUs")
    b_2<BaseResponse> submitContactUs(@w.k0.a ContactUsRequest condition, @h("Content-Type") String content_type);

    @m_2("api/item/GetCustomSizeType")
    b_2<CustomRequestSizeTYpeReponse> getCustomSizeTypes(@w.k0.a GetCustomSizeTypeRequest condition, @h("Content-Type") String content_type);

    @m_2("api/item/GetCustomOrderDetails")
    b_2<CustomOrderDetailResponse> getCustomOrderDetails(@w.k0.a CustomOrderDetailRequest condition, @h("Content-Type") String content_type);

    @m_2("api/item/GetCustomOrderList")
    b_2<CustomOrderListingResponse> getCustomOrderList(@w.k0.a CustomOrderListingRequest condition, @h("Content-Type") String content_type);

    @m_2("/api/master/GetBrandList")
    b_2<BrandListResponse> getBrandList(@w.k0.a BrandListRequest request, @h("Content-Type") String content_type);

    @m_2("/api/master/GetCategoryList")
    b_2<CategoryListResponse> getCategoryList(@w.k0.a CategoryListRequest request, @h("Content-Type") String content_type);

    @m_2("/api/Notification/SetDeviceInfo")
    b_2<SetDeviceinfoResponse> setDeviceInfo(@w.k0.a DeviceInfoRequest request, @h("Content-Type") String content_type);

    @m_2("/api/home/GetItemsFiltersList")
    b_2<FilterItemResponse> getItemFilters(@w.k0.a FilterItemRequest request, @h("Content-Type") String content_type);

    @m_2("/api/home/GetFiltersMinMaxValue")
    b_2<FilterPriceResponse> getPriceFilterRange(@w.k0.a FilterPriceRequest request, @h("Content-Type") String content_type);

    @m_2("api/accounts/CustomerCheckEmail")
    b_2<CheckLoginResponse> checkEmail(@w.k0.a CheckLoginRequest request, @h("Content-Type") String content_type);

    @m_2("api/accounts/CustomerCreateAccount")
    b_2<CreateCustomerAccountResponse> createCustomerAccount(@w.k0.a CreateCustomerRequest request, @h("Content-Type") String content_type);

    @m_2("api/accounts/CustomerLogin")
    b_2<CreateCustomerAccountResponse> loginCustomer(@w.k0.a CustomerLoginRequest request, @h("Content-Type") String content_type);

    /**
     * This uses ForgetPasswordRequest for OTP verification, so the same body type serves both the
     * forgot-password and verify-OTP calls.
     */
    @m_2("api/accounts/CustomerVerifyOTP")
    b_2<VerifyOtpResponse> verifyCustomerOtp(@w.k0.a ForgetPasswordRequest request, @h("Content-Type") String content_type);

    @m_2("api/accounts/VerifyCustomer")
    b_2<CreateCustomerAccountResponse> verifyCustomer(@w.k0.a VerifyCustomerRequest request, @h("Content-Type") String content_type);

    /**
     * This returns the CartListResponse from the customOrder package, not the cart one imported at
     * the top, even though both share a name.
     */
    @m_2("api/item/GetMyOrders")
    b_2<com.android.fashiongathering.customOrder.model.responses.cartResponse.CartListResponse> getMyOrders(@w.k0.a CurrentPageRequest request, @h("Content-Type") String content_type);

    @m_2("api/item/GetOrderDetails")
    b_2<OrderDetailsResponse> getOrderDetails(@w.k0.a OrderDetailsRequest request, @h("Content-Type") String content_type);

    @m_2("/api/Notification/GetNotificationList")
    b_2<NotificationListResponse> getNotificationList(@w.k0.a NotificationlistRequest request, @h("Content-Type") String content_type);

    @m_2("/api/item/WriteItemReview")
    b_2<BaseResponse> writeItemReview(@w.k0.a AddNewReviewRequest request, @h("Content-Type") String content_type);

    @m_2("/api/item/AddToCart")
    b_2<BaseResponse> addToCart(@w.k0.a CartRequest request, @h("Content-Type") String content_type);

    @m_2("/api/item/GetItemDetails")
    b_2<ProductDetailResponse> getProductDetails(@w.k0.a ProductDetailRequest request, @h("Content-Type") String content_type);

    @m_2("/api/item/GetItemList")
    b_2<ProductListResponse> getProductList(@w.k0.a ProductListRequest request, @h("Content-Type") String content_type);

    @m_2("/api/item/GetSearchItemList")
    b_2<ProductListResponse> searchProducts(@w.k0.a SearchListRequest request, @h("Content-Type") String content_type);

    @m_2("/api/item/GetSearchSuggestion")
    b_2<SearchResponse> getSearchSuggestions(@w.k0.a SearchRequest request, @h("Content-Type") String content_type);

    @m_2("/api/item/RemoveFromWishList")
    b_2<BaseResponse> removeFromWishList(@w.k0.a WishListRemove request, @h("Content-Type") String content_type);

    @m_2("/api/item/AddToWishList")
    b_2<BaseResponse> addToWishList(@w.k0.a WishListRequest request, @h("Content-Type") String content_type);

    /**
     * These are GET calls, so they carry no body, only the caller's Content-Type header.
     */
    @e("/api/home/GetSocialMediaLinks")
    b_2<SocialLinkResponse> getSocialMediaLinks(@h("Content-Type") String content_type);

    @e("/api/home/GetFilterList")
    b_2<FilterResponse> getFilterList(@h("Content-Type") String content_type);

    @e("/api/master/GetResponseMeassageList")
    b_2<ResponseMsgList> getResponseMessages(@h("Content-Type") String content_type);

    /**
     * This is a multipart call sharing its endpoint with setUserProfile. The image part has no
     * name in its annotation, so the Part itself must carry its form-data name. Each text field
     * must be a RequestBody, so plain strings need wrapping before the call.
     */
    @j
    @m_2("/api/accounts/SetUserProfileDetails")
    b_2<ProfileResponse> setUserProfileWithImage(
            @o_2("Name")RequestBody name ,
            @o_2("DialCode") RequestBody dialCode,
            @o_2("CountryId")RequestBody countryId,
            @o_2("MobileNo")RequestBody mobileNo,
            @o_2("Gender")RequestBody gender,
            @o_2("DOB")RequestBody dob,
            @o_2 MultipartBody.Part image,
            @o_2("EmailId")RequestBody emailid

            );

    /**
     * This is the same endpoint without the image part. Use it when the profile is saved with no
     * new picture.
     */
    @j
    @m_2("/api/accounts/SetUserProfileDetails")
    b_2<ProfileResponse> setUserProfile(
            @o_2("Name")RequestBody name ,
            @o_2("DialCode") RequestBody dialCode,
            @o_2("CountryId")RequestBody countryId,
            @o_2("MobileNo")RequestBody mobileNo,
            @o_2("Gender")RequestBody gender,
            @o_2("DOB")RequestBody dob,
            @o_2("EmailId")RequestBody emailid
    );

    @m_2("api/master/GetGroupCategoryList")
    b_2<GroupCatergoryListResponse> getGroupCategories(@w.k0.a HomeHelper request, @h("Content-Type") String content_type);

    /**
     * Editing an address uses the same request and response types as adding one, so whatever
     * identifies the existing address must travel inside AddAddressRequest.
     */
    @m_2("api/home/EditCustomerAddress")
    b_2<AddAddressResponse> editAddress(@w.k0.a AddAddressRequest condition, @h("Content-Type") String content_type);

    /**
     * Deleting an address and making one the default (MakeDefaultAddress) share
     * DeleteAddressRequest as their body type.
     */
    @m_2("api/home/DeleteCustomerAddress")
    b_2<BaseResponse> deleteAddress(@w.k0.a DeleteAddressRequest condition, @h("Content-Type") String content_type);

    /**
     * This is a custom-order variant of getCartItems, with the same request and response types but
     * a different endpoint.
     */
    @m_2("/api/item/GetCartItemsCustom")
    b_2<CartListResponse> getCartItemsCustom(@w.k0.a CartItemRequest condition, @h("Content-Type") String content_type);

    /**
     * The group list reuses BrandListRequest as its body.
     */
    @m_2("/api/master/GetGroupList")
    b_2<GroupLIstResponse> getGroupList(@w.k0.a BrandListRequest request, @h("Content-Type") String content_type);

    /**
     * The resend-OTP, set-password and login calls all send CustomerLoginRequest, so a field added
     * for one reaches the others too.
     */
    @m_2("api/accounts/CustomerResendOTP")
    b_2<OtpResponse> resendOtp(@w.k0.a CustomerLoginRequest message, @h("Content-Type") String content_type);

    @m_2("api/accounts/CustomerForgotPassword")
    b_2<ForgetUserReposne> forgotPassword(@w.k0.a ForgetPasswordRequest message, @h("Content-Type") String content_type);

    @m_2("api/item/GetWishlistItems")
    b_2<WishListResponse> getWishlistItems(@w.k0.a CurrentPageRequest pageRequest, @h("Content-Type") String content_type);

    /**
     * Unlike most address calls, this is a GET with no body. The only thing that picks out the
     * user is the AUTHORIZATION header the interceptor adds.
     */
    @e("api/home/GetAddressListing")
    b_2<GetAddressResponse> getAddressListing(@h("Content-Type") String content_type);

    @m_2("api/accounts/CustomerSetPassword")
    b_2<BaseResponse> setPassword(@w.k0.a CustomerLoginRequest message, @h("Content-Type") String content_type);

    /**
     * This is a custom-order variant of addToCart, sharing CartRequest.
     */
    @m_2("/api/item/AddToCartCustom")
    b_2<BaseResponse> addToCartCustom(@w.k0.a CartRequest request, @h("Content-Type") String content_type);

    /**
     * This is the only call here that takes no Content-Type header. Its path is also the one
     * CheckoutApi.getCountryList uses, but this one maps the reply to a different type.
     */
    @e("api/home/GetCountry")
    b_2<GetCountryCodeResposne> getCountryCodes();

    /**
     * Several master-data calls send HomeHelper as their body, so changing that class alters all
     * of them.
     */
    @m_2("/api/master/GetOrderStatusList")
    b_2<MyOrderStatusReponse> getOrderStatusList(@w.k0.a HomeHelper condition, @h("Content-Type") String content_type);

    @m_2("/api/master/GetPromotionBannerList")
    b_2<OfferBannerResponse> getPromotionBanners(@w.k0.a HomeHelper condition, @h("Content-Type") String content_type);

    @m_2("/api/master/GetPaymentMethodList")
    b_2<PaymentMethodResponse> getPaymentMethods(@w.k0.a HomeHelper condition, @h("Content-Type") String content_type);

    @m_2("/api/master/GetBannerList")
    b_2<BannerListResponse> getBanners(@w.k0.a HomeHelper request, @h("Content-Type") String content_type);

}
