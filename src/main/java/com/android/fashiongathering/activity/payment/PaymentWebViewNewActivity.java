/*
 * Shows a checkout page in a WebView. onCreate hides the notification and cart icons, wires the
 * back button to finish, and sets the header. It then reads the checkout URL from the launching
 * intent, turns on JavaScript, DOM storage and wide-viewport settings, attaches a PaymentWebClient
 * and loads the URL. Every view lookup goes through findViewCached, which keeps found views in a
 * HashMap keyed by id.
 */
package com.android.fashiongathering.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;
import app.listener.BaseActivity;
import app.payment.web.PaymentWebClient;
import app.prefs.PrefKeys;

import com.fashiongathering.R;

import java.util.HashMap;

import common.util.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentWebViewNewActivity extends BaseActivity {
    /**
     * Set only from the intent extra. If it is still null when read, onCreate throws an
     * uninitialized-property exception.
     */
    public String url;
    public View rootView;
    /**
     * Created lazily on the first findViewCached call and keyed by the boxed view id.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewCached call, because findViewById returns null
        // until it is, and the null checks below would then throw.
        this.setContentView(R.layout.activity_payment_web_view_new);
        RelativeLayout container = (RelativeLayout)this.findViewCached(ViewIds.ivNotificationContainer);
        Intrinsics.checkNotNullExpressionValue(container, "ivNotificationContainer");
        container.setVisibility(View.GONE);
        container = (RelativeLayout)this.findViewCached(ViewIds.ivCartContainer);
        Intrinsics.checkNotNullExpressionValue(container, "ivCartContainer");
        container.setVisibility(View.GONE);
        ((AppCompatImageView)this.findViewCached(ViewIds.ivBack)).setOnClickListener(new View.OnClickListener() {
            // This listener is set again after the header text, and the later call replaces this
            // one; both finish the activity.
            public final void onClick(View it) {
                finish();
            }
        });

        ActivityHelper.applyLanguage(this);
        if (this.getIntent() != null) {
            Intent intent = this.getIntent();
            // The getter is invoked, while the extra is read under its literal key
            PrefKeys.getKEY_CHECKOUT_RESPONSE();
            String checkoutUrl = intent.getStringExtra("KEY_CHECKOUT_RESPONSE");
            // A missing extra ends onCreate with a NullPointerException, so whatever launches this
            // activity must put the checkout URL in the intent.
            if (checkoutUrl == null) {
                Intrinsics.throwNpe();
                throw (RuntimeException)null;
            }

            this.url = checkoutUrl;
        }

        TextView header = (AppCompatTextView)this.findViewCached(ViewIds.tvHeader);
        Intrinsics.checkNotNullExpressionValue(header, "tvHeader");
        header.setText(this.getString(R.string.payment));
        ((AppCompatImageView)this.findViewCached(ViewIds.ivBack)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                finish();
            }
        });
        // The URL is copied to a local and checked, then checked again below; the second local is
        // the one passed to loadUrl.
        String paymentUrl = this.url;
        if (paymentUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw (RuntimeException)null;
        }

        Log.d("paymentURL", paymentUrl);
        paymentUrl = this.url;
        if (paymentUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
            throw (RuntimeException)null;
        }

        // The return of showProgress is stored in rootView.
        this.rootView = this.showProgress();
        // Each findViewCached call for webView after the first returns the cached instance, so
        // every setting below lands on the same view.
        WebView webView = (WebView)this.findViewCached(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        settings.setJavaScriptEnabled(true);
        webView = (WebView)this.findViewCached(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        // Overview mode together with the wide viewport zooms the page out to fit the screen
        // width.
        settings.setLoadWithOverviewMode(true);
        webView = (WebView)this.findViewCached(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        settings.setUseWideViewPort(true);
        webView = (WebView)this.findViewCached(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        settings.setDomStorageEnabled(true);
        webView = (WebView)this.findViewCached(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView = (WebView)this.findViewCached(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        // The client is built with this activity and set before loadUrl, so it is in place for the
        // first page load.
        PaymentWebClient client1 = new PaymentWebClient(this);
        webView.setWebViewClient(client1);
        ((WebView)this.findViewCached(ViewIds.webView)).loadUrl(paymentUrl);
    }

    // Looks up a view by id once and caches it for later calls
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View)this.viewCache.get(id);
        // A null here means the id is either not cached yet or was cached as null. Such an id is
        // looked up again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

}
