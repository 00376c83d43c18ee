/*
 * Declares the Retrofit endpoints the app calls for accounts, addresses, catalog browsing, search,
 * filters, cart, checkout, orders, custom orders, wishlist, notifications and home-screen content.
 * Retrofit turns each method into a Call that the caller must execute or enqueue, and nothing goes
 * over the network when the method itself is invoked. Most methods POST a request object that the
 * Gson converter serializes as the JSON body. A few use GET with no body, and the profile update
 * is sent as multipart form parts. Auth and language headers are not declared here and must be
 * added by the HTTP client, as the interceptor in RetrofitFactory does.
 */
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * Paths starting with a slash resolve from the host root and drop any path in the base URL,
     * while paths without one are appended to the base URL's path. With the default base URL,
     * which has only the root path, both forms reach the same address.
     */
    @POST("/api/item/AddToWishListFromCart")
    Call<BaseResponse> addCartItemToWishList(@Body ResponseCodeItem condition, @Header("Content-Type") String content_type);

    /**
     * Takes the shared HomeHelper body and is parsed into the same response type as
     * getGovernorates, so both lists share one shape.
     */
    @POST("api/home/GetContactType")
    Call<GetGovernateResponse> getContactTypes(@Body HomeHelper condition, @Header("Content-Type") String content_type);

    /**
     * Shares AddAddressRequest and AddAddressResponse with editAddress, so a field added to the
     * request for one endpoint is also sent by the other.
     */
    @POST("api/home/AddAddress")
    Call<AddAddressResponse> addAddress(@Body AddAddressRequest condition, @Header("Content-Type") String content_type);

    @POST("api/master/GetCityList")
    Call<CityResponse> getCityList(@Body CityRequest condition, @Header("Content-Type") String content_type);

    /**
     * Uses the same DeleteAddressRequest body as deleteAddress.
     */
    @POST("/api/home/MakeDefaultAddress")
    Call<BaseResponse> makeDefaultAddress(@Body DeleteAddressRequest condition, @Header("Content-Type") String content_type);

    @POST("api/home/GetGovernorate")
    Call<GetGovernateResponse> getGovernorates(@Body GetGovernateRequest condition, @Header("Content-Type") String content_type);

    @POST("/api/accounts/CustomerChangePassword")
    Call<BaseResponse> changePassword(@Body ChangePassRequest condition, @Header("Content-Type") String content_type);

    /**
     * getCartItemsCustom takes the same request and returns the same response type, against a
     * different path.
     */
    @POST("/api/item/GetCartItems")
    Call<CartListResponse> getCartItems(@Body CartItemRequest condition, @Header("Content-Type") String content_type);


    /**
     * Unlike the other cart calls, which return BaseResponse, checkout is parsed into
     * PaymentResponse.
     */
    @POST("/api/item/CheckoutItem")
    Call<PaymentResponse> checkoutItems(@Body CheckoutRequest condition, @Header("Content-Type") String content_type);

    @POST("/api/item/RemoveFromCart")
    Call<BaseResponse> removeFromCart(@Body RemoveCartRequest condition, @Header("Content-Type") String content_type);


    @POST("/api/item/UpdateCartQty")
    Call<BaseResponse> updateCartQuantity(@Body UpdateCartQtyRequest condition, @Header("Content-Type") String content_type);

    @POST("api/home/ContactUs")
    Call<BaseResponse> submitContactUs(@Body ContactUsRequest condition, @Header("Content-Type") String content_type);

    @POST("api/item/GetCustomSizeType")
    Call<CustomRequestSizeTYpeReponse> getCustomSizeTypes(@Body GetCustomSizeTypeRequest condition, @Header("Content-Type") String content_type);

    @POST("api/item/GetCustomOrderDetails")
    Call<CustomOrderDetailResponse> getCustomOrderDetails(@Body CustomOrderDetailRequest condition, @Header("Content-Type") String content_type);

    @POST("api/item/GetCustomOrderList")
    Call<CustomOrderListingResponse> getCustomOrderList(@Body CustomOrderListingRequest condition, @Header("Content-Type") String content_type);

    @POST("/api/master/GetBrandList")
    Call<BrandListResponse> getBrandList(@Body BrandListRequest request, @Header("Content-Type") String content_type);

    @POST("/api/master/GetCategoryList")
    Call<CategoryListResponse> getCategoryList(@Body CategoryListRequest request, @Header("Content-Type") String content_type);

    @POST("/api/Notification/SetDeviceInfo")
    Call<SetDeviceinfoResponse> setDeviceInfo(@Body DeviceInfoRequest request, @Header("Content-Type") String content_type);

    @POST("/api/home/GetItemsFiltersList")
    Call<FilterItemResponse> getItemFilters(@Body FilterItemRequest request, @Header("Content-Type") String content_type);

    @POST("/api/home/GetFiltersMinMaxValue")
    Call<FilterPriceResponse> getPriceFilterRange(@Body FilterPriceRequest request, @Header("Content-Type") String content_type);

    @POST("api/accounts/CustomerCheckEmail")
    Call<CheckLoginResponse> checkEmail(@Body CheckLoginRequest request, @Header("Content-Type") String content_type);

    @POST("api/accounts/CustomerCreateAccount")
    Call<CreateCustomerAccountResponse> createCustomerAccount(@Body CreateCustomerRequest request, @Header("Content-Type") String content_type);

    /**
     * Login, account creation and verifyCustomer are all parsed into
     * CreateCustomerAccountResponse.
     */
    @POST("api/accounts/CustomerLogin")
    Call<CreateCustomerAccountResponse> loginCustomer(@Body CustomerLoginRequest request, @Header("Content-Type") String content_type);

    /**
     * Sends the same ForgetPasswordRequest body that forgotPassword uses.
     */
    @POST("api/accounts/CustomerVerifyOTP")
    Call<VerifyOtpResponse> verifyCustomerOtp(@Body ForgetPasswordRequest request, @Header("Content-Type") String content_type);

    @POST("api/accounts/VerifyCustomer")
    Call<CreateCustomerAccountResponse> verifyCustomer(@Body VerifyCustomerRequest request, @Header("Content-Type") String content_type);

    /**
     * The response type is written out in full because it is a different CartListResponse from the
     * imported cart one that getCartItems returns.
     */
    @POST("api/item/GetMyOrders")
    Call<com.android.fashiongathering.customOrder.model.responses.cartResponse.CartListResponse> getMyOrders(@Body CurrentPageRequest request, @Header("Content-Type") String content_type);

    @POST("api/item/GetOrderDetails")
    Call<OrderDetailsResponse> getOrderDetails(@Body OrderDetailsRequest request, @Header("Content-Type") String content_type);

    @POST("/api/Notification/GetNotificationList")
    Call<NotificationListResponse> getNotificationList(@Body NotificationlistRequest request, @Header("Content-Type") String content_type);

    @POST("/api/item/WriteItemReview")
    Call<BaseResponse> writeItemReview(@Body AddNewReviewRequest request, @Header("Content-Type") String content_type);

    @POST("/api/item/AddToCart")
    Call<BaseResponse> addToCart(@Body CartRequest request, @Header("Content-Type") String content_type);

    @POST("/api/item/GetItemDetails")
    Call<ProductDetailResponse> getProductDetails(@Body ProductDetailRequest request, @Header("Content-Type") String content_type);

    /**
     * Browsing and searchProducts differ in request type and path but are parsed into the same
     * ProductListResponse.
     */
    @POST("/api/item/GetItemList")
    Call<ProductListResponse> getProductList(@Body ProductListRequest request, @Header("Content-Type") String content_type);

    @POST("/api/item/GetSearchItemList")
    Call<ProductListResponse> searchProducts(@Body SearchListRequest request, @Header("Content-Type") String content_type);

    @POST("/api/item/GetSearchSuggestion")
    Call<SearchResponse> getSearchSuggestions(@Body SearchRequest request, @Header("Content-Type") String content_type);

    @POST("/api/item/RemoveFromWishList")
    Call<BaseResponse> removeFromWishList(@Body WishListRemove request, @Header("Content-Type") String content_type);

    @POST("/api/item/AddToWishList")
    Call<BaseResponse> addToWishList(@Body WishListRequest request, @Header("Content-Type") String content_type);

    /**
     * For these GET calls there is no body, so the content_type value goes out only as a plain
     * request header.
     */
    @GET("/api/home/GetSocialMediaLinks")
    Call<SocialLinkResponse> getSocialMediaLinks(@Header("Content-Type") String content_type);

    @GET("/api/home/GetFilterList")
    Call<FilterResponse> getFilterList(@Header("Content-Type") String content_type);

    @GET("/api/master/GetResponseMeassageList")
    Call<ResponseMsgList> getResponseMessages(@Header("Content-Type") String content_type);

    /**
     * Same endpoint as setUserProfile but with an image. The image part has no name in its
     * annotation because a MultipartBody.Part carries its own name and content disposition.
     * Retrofit leaves out any part whose argument is null.
     */
    @Multipart
    @POST("/api/accounts/SetUserProfileDetails")
    Call<ProfileResponse> setUserProfileWithImage(
            @Part("Name")RequestBody name ,
            @Part("DialCode") RequestBody dialCode,
            @Part("CountryId")RequestBody countryId,
            @Part("MobileNo")RequestBody mobileNo,
            @Part("Gender")RequestBody gender,
            @Part("DOB")RequestBody dob,
            @Part MultipartBody.Part image,
            @Part("EmailId")RequestBody emailid

            );

    /**
     * Sends the same named text parts as setUserProfileWithImage without the image part. The
     * multipart form is built by Retrofit, so no Content-Type argument is taken.
     */
    @Multipart
    @POST("/api/accounts/SetUserProfileDetails")
    Call<ProfileResponse> setUserProfile(
            @Part("Name")RequestBody name ,
            @Part("DialCode") RequestBody dialCode,
            @Part("CountryId")RequestBody countryId,
            @Part("MobileNo")RequestBody mobileNo,
            @Part("Gender")RequestBody gender,
            @Part("DOB")RequestBody dob,
            @Part("EmailId")RequestBody emailid
    );

    /**
     * Like the banner, promotion, payment-method and order-status calls, this takes the shared
     * HomeHelper body.
     */
    @POST("api/master/GetGroupCategoryList")
    Call<GroupCatergoryListResponse> getGroupCategories(@Body HomeHelper request, @Header("Content-Type") String content_type);

    @POST("api/home/EditCustomerAddress")
    Call<AddAddressResponse> editAddress(@Body AddAddressRequest condition, @Header("Content-Type") String content_type);

    @POST("api/home/DeleteCustomerAddress")
    Call<BaseResponse> deleteAddress(@Body DeleteAddressRequest condition, @Header("Content-Type") String content_type);

    @POST("/api/item/GetCartItemsCustom")
    Call<CartListResponse> getCartItemsCustom(@Body CartItemRequest condition, @Header("Content-Type") String content_type);

    /**
     * Reuses BrandListRequest as its body even though it returns groups.
     */
    @POST("/api/master/GetGroupList")
    Call<GroupLIstResponse> getGroupList(@Body BrandListRequest request, @Header("Content-Type") String content_type);

    /**
     * CustomerLoginRequest is shared by loginCustomer, resendOtp and setPassword.
     */
    @POST("api/accounts/CustomerResendOTP")
    Call<OtpResponse> resendOtp(@Body CustomerLoginRequest message, @Header("Content-Type") String content_type);

    @POST("api/accounts/CustomerForgotPassword")
    Call<ForgetUserReposne> forgotPassword(@Body ForgetPasswordRequest message, @Header("Content-Type") String content_type);

    /**
     * The CurrentPageRequest paging body is shared with getMyOrders.
     */
    @POST("api/item/GetWishlistItems")
    Call<WishListResponse> getWishlistItems(@Body CurrentPageRequest pageRequest, @Header("Content-Type") String content_type);

    /**
     * Sends no body, so the only per-user data in the request is whatever headers the client adds.
     */
    @GET("api/home/GetAddressListing")
    Call<GetAddressResponse> getAddressListing(@Header("Content-Type") String content_type);

    @POST("api/accounts/CustomerSetPassword")
    Call<BaseResponse> setPassword(@Body CustomerLoginRequest message, @Header("Content-Type") String content_type);

    /**
     * Takes the same CartRequest body as addToCart, against the custom-order path.
     */
    @POST("/api/item/AddToCartCustom")
    Call<BaseResponse> addToCartCustom(@Body CartRequest request, @Header("Content-Type") String content_type);

    /**
     * The only method with neither a body nor a Content-Type argument. CheckoutApi.getCountryList
     * calls the same path with a different response type.
     */
    @GET("api/home/GetCountry")
    Call<GetCountryCodeResposne> getCountryCodes();

    @POST("/api/master/GetOrderStatusList")
    Call<MyOrderStatusReponse> getOrderStatusList(@Body HomeHelper condition, @Header("Content-Type") String content_type);

    @POST("/api/master/GetPromotionBannerList")
    Call<OfferBannerResponse> getPromotionBanners(@Body HomeHelper condition, @Header("Content-Type") String content_type);

    @POST("/api/master/GetPaymentMethodList")
    Call<PaymentMethodResponse> getPaymentMethods(@Body HomeHelper condition, @Header("Content-Type") String content_type);

    @POST("/api/master/GetBannerList")
    Call<BannerListResponse> getBanners(@Body HomeHelper request, @Header("Content-Type") String content_type);

}
