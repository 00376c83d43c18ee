/*
 * Dialog button handler that settles a pending SSL error. Depending on the stored action, it tells
 * the SslErrorHandler to proceed or to cancel the load.
 */
package com.android.fashiongathering.sizechart;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {
  // 0 proceeds with the SSL error, 1 cancels the load
  public final int action;
  /**
   * Typed as Object and cast to SslErrorHandler only on click, so passing anything else fails with
   * a ClassCastException at that point.
   */
  public final Object handler;
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.action) {
      case 0:
        ((SslErrorHandler)this.handler).proceed();
        break;
      case 1:
        ((SslErrorHandler)this.handler).cancel();
        break;
      default:
        throw (RuntimeException)null;
    }
  }
  
  public SslErrorClickListener(int action, Object handler) {
    this.action = action;
    this.handler = handler;
  }
}
