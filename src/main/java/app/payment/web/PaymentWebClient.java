/*
 * Watches the payment WebView. Each resource load hides the progress view once the page reports
 * 100 percent, then checks the current page URL against the checkout success and failure
 * addresses. On a match it destroys the WebView, reads the order id from the URL's last path
 * segment, opens ThankYouActivity with that id and an outcome flag, and finishes the payment
 * activity. SSL errors hide the progress view, log a message chosen by error type and fall back to
 * the default WebViewClient handling.
 */
package app.payment.web;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.imageloader.ViewIds;

import app.dialog.PromptDialogFragment;
import app.ui.RecyclerViewHelper.AppUtils;

import com.android.fashiongathering.activity.payment.PaymentWebViewNewActivity;
import com.android.fashiongathering.cart.ThankYouActivity;
import com.fashiongathering.R;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentWebClient extends WebViewClient {
    public final PaymentWebViewNewActivity activity;

    public PaymentWebClient(PaymentWebViewNewActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        if (view == null) Intrinsics.throwNpe();
        int val = view.getProgress();
        // Progress reaches 100 only when the page finishes; earlier resource loads leave the
        // progress view up.
        if (val == 100) {
            if (activity.rootView == null) Intrinsics.throwNpe();
            activity.cancelProgressBar(activity.rootView);
        }
        if (view.getUrl() == null) Intrinsics.throwNpe();
        Log.d("errorWeb", view.getUrl());
        // Matching uses the page URL, not the loaded resource's url argument.
        String changedUrl = view.getUrl();
        if (changedUrl == null) Intrinsics.throwNpe();
        // The order id is the last path segment of the checkout result URL.
        if (StringsKt.contains((CharSequence) changedUrl, (CharSequence) "https://shop.example/en/checkout/success", false)) {
            ((WebView) activity.findViewCached(ViewIds.webView)).destroy();
            // The last segment must be numeric: ".../checkout/success/1234" gives order id 1234,
            // while a non-numeric segment makes parseInt throw NumberFormatException.
            int orderId = Integer.parseInt(Uri.parse(changedUrl).getLastPathSegment());
            activity.startActivity(new Intent(activity, ThankYouActivity.class).putExtra("ORDERID", orderId).putExtra("IS_ORDER_SUCCESS", true));
            activity.finish();

        }
        // Same steps as the success branch; only the IS_ORDER_SUCCESS flag differs.
        if (StringsKt.contains((CharSequence) changedUrl, (CharSequence) "https://shop.example/en/checkout/failed", false)) {
            ((WebView) activity.findViewCached(ViewIds.webView)).destroy();
            int orderId = Integer.parseInt(Uri.parse(changedUrl).getLastPathSegment());
            activity.startActivity(new Intent(activity, ThankYouActivity.class).putExtra("ORDERID", orderId).putExtra("IS_ORDER_SUCCESS", false));
            activity.finish();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        activity.cancelProgressBar(activity.rootView);
        // A null error maps to -1, which falls to the default message.
        int errorCode = error != null ? error.getPrimaryError() : -1;
        String message;
        switch (errorCode) {
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            default:
                message = "SSL Certificate error.";
                break;
        }
        Log.d("errorWeb", message);
        // The default WebViewClient behaviour cancels the load, so the page with the certificate
        // problem is not shown.
        super.onReceivedSslError(view, handler, error);
    }

}
