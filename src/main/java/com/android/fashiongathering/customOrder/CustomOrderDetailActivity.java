/*
 * Loads one custom order by the transaction id passed in the intent, shows it, and lets the user
 * send it to the cart. onCreate sets up the header and click listeners, then calls
 * loadOrderDetail, which posts a request through Retrofit. When the status is 1 and the collection
 * is not empty, bindOrderDetails fills the views from the first item. It also stores
 * itemDetailsId, customRequestId and price, which the place-order ActionClickListener reads for
 * CartApi. The activity passes itself to that call, and its SelectionListener methods cancel the
 * stored progress view and then show a toast, show a session-ending dialog, or open checkout. All
 * view lookups go through a per-instance id cache.
 */
package com.android.fashiongathering.customOrder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.RetrofitFactory;
import app.listener.BaseActivity;
import app.cart.remote.ApiError;
import app.cart.remote.BaseApiCallback;
import app.imageloader.ImageLoaderHolder;
import app.listing.ui.CustomSizeAdapter;
import app.prefs.PrefKeys;
import app.prefs.ProductUtils;
import app.product.ui.SelectionListener;
import com.squareup.picasso.RequestCreator;

import com.android.fashiongathering.cart.CheckoutActivity;
import com.android.fashiongathering.customOrder.model.request.CustomOrderDetailRequest;
import com.android.fashiongathering.customOrder.model.responses.customOrderDetail.CustomOrderDetailResponse;
import com.android.fashiongathering.customOrder.model.responses.customOrderDetail.CustomSize;
import com.android.fashiongathering.customOrder.model.responses.customOrderDetail.CustomSizeImage;
import com.android.fashiongathering.customOrder.model.responses.customOrderDetail.ResponseCollection;
import com.android.fashiongathering.dashboard.HomeActivity;
import com.fashiongathering.R;

import java.util.ArrayList;
import java.util.HashMap;

import common.util.ActivityHelper;

public final class CustomOrderDetailActivity extends BaseActivity implements SelectionListener {
    /**
     * Created in onCreate before loadOrderDetail runs, because loadOrderDetail dereferences it to
     * build the request.
     */
    public ApiService viewModel;
    /**
     * Set only by the place-order click; loadOrderDetail keeps its own local progress view instead
     * of this field.
     */
    public View progressBar;
    /**
     * Comes from the KEY_TRANSACTION_ID extra, or 0 when the extra is absent. onActivityResult
     * reuses it to reload.
     */
    public int transactionId;
    /**
     * These three fields are set only by bindOrderDetails and stay 0 until a load succeeds. They
     * are exactly what the place-order click sends to the cart.
     */
    public int itemDetailsId;
    public int customRequestId;
    /**
     * Parsed from the final price string that bindOrderDetails picks by offer type.
     */
    public double price;
    /**
     * In bindOrderDetails, 4 switches how the days label is chosen, 1 enables checkout and 3 hides
     * the bottom container.
     */
    public int statusId;
    /**
     * Replaced on each bind that has a non-empty custom size list.
     */
    public CustomSizeAdapter customSizeAdapter;
    /**
     * Created lazily and keyed by view id; filled only by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    /**
     * Read by ActionClickListener when it builds the add-to-cart request.
     */
    public final int getItemDetailsId() {
        return this.itemDetailsId;
    }

    public final int getCustomRequestId() {
        return this.customRequestId;
    }

    public final double getPrice() {
        return this.price;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_custom_order_detail);
        // Must come before loadOrderDetail at the end of onCreate.
        this.viewModel = RetrofitFactory.getRetrofit(this).create(ApiService.class);
        TextView headerView = (AppCompatTextView) this._$_findCachedViewById(R.id.tvHeader);
        headerView.setText(this.getString(R.string.custom_order));
        // The notification and cart icons of the shared header are hidden on this screen.
        RelativeLayout notificationContainer = (RelativeLayout) this._$_findCachedViewById(R.id.ivNotificationContainer);
        notificationContainer.setVisibility(View.GONE);
        RelativeLayout cartContainer = (RelativeLayout) this._$_findCachedViewById(R.id.ivCartContainer);
        cartContainer.setVisibility(View.GONE);
        ((AppCompatImageView) this._$_findCachedViewById(R.id.ivBack)).setOnClickListener(new ActionClickListener(0, this));
        ((AppCompatTextView) this._$_findCachedViewById(R.id.btn_cancel)).setOnClickListener(NoOpClickListener.INSTANCE);
        // A missing extra yields 0, and that 0 is still sent as the trans id.
        this.transactionId = this.getIntent().hasExtra("KEY_TRANSACTION_ID") ? this.getIntent().getIntExtra("KEY_TRANSACTION_ID", 0) : 0;
        ((AppCompatButton) this._$_findCachedViewById(R.id.btn_placeorder)).setOnClickListener(new ActionClickListener(1, this));
        TextView sizeGuideView = (AppCompatTextView) this._$_findCachedViewById(R.id.size_guide);
        // The cache returns the same view as the line above, so the flags are read from and
        // written to one TextView.
        TextView sizeGuideFlagsView = (AppCompatTextView) this._$_findCachedViewById(R.id.size_guide);
        // 8 = underline text flag
        int underlinedFlags = sizeGuideFlagsView.getPaintFlags() | 8;
        sizeGuideView.setPaintFlags(underlinedFlags);
        // A request is sent only if checkConnection passes; otherwise the screen stays as laid
        // out.
        this.loadOrderDetail(this.transactionId);
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. OK clears the session held by
     * ctx, finishes ctx and starts HomeActivity. Any exception from show() or cancel() is ignored,
     * so a dialog that fails to show has no further effect.
     */
    public final void showAlertDialog(final String text, final BaseActivity ctx) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setPositiveButton(ctx.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int id) {
                ActivityHelper.clearSession(ctx);
                ctx.finish();
                // Home is started from this activity, not ctx; they are the same object when this
                // is reached through onCategorySelected.
                Activity activity = CustomOrderDetailActivity.this;
                activity.startActivity(new Intent(activity, HomeActivity.class));

                try {
                    dialog.cancel();
                } catch (Exception ignored) {
                }

            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();

        try {
            alertDialog.show();
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onCategorySelected(String message) {
        // The message is shown in the session-ending dialog, whose OK button returns to home.
        this.showAlertDialog(message, this);
    }

    @Override
    public void onSubCategorySelected(String message) {
        // Cancels the progress view left by the place-order click, if any, before the message
        // toast.
        View progressView = this.progressBar;
        if (progressView != null) {
            cancelProgressBar(progressView);
        }

        ActivityHelper.showToast(this, message);
    }

    @Override
    public void onClose() {
        // Cancels the place-order progress view, if any, before leaving for checkout.
        View progressView = this.progressBar;
        if (progressView != null) {
            cancelProgressBar(progressView);
        }

        // Any exception from building or starting the checkout intent is ignored, and the user
        // stays on this screen.
        try {
            Intent intent = new Intent(this, CheckoutActivity.class);
            // onActivityResult reloads the detail only for request 123, not for 2001.
            intent.putExtra("KEY_CUSTOM_REQUEST", true);
            this.startActivityForResult(intent, 2001);
        } catch (Exception ignored) {
        }

    }

    @SuppressLint("SetTextI18n")
    public final void bindOrderDetails(CustomOrderDetailResponse responseData) {
        // Precondition: the collection is not empty, which loadOrderDetail checks before calling.
        // Only the first item is ever used.
        Object firstItem = responseData.getResponseCollection().get(0);
        ResponseCollection item = (ResponseCollection) firstItem;
        item.isAddToCart();
        this.statusId = item.getStatusId();
        CharSequence designerComment = item.getDesignerComment();
        // A null comment leaves the view as laid out, and an empty one shows the no_comments
        // string.
        if (designerComment != null) {
            TextView designerCommentView = (AppCompatTextView) this._$_findCachedViewById(R.id.tv_designer_comment);
            designerCommentView.setText(designerComment.length() == 0 ? this.getString(R.string.no_comments) : designerComment);
        }

        CharSequence comment = item.getComment();
        // The comment label is made visible only when a comment, even an empty one, is present.
        if (comment != null) {
            TextView commentView = (AppCompatTextView) this._$_findCachedViewById(R.id.til_comment);
            commentView.setText(comment.length() == 0 ? this.getString(R.string.no_comments) : comment);
            TextView commentLabel = (AppCompatTextView) this._$_findCachedViewById(R.id.txt_comment);
            commentLabel.setVisibility(View.VISIBLE);
        }

        Number preparingDays;
        // For every status but 4 the label is always preparing_days. The count is shown only when
        // it is non-null; for example, 5 becomes "5 " followed by the _days string.
        if (this.statusId != 4) {
            TextView daysLabelView = (AppCompatTextView) this._$_findCachedViewById(R.id.txt_fixed_preparing_days1);
            daysLabelView.setText(this.getString(R.string.preparing_days));
            if ((preparingDays = item.getPreparingDays()) != null) {
                int preparedDays = preparingDays.intValue();
                AppCompatTextView daysView = (AppCompatTextView) this._$_findCachedViewById(R.id.tv_preparing_days);
                StringBuilder daysText = new StringBuilder();
                daysText.append(preparedDays);
                daysText.append(' ');
                daysText.append(this.getString(R.string._days));
                daysView.setText(daysText.toString());
            }
        } else if ((preparingDays = item.getPreparingDays()) != null) {
            int preparedDays = preparingDays.intValue();
            Boolean isPickup = item.isPickUp();
            // When isPickUp is null the label keeps its laid-out text, but the count is still
            // shown.
            if (isPickup != null) {
                // pick-up orders show preparing days, delivered orders show delivery days
                TextView daysLabelView = (AppCompatTextView) this._$_findCachedViewById(R.id.txt_fixed_preparing_days1);
                String daysLabel = this.getString(isPickup ? R.string.preparing_days : R.string.delivery_days);
                daysLabelView.setText(daysLabel);
            }

            AppCompatTextView daysView = (AppCompatTextView) this._$_findCachedViewById(R.id.tv_preparing_days);
            StringBuilder daysText = new StringBuilder();
            daysText.append(preparedDays);
            daysText.append(' ');
            daysText.append(this.getString(R.string._days));
            daysView.setText(daysText.toString());
        }

        // Only statuses 1 and 3 change visibility here; other statuses keep the layout defaults.
        switch (this.statusId) {
            case 1:
                // Every lookup of btn_placeorder returns the same cached button, so status 1 shows
                // it, relabels it checkout, enables it and paints it black.
                Button placeOrderButton = (AppCompatButton) this._$_findCachedViewById(R.id.btn_placeorder);
                placeOrderButton.setVisibility(View.VISIBLE);
                ViewGroup checkoutAmount = (ConstraintLayout) this._$_findCachedViewById(R.id.checkoutAmount);
                checkoutAmount.setVisibility(View.VISIBLE);
                Button checkoutButton = (AppCompatButton) this._$_findCachedViewById(R.id.btn_placeorder);
                checkoutButton.setText(this.getString(R.string.checkout));
                Button enabledButton = (AppCompatButton) this._$_findCachedViewById(R.id.btn_placeorder);
                enabledButton.setEnabled(true);
                ((AppCompatButton) this._$_findCachedViewById(R.id.btn_placeorder)).setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorBlack));
                break;
            case 3:
                ViewGroup bottomContainer = (ConstraintLayout) this._$_findCachedViewById(R.id.tv_container);
                bottomContainer.setVisibility(View.GONE);
        }

        // An empty name leaves the view unchanged; otherwise each word is capitalized by
        // ProductUtils.
        if (item.getItemName().length() > 0) {
            TextView itemNameView = (AppCompatTextView) this._$_findCachedViewById(R.id.tvItemName);
            String capitalizedName = ProductUtils.Helpers.capitalizeWords(item.getItemName());
            itemNameView.setText(capitalizedName);
        }

        // The brand is shown only when non-null and non-empty.
        if (item.getBrandName() != null && item.getBrandName().length() > 0) {
            TextView brandNameView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemBrandName);
            brandNameView.setText(item.getBrandName().toString());
        }

        // Stored here so that a place-order click after a successful bind sends this order's ids.
        this.itemDetailsId = item.getItemDetailsId();
        this.customRequestId = item.getCustomRequestId();
        CharSequence image = item.getImage();
        // With an empty image the image view keeps its laid-out visibility; otherwise Picasso
        // loads it with a placeholder.
        if (image.length() > 0) {
            ImageView itemImageView = (AppCompatImageView) this._$_findCachedViewById(R.id.ivItemimg);
            itemImageView.setVisibility(View.VISIBLE);
            RequestCreator imageRequest = ImageLoaderHolder.Companion.getInstance(this).load(item.getImage());
            imageRequest.placeholder(R.drawable.product_list_placeholder);
            imageRequest.into((AppCompatImageView) this._$_findCachedViewById(R.id.ivItemimg), null);
        }

        TextView discountPriceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemdiscountprice);
        TextView discountPriceFlagsView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemdiscountprice);
        // Strike-through is applied whatever the offer type; the default case just hides this
        // view.
        discountPriceView.setPaintFlags(discountPriceFlagsView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // offer type 1: fixed amount off, 2: percentage off, anything else: no offer
        String finalPrice;
        AppCompatTextView priceView;
        StringBuilder priceText;
        // Type 1 shows the offer as "<offer> " followed by kd_off. Type 2 first passes the offer
        // through ActivityHelper.formatOffer, then appends per_off.
        switch (item.getOfferTypeFkId()) {
            default:
                // itemPrice always holds the price the user pays, and itemdiscountprice holds the
                // original price when an offer exists.
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemPrice);
                priceText = new StringBuilder();
                priceText.append(item.getItemPrice());
                priceText.append(" KD");
                priceView.setText(priceText.toString());
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemdiscount);
                priceView.setVisibility(View.GONE);
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemdiscountprice);
                priceView.setVisibility(View.GONE);
                finalPrice = item.getItemPrice();
                break;
            // Example: item price 20, offer price 15 and offer 5 put 15 in itemPrice and a struck
            // 20 KD in itemdiscountprice. The discount shows 5 followed by kd_off, and finalPrice
            // becomes 15.
            case 1:
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemdiscount);
                priceView.setVisibility(View.VISIBLE);
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemdiscountprice);
                priceView.setVisibility(View.VISIBLE);
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemdiscountprice);
                priceText = new StringBuilder();
                priceText.append(item.getItemPrice());
                priceText.append(" KD");
                priceView.setText(priceText.toString());
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemPrice);
                priceText = new StringBuilder();
                priceText.append(item.getOfferPrice().toString());
                priceText.append("  KD");
                priceView.setText(priceText.toString());
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemdiscount);
                priceText = new StringBuilder();
                priceText.append(item.getOffer());
                priceText.append(" ");
                priceText.append(this.getString(R.string.kd_off));
                priceView.setText(priceText.toString());
                finalPrice = item.getOfferPrice();
                break;
            // As in type 1, the offer price is shown and paid and the item price is struck
            // through. The discount text here is built from formatOffer, then a space, per_off and
            // a trailing space.
            case 2:
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemdiscount);
                priceView.setVisibility(View.VISIBLE);
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemdiscountprice);
                priceView.setVisibility(View.VISIBLE);
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemPrice);
                priceText = new StringBuilder();
                priceText.append(item.getOfferPrice().toString());
                priceText.append(" KD");
                priceView.setText(priceText.toString());
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemdiscountprice);
                priceText = new StringBuilder();
                priceText.append(item.getItemPrice());
                priceText.append(" KD");
                priceView.setText(priceText.toString());
                priceView = (AppCompatTextView) this._$_findCachedViewById(R.id.itemdiscount);
                priceText = new StringBuilder();
                priceText.append(ActivityHelper.formatOffer(item.getOffer().toString()));
                priceText.append(' ');
                priceText.append(this.getString(R.string.per_off));
                priceText.append(' ');
                priceView.setText(priceText.toString());
                finalPrice = item.getOfferPrice();
        }

        // The chosen price string must parse as a number, for example "15.5" gives 15.5; otherwise
        // parseDouble throws and the rest of the bind is skipped.
        this.price = Double.parseDouble(finalPrice);
        // btn_cancel shows the price to pay, for example "15 KD". Its listener is the no-op one,
        // so tapping it does nothing.
        AppCompatTextView cancelButton = (AppCompatTextView) this._$_findCachedViewById(R.id.btn_cancel);
        StringBuilder cancelText = new StringBuilder();
        cancelText.append(finalPrice);
        cancelText.append(" KD");
        cancelButton.setText(cancelText.toString());
        // Standard size: the size text container is shown, and the size image and custom list are
        // hidden.
        if (!item.isCustomSize()) {
            TextView sizeTitleView = (AppCompatTextView) this._$_findCachedViewById(R.id.txt_select_custom_size);
            sizeTitleView.setText(this.getString(R.string.selected_standard_size));
            View sizeContainer = this._$_findCachedViewById(R.id.container_size);
            sizeContainer.setVisibility(View.VISIBLE);
            TextView sizeView = (AppCompatTextView) this._$_findCachedViewById(R.id.tvSize);
            sizeView.setText(item.getSize());
            ImageView sizeImageView = (AppCompatImageView) this._$_findCachedViewById(R.id.img_item_size);
            sizeImageView.setVisibility(View.GONE);
            ViewGroup sizeList = (RecyclerView) this._$_findCachedViewById(R.id.rv_size_custom_list);
            sizeList.setVisibility(View.GONE);
        } else {
            // Only the first custom size image is loaded; with an empty list the image view keeps
            // whatever it already shows.
            if (!item.getCustomSizeImage().isEmpty()) {
                RequestCreator sizeImageRequest = ImageLoaderHolder.Companion.getInstance(this).load(((CustomSizeImage) item.getCustomSizeImage().get(0)).getImage());
                sizeImageRequest.placeholder(R.drawable.product_list_placeholder);
                sizeImageRequest.into((AppCompatImageView) this._$_findCachedViewById(R.id.img_item_size), null);
            }

            TextView sizeTitleView = (AppCompatTextView) this._$_findCachedViewById(R.id.txt_select_custom_size);
            sizeTitleView.setText(this.getString(R.string.selected_custom_size));
            View sizeContainer = this._$_findCachedViewById(R.id.container_size);
            sizeContainer.setVisibility(View.GONE);
            ImageView sizeImageView = (AppCompatImageView) this._$_findCachedViewById(R.id.img_item_size);
            sizeImageView.setVisibility(View.VISIBLE);
            ViewGroup sizeList = (RecyclerView) this._$_findCachedViewById(R.id.rv_size_custom_list);
            sizeList.setVisibility(View.VISIBLE);
            // With an empty size list the RecyclerView is still made visible but gets no new
            // adapter.
            if (!item.getCustomSize().isEmpty()) {
                ArrayList<CustomSize> items = item.getCustomSize();
                RecyclerView layoutTarget = (RecyclerView) this._$_findCachedViewById(R.id.rv_size_custom_list);
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                layoutTarget.setLayoutManager(new LinearLayoutManager(layoutTarget.getContext(), 1, false));
                ((RecyclerView) this._$_findCachedViewById(R.id.rv_size_custom_list)).setHasFixedSize(true);
                RecyclerView scrollTarget = (RecyclerView) this._$_findCachedViewById(R.id.rv_size_custom_list);
                // Nested scrolling is off so the list scrolls with the surrounding
                // NestedScrollView instead of by itself.
                scrollTarget.setNestedScrollingEnabled(false);
                RecyclerView animatorTarget = (RecyclerView) this._$_findCachedViewById(R.id.rv_size_custom_list);
                animatorTarget.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                this.customSizeAdapter = new CustomSizeAdapter(this, items);
                RecyclerView adapterTarget = (RecyclerView) this._$_findCachedViewById(R.id.rv_size_custom_list);
                adapterTarget.setAdapter(this.customSizeAdapter);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 reloads, using the same transaction id so that the refreshed
        // status drives the views again.
        if (requestCode == 123) {
            this.loadOrderDetail(this.transactionId);
        }

    }

    public final void loadOrderDetail(int transactionId) {
        if (this.checkConnection(true)) {
            // Kept in a local final so the callback cancels exactly the progress view this call
            // showed.
            final View progressView = this.showProgress();
            CustomOrderDetailRequest orderDetailRequest = new CustomOrderDetailRequest();
            orderDetailRequest.setTransId(transactionId);
            // The second argument is passed as the content type "application/json" alongside the
            // request body.
            final retrofit2.Call<CustomOrderDetailResponse> call = this.viewModel.getCustomOrderDetails(orderDetailRequest, "application/json");
            call.enqueue(new BaseApiCallback<CustomOrderDetailResponse>() {
                @Override
                public void onSuccess(CustomOrderDetailResponse data, String message) {
                    // On every success callback the progress view is cancelled and the scroll view
                    // is shown, even when the response status is not 1.
                    CustomOrderDetailActivity.this.cancelProgressBar(progressView);
                    FrameLayout scrollView = (NestedScrollView) CustomOrderDetailActivity.this._$_findCachedViewById(R.id.scroll_view);
                    scrollView.setVisibility(View.VISIBLE);
                    CustomOrderDetailResponse responseData = (CustomOrderDetailResponse) data;
                    if (responseData != null) {
                        Integer responseStatus = responseData.getResponseStatus();
                        // A status of 1 with an empty collection returns with no toast and leaves
                        // the detail container as it was.
                        if (responseStatus != null && responseStatus.intValue() == 1) {
                            if (!responseData.getResponseCollection().isEmpty()) {
                                ViewGroup detailContainer = (ConstraintLayout) CustomOrderDetailActivity.this._$_findCachedViewById(R.id.conatiner_custom_order_detail);
                                detailContainer.setVisibility(View.VISIBLE);
                                CustomOrderDetailActivity.this.bindOrderDetails(responseData);
                            }

                            return;
                        }
                    }

                    // A null response or any status other than 1 hides the details and shows the
                    // server message as a toast.
                    ViewGroup hiddenContainer = (ConstraintLayout) CustomOrderDetailActivity.this._$_findCachedViewById(R.id.conatiner_custom_order_detail);
                    hiddenContainer.setVisibility(View.GONE);
                    ActivityHelper.showToast(CustomOrderDetailActivity.this, message);
                }

                @Override
                public void onError(ApiError error) {
                    // On error the call is cancelled and the progress view is removed, with no
                    // message to the user; the scroll view keeps its laid-out visibility.
                    call.cancel();
                    CustomOrderDetailActivity.this.cancelProgressBar(progressView);
                }
            });
        }

    }

    // Looks views up once by id and caches them.
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A null result from findViewById is stored too, but the lookup is tried again on the next
        // call because a null entry counts as a miss.
        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }

}
