/*
 * Shows a content page inside a WebView. onCreate reads a base URL, header title and content code
 * from the launching intent, builds the page address from them and the current language,
 * configures the WebView and loads the address. A progress indicator is opened before loading and
 * kept in progressBar. The inner WebClient closes it on full progress, page finish, or a resource,
 * HTTP or certificate error. A certificate error is put to the user through a prompt dialog whose
 * SslDialogCallback proceeds or cancels.
 */
package com.android.fashiongathering.activity;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.listener.BaseActivity;
import app.dialog.PromptDialogFragment;
import app.imageloader.ViewIds;
import app.ui.RecyclerViewHelper.AppUtils;

import com.fashiongathering.R;

import java.util.HashMap;

import common.util.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends BaseActivity {
    public HashMap cachedViews;
    
    /**
     * Read from the CMS_CODE extra, defaulting to 0. The value 4 selects the FAQ path; every other
     * value selects the page path with CmsTypeId.
     */
    public int cmsCode;

    /**
     * Stays empty when the intent is null or the base URL is empty, in which case onCreate loads
     * an empty address.
     */
    public String cmsUrl = "";
    public String headerTitle = "";
    /**
     * Set in onCreate to "2" for Arabic and "1" otherwise, and sent as the languageId query
     * parameter.
     */
    public String languageCode = "";
    /**
     * Assigned from showProgress before the WebViewClient is installed and the load starts.
     * WebClient callbacks read it through the outer instance, so they find it already set.
     */
    public View progressBar;

    public final class WebClient extends WebViewClient {
        // A page without sub-resources may never report full progress to onLoadResource, so the
        // progress bar is also closed once the page has finished.
        @Override
        public void onPageFinished(android.webkit.WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (progressBar != null) {
                cancelProgressBar(progressBar);
            }
        }

        @Override
        public void onLoadResource(android.webkit.WebView webView, String str) {
            super.onLoadResource(webView, str);
            if (webView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // getProgress runs from 0 to 100. The indicator closes on the first resource load seen
            // at 100, and any later load at 100 calls cancelProgressBar again.
            if (webView.getProgress() == 100) {
                WebViewActivity webViewActivity = WebViewActivity.this;
                View progressBar = webViewActivity.progressBar;
                if (progressBar != null) {
                    webViewActivity.cancelProgressBar(progressBar);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }

      @Override
      @TargetApi(23)
        public  void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            if (webView == null) {
                Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            } else if (webResourceRequest == null) {
                Intrinsics.checkNotNullParameter(null, "request");
                throw null;
            } else if (webResourceError == null) {
                Intrinsics.checkNotNullParameter(null, "error");
                throw null;
            } else {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                WebViewActivity webViewActivity = WebViewActivity.this;
                View progressBar = webViewActivity.progressBar;
                if (progressBar != null) {
                    webViewActivity.cancelProgressBar(progressBar);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }


      /**
       *   ProgressBar قم باغلاق اداة التحميل
       */
       @Override
       public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            // Called for error status responses on any request, so a single failing sub-resource
            // is enough to close the indicator.
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            WebViewActivity webViewActivity = WebViewActivity.this;
            View progressBar = webViewActivity.progressBar;
            if (progressBar != null) {
                webViewActivity.cancelProgressBar(progressBar);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

        // Every navigation loads the requested link in this WebView.
         @Override
         public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
            if (view == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Returning true tells the WebView the app handled this navigation, so without this
            // explicit loadUrl the link would not open at all.
            view.loadUrl(request.getUrl().toString());

            return true;
        }

    /**
     * Shows a dialog that lets the user continue despite the certificate error or cancel the load.
     */
     @Override
     public void onReceivedSslError(android.webkit.WebView webView, android.webkit.SslErrorHandler sslErrorHandler, android.net.http.SslError sslError) {
            // Loading waits on the handler until the dialog's callback calls proceed or cancel, so
            // the indicator is closed here first.
            WebViewActivity.this.cancelProgressBar(WebViewActivity.this.progressBar);
            String str = "The certificate authority is not trusted.";
            String str1 = "The certificate Hostname mismatch.";
            String str2 = "The certificate has expired.";
            String str3 = "The certificate is not yet valid.";
            // A null SslError maps to -1, and the checks follow the SslError constants. 0 (not yet
            // valid) keeps str3, 1 gives the expired text, 2 the hostname text and 3 the untrusted
            // text. Any other value, including -1, gives the generic text. For example, 2 yields
            // "The certificate Hostname mismatch. Do you want to continue anyway?".
            int primaryError = sslError != null ? sslError.getPrimaryError() : -1;
            if (primaryError != 0) {
                if (primaryError != 1) {
                    if (primaryError != 2) {
                        if (primaryError != 3) {
                            str3 = "SSL Certificate error.";
                        } else {
                            str3 = str;
                        }
                    } else {
                        str3 = str1;
                    }
                } else {
                    str3 = str2;
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(str3);
            stringBuilder.append(" Do you want to continue anyway?");
            str3 = stringBuilder.toString();

            WebViewActivity webViewActivity = WebViewActivity.this;
            WebViewActivity webViewActivity2 = WebViewActivity.this;
            PromptDialogFragment.Companion dialogCompanion = PromptDialogFragment.companion;
            String string = webViewActivity2.getString(R.string.continue_text);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.continue_text)");
            String string2 = WebViewActivity.this.getString(R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.cancel)");
            // The dialog carries the message and the continue and cancel labels. Proceeding or
            // cancelling is left to SslDialogCallback, which wraps this request's handler.
            webViewActivity.showDialog(dialogCompanion.newInstance(0, str3, string, string2, new SslDialogCallback(sslErrorHandler)));

        }
    }

    @Override
    public  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        RelativeLayout relativeLayout = (RelativeLayout) findCachedView(ViewIds.ivNotificationContainer);
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "ivNotificationContainer");
        relativeLayout.setVisibility(View.GONE);
        RelativeLayout relativeLayout2 = (RelativeLayout) findCachedView(ViewIds.ivCartContainer);
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "ivCartContainer");
        relativeLayout2.setVisibility(View.GONE);
        ((AppCompatImageView) findCachedView(ViewIds.ivBack)).setOnClickListener(new BackClickListener(0, this));
        // Fallback base used only when the intent has no CMS_BASE_URL extra.
        String str = "https://admin.storefront.example";
        this.languageCode = ActivityHelper.isArabic() ? "2" : "1";
     ActivityHelper.applyLanguage(this);
        if (getIntent() != null) {
            String title;
            // If CMS_BASE_URL is present but null, onCreate throws a NullPointerException instead
            // of keeping the fallback.
            if (getIntent().hasExtra("CMS_BASE_URL")) {
                String stringExtra = getIntent().getStringExtra("CMS_BASE_URL");
                if (stringExtra == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                str = stringExtra;
            }
            // HEADER_TITLE_KEY is required: a missing or null extra throws a NullPointerException
            // and the screen does not open.
            String stringExtra2 = getIntent().getStringExtra("HEADER_TITLE_KEY");
            if (stringExtra2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            title = stringExtra2;
            this.headerTitle = title;
            this.cmsCode = getIntent().getIntExtra("CMS_CODE", 0);
            Intrinsics.checkNotNullExpressionValue(str, "baseCmsUrl");
            if (str.length() > 0) {
                StringBuilder stringBuilder;
                // For code 4 in Arabic, the FAQ builder gets "/CMS/CMS/MobileCMSFAQ?languageId="
                // and then "2". For code 3 in English, the builder from concatToBuilder gets "3",
                // "&languageId=" and "1" appended.
                if (this.cmsCode == 4) {
                    this.cmsUrl = AppUtils.newBuilderWith(str).append("/CMS/CMS/MobileCMSFAQ?languageId=").append(this.languageCode).toString();
                } else {
                    stringBuilder = AppUtils.concatToBuilder(str, "/CMS/CMS/MobileCMSPage?CmsTypeId=");
                    stringBuilder.append(this.cmsCode);
                    stringBuilder.append("&languageId=");
                    stringBuilder.append(this.languageCode);
                    this.cmsUrl = stringBuilder.toString();
                }
            }
        }
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(ViewIds.tvHeader);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvHeader");
        appCompatTextView.setText(this.headerTitle);
        ((AppCompatImageView) findCachedView(ViewIds.ivBack)).setOnClickListener(new BackClickListener(1, this));
        String url = this.cmsUrl;
        this.progressBar = showProgress();
        WebView webView = (WebView) findCachedView(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
        // JavaScript runs in loaded pages. With overview mode and wide viewport, the page is laid
        // out at its own viewport width and zoomed out to fit the screen.
        settings.setJavaScriptEnabled(true);
        WebView webView2 = (WebView) findCachedView(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView2, "webView");
        WebSettings settings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings2, "webView.settings");
        settings2.setLoadWithOverviewMode(true);
        webView2 = (WebView) findCachedView(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView2, "webView");
        settings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings2, "webView.settings");
        settings2.setUseWideViewPort(true);
        webView2 = (WebView) findCachedView(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView2, "webView");
        // Installed before loadUrl so the first load already reports progress, errors and
        // certificate problems to WebClient.
        webView2.setWebViewClient(new WebClient());
        webView2 = (WebView) findCachedView(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView2, "webView");
        settings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings2, "webView.settings");
        // Together with the two settings below, this lets pages reach file: and content: URLs and
        // use DOM storage such as localStorage.
        settings2.setAllowFileAccess(true);
        webView2 = (WebView) findCachedView(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView2, "webView");
        settings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings2, "webView.settings");
        settings2.setDomStorageEnabled(true);
        webView2 = (WebView) findCachedView(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView2, "webView");
        settings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings2, "webView.settings");
        settings2.setAllowContentAccess(true);
        ((WebView) findCachedView(ViewIds.webView)).loadUrl(url);
    }

    /**
     * Same cache as in LanguageSelectActivity: each id is looked up once, but a null result is
     * stored and reads back as null, so a missing id is looked up again on every call.
     */
    public  View findCachedView ( int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.cachedViews.put(Integer.valueOf(i), view);
        return view;
    }
}
