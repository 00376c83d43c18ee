/*
 * Shows the screen after an order: onCreate picks success or failure art and text from an intent
 * flag, requests the details of the intent's order through Retrofit, wires the close button to
 * HomeActivity and stores a zero cart count. The request's callback is given this activity, the
 * progress view and the call. showOrderDetails is static and is not called from inside this class;
 * it takes the activity and an OrderDetailsResponse. It fills the summary views from the first
 * entry of the response collection, then passes that entry's item details to setupOrderItems.
 * Every view lookup in all of these paths goes through getCachedView and its shared map.
 */
package com.android.fashiongathering.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.api.ApiService;
import app.api.RetrofitFactory;
import app.listener.BaseActivity;
import app.cart.adapter.OrderDetailsCallback;
import app.cart.adapter.OrderItemAdapter;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.dashboard.HomeActivity;
import com.android.fashiongathering.my_order.OrderDetailsRequest;
import com.android.fashiongathering.my_order.OrderDetailsResponse;
import com.fashiongathering.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import common.util.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

/**
 * Its only state is the outcome flag and the view cache; showProgress comes from BaseActivity.
 */
public final class ThankYouActivity extends BaseActivity {

    /**
     * Defaults to true, so an intent without IS_ORDER_SUCCESS shows the success screen; onCreate
     * overwrites it only when that extra is present.
     */
    public boolean isOrderSuccess = true;
    /**
     * Raw map from boxed view id to the View found for it; getCachedView creates it lazily, so it
     * stays null until the first lookup.
     */
    public HashMap viewCache;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any getCachedView call, because findViewById searches only
        // the inflated content.
        setContentView(R.layout.activity_thank_you);

        // Reading the flag only when hasExtra is true keeps the true default for intents that omit
        // it; when the flag is present, its own value wins.
        if(getIntent().hasExtra("IS_ORDER_SUCCESS")) {
            isOrderSuccess = getIntent().getBooleanExtra("IS_ORDER_SUCCESS",false);
        }
        // Both branches set the same three views, so the layout must keep is_success, txt_status
        // and txt_header_placeholder. checkNotNullExpressionValue throws NullPointerException
        // naming the id if either text view is missing.
        if (isOrderSuccess) {
            AppCompatImageView iSSuccess = (AppCompatImageView) getCachedView(ViewIds.is_success);
            iSSuccess.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.success));
            AppCompatTextView txtStatus = (AppCompatTextView) getCachedView(ViewIds.txt_status);
            Intrinsics.checkNotNullExpressionValue(txtStatus, "txt_status");
            txtStatus.setText(getString(R.string.your_order_completed_successfully));
            AppCompatTextView txtPlaceholder = (AppCompatTextView) getCachedView(ViewIds.txt_header_placeholder);
            Intrinsics.checkNotNullExpressionValue(txtPlaceholder, "txt_header_placeholder");
            txtPlaceholder.setText(getString(R.string.thank_you_for_your_order));
        } else {
            AppCompatImageView iSSuccess = (AppCompatImageView) getCachedView(ViewIds.is_success);
            iSSuccess.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.failed));
            AppCompatTextView txtStatus = (AppCompatTextView) getCachedView(ViewIds.txt_status);
            Intrinsics.checkNotNullExpressionValue(txtStatus, "txt_status");
            txtStatus.setText(getString(R.string.your_payment_failed));
            AppCompatTextView txtPlaceholder = (AppCompatTextView) getCachedView(ViewIds.txt_header_placeholder);
            Intrinsics.checkNotNullExpressionValue(txtPlaceholder, "txt_header_placeholder");
            txtPlaceholder.setText(getString(R.string.your_order_failed));
        }
        // A null intent ends onCreate with NullPointerException rather than letting it carry on.
        Intent intent = this.getIntent();
        if (intent == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // A missing ORDERID extra gives 0, so the request then asks for order 0 instead of failing
        // here.
        Integer orderId = intent.getIntExtra("ORDERID", 0);
        OrderDetailsRequest request = new OrderDetailsRequest();
        request.setOrderId(orderId);
        // The view returned by showProgress goes to OrderDetailsCallback along with the call;
        // onCreate never touches it again.
        final View progressBar = showProgress();
        ApiService apiService = RetrofitFactory.getRetrofit(this).create(ApiService.class);
        // A null service ends onCreate with NullPointerException before the close button or the
        // cart count are set up.
        if (apiService == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Call<OrderDetailsResponse> call = apiService.getOrderDetails(request,"application/json");
            OrderDetailsCallback orderCallback = new OrderDetailsCallback(this,progressBar,call);
            // Retrofit's enqueue runs the request asynchronously, so the close listener and cart
            // reset below are in place before any response comes back.
            call.enqueue(orderCallback);
            AppCompatImageView close = (AppCompatImageView) getCachedView(ViewIds.ivClose);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {

                    // CLEAR_TASK together with NEW_TASK removes every activity in the current task
                    // and makes HomeActivity its root, so back from home cannot return here.
                    startActivity(new Intent(ThankYouActivity.this, HomeActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    // Replaces the default transition with the enter and exit animations.
                    overridePendingTransition(R.anim.enter, R.anim.exit);
                }
            });
            // The cart count is reset to the string 0 on both the success and the failure screen,
            // but only once the service was created.
            ActivityHelper.savePreference(this, "CART_COUNT", "0");

        }
    }

    /**
     * Back presses are swallowed without calling super, so back never leaves this screen; the
     * close button is the exit this class provides.
     */
    @Override
    public void onBackPressed() {
    }

    // Fills the screen with the details of the first order in the response.
    public static final void showOrderDetails(ThankYouActivity activity, OrderDetailsResponse response) {
        // Every field is read from index 0 of getResponseCollection, which is fetched again for
        // each field. An empty list throws IndexOutOfBoundsException. With a null list, the first
        // four fields show the text null, and then the pickup check throws NullPointerException.
        AppCompatTextView transactionIdView = (AppCompatTextView) activity.getCachedView(ViewIds.tvTransactionId);
        // The order id is appended to the builder AppUtils returns for this view; a null id
        // becomes the word null through String.valueOf.
        StringBuilder builder = AppUtils.newBuilderWithSuffix(transactionIdView, "tvTransactionId", " ");
        List<OrderDetailsResponse.ResponseCollection> collections = response.getResponseCollection();
        OrderDetailsResponse.ResponseCollection collection;
        Integer orderId;
        if (collections != null && (collection = collections.get(0)) != null) {
            orderId = collection.getOrderId();
        } else {
            orderId = null;
        }
        transactionIdView.setText(builder.append(String.valueOf(orderId)).toString());

        AppCompatTextView orderDateView = (AppCompatTextView) activity.getCachedView(ViewIds.tvOrderDate);
        builder = AppUtils.newBuilderWithSuffix(orderDateView, "tvOrderDate", " ");
        collections = response.getResponseCollection();
        String orderDate;
        if (collections != null && (collection = collections.get(0)) != null) {
            orderDate = collection.getOrderDate();
        } else {
            orderDate = null;
        }
        orderDateView.setText(builder.append(String.valueOf(orderDate)).toString());

        AppCompatTextView statusView = (AppCompatTextView) activity.getCachedView(ViewIds.tvStatus);
        builder = AppUtils.newBuilderWithSuffix(statusView, "tvStatus", " ");
        collections = response.getResponseCollection();
        String orderStatus;
        if (collections != null && (collection = collections.get(0)) != null) {
            orderStatus = collection.getOrderStatus();
        } else {
            orderStatus = null;
        }
        statusView.setText(builder.append(String.valueOf(orderStatus)).toString());

        AppCompatTextView paymentTypeView = (AppCompatTextView) activity.getCachedView(ViewIds.tvPaymentTYpe);
        builder = AppUtils.newBuilderWithSuffix(paymentTypeView, "tvPaymentTYpe", " ");
        collections = response.getResponseCollection();
        String paymentType;
        if (collections != null && (collection = collections.get(0)) != null) {
            paymentType = collection.getPaymentType();
        } else {
            paymentType = null;
        }
        paymentTypeView.setText(builder.append(String.valueOf(paymentType)).toString());

        collections = response.getResponseCollection();
        if (collections == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Pickup orders show ll_pickup and hide ll_delivery, and other orders do the reverse; both
        // branches keep the deliveryDays container visible.
        if (collections.get(0).getIspickupcustomer()) {
            LinearLayout pickupLayout = (LinearLayout) activity.getCachedView(ViewIds.ll_pickup);
            Intrinsics.checkNotNullExpressionValue(pickupLayout, "ll_pickup");
            pickupLayout.setVisibility(View.VISIBLE);
            LinearLayout deliveryLayout = (LinearLayout) activity.getCachedView(ViewIds.ll_delivery);
            Intrinsics.checkNotNullExpressionValue(deliveryLayout, "ll_delivery");
            deliveryLayout.setVisibility(View.GONE);
            LinearLayout deliveryDaysLayout = (LinearLayout) activity.getCachedView(ViewIds.deliveryDays);
            Intrinsics.checkNotNullExpressionValue(deliveryDaysLayout, "deliveryDays");
            deliveryDaysLayout.setVisibility(View.VISIBLE);
            collections = response.getResponseCollection();
            if (collections == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Only a non-empty pickup address replaces the view text; a missing one leaves it.
            if (!TextUtils.isEmpty(collections.get(0).getItempickupaddress())) {
                TextView pickUpAddressView = (AppCompatTextView) activity.getCachedView(ViewIds.tvPickUpAddress);
                Intrinsics.checkNotNullExpressionValue(pickUpAddressView, "tvPickUpAddress");
                collections = response.getResponseCollection();
                String pickUpAddress;
                if (collections != null && (collection = collections.get(0)) != null) {
                    pickUpAddress = collection.getItempickupaddress();
                } else {
                    pickUpAddress = null;
                }
                pickUpAddressView.setText(pickUpAddress);
            }
            collections = response.getResponseCollection();
            if (collections == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Custom pickup orders relabel the days row as preparing days. Other pickup orders
            // hide both day views but leave their container visible.
            if (collections.get(0).isCustomOrder()) {
                collections = response.getResponseCollection();
                if (collections != null) {
                    collection = collections.get(0);
                    if (collection != null) {
                        Number deliveryDays = collection.getDeliveryDays();
                        // With a null day count, the label and value keep whatever text they had.
                        // Example: 3 gives the value 3, then a space, then the _days string.
                        if (deliveryDays != null) {
                            int days = deliveryDays.intValue();
                            TextView daysLabelView = (AppCompatTextView) activity.getCachedView(ViewIds.tvdeliveryDays);
                            Intrinsics.checkNotNullExpressionValue(daysLabelView, "tvdeliveryDays");
                            daysLabelView.setText(activity.getString(R.string.preparing_days_with_colon));
                            TextView daysValueView = (AppCompatTextView) activity.getCachedView(ViewIds.tvDeliveryDays);
                            Intrinsics.checkNotNullExpressionValue(daysValueView, "tvDeliveryDays");
                            daysValueView.setText(days + " " + activity.getString(R.string._days));
                        }
                    }
                }
            } else {
                TextView daysLabelView = (AppCompatTextView) activity.getCachedView(ViewIds.tvdeliveryDays);
                Intrinsics.checkNotNullExpressionValue(daysLabelView, "tvdeliveryDays");
                daysLabelView.setVisibility(View.GONE);
                TextView daysValueView = (AppCompatTextView) activity.getCachedView(ViewIds.tvDeliveryDays);
                Intrinsics.checkNotNullExpressionValue(daysValueView, "tvDeliveryDays");
                daysValueView.setVisibility(View.GONE);
            }
        } else {
            LinearLayout pickupLayout = (LinearLayout) activity.getCachedView(ViewIds.ll_pickup);
            Intrinsics.checkNotNullExpressionValue(pickupLayout, "ll_pickup");
            pickupLayout.setVisibility(View.GONE);
            LinearLayout deliveryLayout = (LinearLayout) activity.getCachedView(ViewIds.ll_delivery);
            Intrinsics.checkNotNullExpressionValue(deliveryLayout, "ll_delivery");
            deliveryLayout.setVisibility(View.VISIBLE);
            LinearLayout deliveryDaysLayout = (LinearLayout) activity.getCachedView(ViewIds.deliveryDays);
            Intrinsics.checkNotNullExpressionValue(deliveryDaysLayout, "deliveryDays");
            deliveryDaysLayout.setVisibility(View.VISIBLE);
            collections = response.getResponseCollection();
            if (collections != null) {
                collection = collections.get(0);
                if (collection != null) {
                    Number deliveryDays = collection.getDeliveryDays();
                    // Home delivery uses the delivery-days label with the same count format as the
                    // pickup branch; a null count leaves both views unchanged.
                    if (deliveryDays != null) {
                        int days = deliveryDays.intValue();
                        TextView daysLabelView = (AppCompatTextView) activity.getCachedView(ViewIds.tvdeliveryDays);
                        Intrinsics.checkNotNullExpressionValue(daysLabelView, "tvdeliveryDays");
                        daysLabelView.setText(activity.getString(R.string.delivery_days_with_colon));
                        TextView daysValueView = (AppCompatTextView) activity.getCachedView(ViewIds.tvDeliveryDays);
                        Intrinsics.checkNotNullExpressionValue(daysValueView, "tvDeliveryDays");
                        daysValueView.setText(days + " " + activity.getString(R.string._days));
                    }
                }
            }
            collections = response.getResponseCollection();
            Collection<OrderDetailsResponse.CustomerAddress> customerAddresses;
            if (collections != null && (collection = collections.get(0)) != null) {
                customerAddresses = collection.getCustomerAddress();
            } else {
                customerAddresses = null;
            }
            // A null address list throws NullPointerException, while an empty list leaves
            // tvDeliveryAddress unchanged.
            if (customerAddresses == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (!customerAddresses.isEmpty()) {
                AppCompatTextView deliveryAddressView = (AppCompatTextView) activity.getCachedView(ViewIds.tvDeliveryAddress);
                // Only the first address is used, and its parts are joined with space-comma-space.
                // Address A, city B, governorate C and country D give A , B , C , D. Any null part
                // is appended as the word null.
                builder = AppUtils.newEmptyBuilder(deliveryAddressView, "tvDeliveryAddress");
                List<OrderDetailsResponse.CustomerAddress> addresses;
                OrderDetailsResponse.CustomerAddress address;

                collections = response.getResponseCollection();
                String addressLine;
                if (collections != null && (collection = collections.get(0)) != null
                        && (addresses = collection.getCustomerAddress()) != null
                        && (address = addresses.get(0)) != null) {
                    addressLine = address.getAddress();
                } else {
                    addressLine = null;
                }
                builder = builder.append(addressLine).append(" , ");

                collections = response.getResponseCollection();
                String city;
                if (collections != null && (collection = collections.get(0)) != null
                        && (addresses = collection.getCustomerAddress()) != null
                        && (address = addresses.get(0)) != null) {
                    city = address.getCity();
                } else {
                    city = null;
                }
                builder = builder.append(city).append(" , ");

                collections = response.getResponseCollection();
                String governorate;
                if (collections != null && (collection = collections.get(0)) != null
                        && (addresses = collection.getCustomerAddress()) != null
                        && (address = addresses.get(0)) != null) {
                    governorate = address.getGovernorate();
                } else {
                    governorate = null;
                }
                builder = builder.append(governorate).append(" , ");

                collections = response.getResponseCollection();
                String country;
                if (collections != null && (collection = collections.get(0)) != null
                        && (addresses = collection.getCustomerAddress()) != null
                        && (address = addresses.get(0)) != null) {
                    country = address.getCountry();
                } else {
                    country = null;
                }
                deliveryAddressView.setText(builder.append(country).toString());
            }
        }

        // The subtotal string is shown as returned, followed by KD, without the three-decimal
        // formatting the delivery amount gets below.
        TextView tvTotalPrice = (AppCompatTextView) activity.getCachedView(ViewIds.cart_total_price);
        Intrinsics.checkNotNullExpressionValue(tvTotalPrice, "cart_total_price");
        List<OrderDetailsResponse.PaymentDetail> paymentDetails;
        OrderDetailsResponse.PaymentDetail paymentDetail;
        collections = response.getResponseCollection();
        String subTotal;
        if (collections != null && (collection = collections.get(0)) != null
                && (paymentDetails = collection.getPaymentDetails()) != null
                && (paymentDetail = paymentDetails.get(0)) != null) {
            subTotal = paymentDetail.getSubTotal();
        } else {
            subTotal = null;
        }
        tvTotalPrice.setText(Intrinsics.stringPlus(subTotal, " KD"));

        collections = response.getResponseCollection();
        Double deliveryAmount;
        if (collections != null && (collection = collections.get(0)) != null
                && (paymentDetails = collection.getPaymentDetails()) != null
                && (paymentDetail = paymentDetails.get(0)) != null) {
            deliveryAmount = paymentDetail.getDelieveryAmount();
        } else {
            deliveryAmount = null;
        }
        // Unlike the string fields, a missing delivery amount is fatal: NullPointerException is
        // thrown before any total is shown.
        if (deliveryAmount == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        double amount = deliveryAmount;
        // A zero or negative delivery amount hides the charge row. A positive one is shown with
        // three decimals, so 1.5 becomes 1.500 KD.
        if (amount <= 0.0D) {
            LinearLayout chargeLayout = (LinearLayout) activity.getCachedView(ViewIds.deliveryChargeLayout);
            Intrinsics.checkNotNullExpressionValue(chargeLayout, "deliveryChargeLayout");
            chargeLayout.setVisibility(View.GONE);
        } else {
            LinearLayout chargeLayout = (LinearLayout) activity.getCachedView(ViewIds.deliveryChargeLayout);
            Intrinsics.checkNotNullExpressionValue(chargeLayout, "deliveryChargeLayout");
            chargeLayout.setVisibility(View.VISIBLE);
            AppCompatTextView deliveryAmountView = (AppCompatTextView) activity.getCachedView(ViewIds.delivery_amount_txt);
            builder = AppUtils.newEmptyBuilder(deliveryAmountView, "delivery_amount_txt");
            Object[] formatArgs = new Object[]{amount};
            // String.format without a Locale uses the device default, so the decimal separator
            // follows the device locale.
            String formattedAmount = String.format("%.3f", Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(formattedAmount, "java.lang.String.format(format, *args)");
            deliveryAmountView.setText(builder.append(formattedAmount).append(" KD").toString());
        }

        // tvAmount and payable_amount_txt both read getTotalAmount from the first payment detail,
        // so they show the same text; a null total shows as null KD.
        AppCompatTextView amountView = (AppCompatTextView) activity.getCachedView(ViewIds.tvAmount);
        builder = AppUtils.newEmptyBuilder(amountView, "tvAmount");
        collections = response.getResponseCollection();
        String totalAmount;
        if (collections != null && (collection = collections.get(0)) != null
                && (paymentDetails = collection.getPaymentDetails()) != null
                && (paymentDetail = paymentDetails.get(0)) != null) {
            totalAmount = paymentDetail.getTotalAmount();
        } else {
            totalAmount = null;
        }
        amountView.setText(builder.append(String.valueOf(totalAmount)).append(" KD").toString());

        AppCompatTextView payableAmountView = (AppCompatTextView) activity.getCachedView(ViewIds.payable_amount_txt);
        builder = AppUtils.newEmptyBuilder(payableAmountView, "payable_amount_txt");
        collections = response.getResponseCollection();
        String payableAmount;
        if (collections != null && (collection = collections.get(0)) != null
                && (paymentDetails = collection.getPaymentDetails()) != null
                && (paymentDetail = paymentDetails.get(0)) != null) {
            payableAmount = paymentDetail.getTotalAmount();
        } else {
            payableAmount = null;
        }
        payableAmountView.setText(builder.append(String.valueOf(payableAmount)).append(" KD").toString());

        collections = response.getResponseCollection();
        String lastOrderDate;
        if (collections != null && (collection = collections.get(0)) != null) {
            lastOrderDate = collection.getOrderDate();
        } else {
            lastOrderDate = null;
        }
        String.valueOf(lastOrderDate);

        // The item list comes from the same first entry; a null collection here throws
        // NullPointerException before setupOrderItems runs.
        collections = response.getResponseCollection();
        if (collections == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        activity.setupOrderItems(collections.get(0).getItemDetails());
    }

    /**
     * Each call sets the layout manager through AppUtils and turns off nested scrolling, so the
     * list takes no part in a parent's nested scroll. It then adds a default item animator and a
     * new OrderItemAdapter over the raw list as given, replacing any earlier adapter.
     */
    public final void setupOrderItems(List itemsData) {
        AppUtils.setLinearLayoutManager((RecyclerView) getCachedView(ViewIds.orderDetailList),"orderDetailList",1,false);
        // The three lookups return the same cached RecyclerView; checkNotNullExpressionValue
        // throws NullPointerException if the layout lacks orderDetailList.
        RecyclerView listView = (RecyclerView)this.getCachedView(ViewIds.orderDetailList);
        Intrinsics.checkNotNullExpressionValue(listView, "orderDetailList");
        listView.setNestedScrollingEnabled(false);
        RecyclerView animatorView = (RecyclerView)this.getCachedView(ViewIds.orderDetailList);
        Intrinsics.checkNotNullExpressionValue(animatorView, "orderDetailList");
        animatorView.setItemAnimator(new DefaultItemAnimator());
        OrderItemAdapter adapter = new OrderItemAdapter(this, itemsData);
        RecyclerView adapterView = (RecyclerView)this.getCachedView(ViewIds.orderDetailList);
        Intrinsics.checkNotNullExpressionValue(adapterView, "orderDetailList");
        adapterView.setAdapter(adapter);
    }

    // Looks views up once and keeps them by id.
    public View getCachedView(int id) {
        // The map is built on first use, so every lookup, including ones from the static
        // showOrderDetails, shares one cache per activity.
        if(viewCache == null){
            viewCache = new HashMap();
        }
        // A hit returns the stored view without searching the hierarchy. A null from findViewById
        // is stored too, but a stored null reads back as a miss, so that id is searched again on
        // every call.
        View view=(View) viewCache.get(id);
        if(view == null){
            view = this.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
