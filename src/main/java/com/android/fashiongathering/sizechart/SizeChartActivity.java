/*
 * Shows a product size guide as a bottom sheet holding a web view. The item id, flag and base
 * address arrive through the constructor, or are restored from saved state after recreation.
 * setupDialog combines them with the app language into the guide URL, loads it and wires the close
 * button. The nested web view client hides the loading overlay on errors and on completion, and
 * sends link taps back to that same URL, so setupDialog must run before any navigation reaches the
 * client.
 */
package com.android.fashiongathering.sizechart;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;
import app.listener.BaseActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.fashiongathering.R;

import common.util.ActivityHelper;

import java.util.HashMap;

public final class SizeChartActivity extends BottomSheetDialogFragment {
  
  /**
   * Host activity used for inflating the layout and for the language lookup; the empty-constructor
   * path fills it in onCreate.
   */
  public BaseActivity context;
  
  /**
   * Set to "1" or "2" in setupDialog, depending on the language check.
   */
  public String languageId = "";
  
  /**
   * Boxed so that null can mean not yet set; onCreate and onSaveInstanceState both rely on that.
   */
  public Integer itemId;
  
  public boolean isEnabled;
  
  /**
   * Full guide URL built in setupDialog and read again by the web view client whenever it
   * redirects navigation.
   */
  public String url = "";
  
  public String baseUrl = "";
  
  /**
   * Raw map emptied by clearCache when the view is destroyed; null is allowed.
   */
  public HashMap cache;
  
  /**
   * All four values must be set here, because setupDialog() reads them to build the page URL. With the
   * no-arg constructor, context stays null and itemId appears as "null" in the URL.
   */
  public SizeChartActivity(BaseActivity context, int itemId, boolean isEnabled, String baseUrl) {
    this();
    this.context = context;
    this.itemId = itemId;
    this.isEnabled = isEnabled;
    this.baseUrl = baseUrl;
  }
  
  /**
   * The framework needs this empty constructor to recreate the fragment, and the fields then come
   * from onCreate.
   */
  public SizeChartActivity() {}
  
  public final BaseActivity getActivityContext() {
    return this.context;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the fragment was built through the empty constructor, the host is taken as the context,
    // but only if it is a BaseActivity; otherwise context stays null.
    if (this.context == null && getActivity() instanceof BaseActivity) {
      this.context = (BaseActivity) getActivity();
    }
    // Restores only when itemId is still null, so values passed to the constructor are not
    // overwritten, and only when the saved bundle actually holds an item id.
    if (savedInstanceState != null && this.itemId == null && savedInstanceState.containsKey("itemId")) {
      this.itemId = savedInstanceState.getInt("itemId");
      this.isEnabled = savedInstanceState.getBoolean("isEnabled");
      // Falls back to "" if the key is absent.
      this.baseUrl = savedInstanceState.getString("baseUrl", "");
    }
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // putInt takes an int, so a null itemId is skipped instead of unboxed, and its absence then
    // tells onCreate not to restore.
    if (this.itemId != null) {
      outState.putInt("itemId", this.itemId);
    }
    outState.putBoolean("isEnabled", this.isEnabled);
    outState.putString("baseUrl", this.baseUrl);
  }
  
  @Override
  public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    BaseActivity inflaterContext = this.context;
    
    // context must be set by now; setupDialog runs after onCreate, so the fallback there has
    // already applied.
    View view = LayoutInflater.from(inflaterContext).inflate(R.layout.activity_size_chart, null);
    dialog.setContentView(view);
    boolean isEnabled = this.isEnabled;
    TextView sizeText = (AppCompatTextView) view.findViewById(ViewIds.txt_size);
    sizeText.setVisibility(View.VISIBLE);
    int id;
    
    ActivityHelper.init(this.context);
    boolean isSecondLanguage = ActivityHelper.isArabic();
    // Arabic maps to language id 2, anything else to 1.
    if (isSecondLanguage) {
      id = 2;
    } else {
      id = 1;
    }
    
    this.languageId = String.valueOf(id);
    // For example, itemId 57 in Arabic gives baseUrl followed by
    // "/CMS/CMS/MobileSizeGuide?ItemdetailsId=57&languageId=2". It is stored in the field so the
    // web view client can reload it later.
    this.url = (baseUrl + "/CMS/CMS/MobileSizeGuide?ItemdetailsId=" + itemId + "&languageId=" + languageId);
    WebView webView = (WebView) view.findViewById(R.id.webView);
    String url = this.url;
    RelativeLayout progressContainer = (RelativeLayout) view.findViewById(ViewIds.progressconatiner);
    // The overlay stays visible until one of the web view client callbacks hides it.
    progressContainer.setVisibility(View.VISIBLE);
    webView.getSettings().setJavaScriptEnabled(true);
    id = Build.VERSION.SDK_INT;
    webView.setNestedScrollingEnabled(true);
    // Overview mode together with a wide viewport scales the page to fit the sheet's width.
    webView.getSettings().setLoadWithOverviewMode(true);
    WebSettings settings = webView.getSettings();
    settings.setUseWideViewPort(true);
    // The client gets the inflated root so it can find the overlay and the web view again from its
    // callbacks.
    webView.setWebViewClient(new SizeChartWebViewClient(view));
    settings = webView.getSettings();
    // File and content provider access are turned off, while DOM storage stays on alongside
    // JavaScript.
    settings.setAllowFileAccess(false);
    settings = webView.getSettings();
    settings.setDomStorageEnabled(true);
    settings = webView.getSettings();
    settings.setAllowContentAccess(false);
    webView.loadUrl(url);
    ((AppCompatImageView) view.findViewById(ViewIds.dl_close)).setOnClickListener(new DismissClickListener(dialog));
  }
  
  /**
   * Null-safe, so it can run even if no map was ever assigned.
   */
  public void clearCache() {
    if (this.cache != null) {
      this.cache.clear();
    }
    
  }
  
  @Override
  public void onDestroyView() {
    // The map is emptied each time the view goes away, after the parent class finishes its own
    // teardown.
    super.onDestroyView();
    this.clearCache();
  }
  
  /**
   * Hides the progress overlay on errors, once progress reaches 100, or when the page finishes, so
   * the spinner does not stay up.
   */
  public final class SizeChartWebViewClient extends WebViewClient {
    
    /**
     * Content view of the dialog, searched on each callback for the overlay and the web view.
     */
    public final View rootView;
    
    @Override
    @TargetApi(23)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      // Fires for failed requests of any resource, not only the page, so a single failed
      // subresource also drops the overlay and reveals the web view.
      super.onReceivedError(view, request, error);
      RelativeLayout progressContainer = (RelativeLayout) this.rootView.findViewById(ViewIds.progressconatiner);
      progressContainer.setVisibility(View.GONE);
      WebView webView = (WebView) this.rootView.findViewById(ViewIds.webView);
      webView.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      // The parent implementation cancels the load; only the overlay is hidden here, and the web
      // view's visibility is left as it was.
      super.onReceivedSslError(view, handler, error);
      RelativeLayout progressContainer = (RelativeLayout) this.rootView.findViewById(ViewIds.progressconatiner);
      progressContainer.setVisibility(View.GONE);
    }
    
    // Keeps the web view on the size guide page instead of following links.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      view.loadUrl(SizeChartActivity.this.url);
      // Returning true tells WebView the app handled the request, so the tapped link itself is not
      // loaded.
      return true;
    }
    
    @Override
    public void onLoadResource(WebView view, String url) {
      super.onLoadResource(view, url);
      // Progress can reach 100 before onPageFinished, so the overlay may drop here first; later
      // calls just set the same states again.
      if (view.getProgress() == 100) {
        RelativeLayout progressContainer = (RelativeLayout) this.rootView.findViewById(ViewIds.progressconatiner);
        progressContainer.setVisibility(View.GONE);
        WebView webView = (WebView) this.rootView.findViewById(ViewIds.webView);
        webView.setVisibility(View.VISIBLE);
      }
      
    }
    
    @Override
    public void onPageFinished(WebView view, String url) {
      // Runs for each finished page load, including the reloads issued by
      // shouldOverrideUrlLoading.
      super.onPageFinished(view, url);
      RelativeLayout progressContainer = (RelativeLayout) this.rootView.findViewById(ViewIds.progressconatiner);
      progressContainer.setVisibility(View.GONE);
      WebView webView = (WebView) this.rootView.findViewById(ViewIds.webView);
      webView.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse error) {
      // HTTP error statuses such as 404 land here; as in the SSL path, only the overlay is hidden.
      super.onReceivedHttpError(view, request, error);
      RelativeLayout progressContainer = (RelativeLayout) this.rootView.findViewById(ViewIds.progressconatiner);
      progressContainer.setVisibility(View.GONE);
    }
    
    public SizeChartWebViewClient(View rootview) {
      super();
      this.rootView = rootview;
    }
  }
  
}
