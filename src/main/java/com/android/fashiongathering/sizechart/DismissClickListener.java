/*
 * Click handler that closes the dialog it was given, used for the size chart's close button.
 */
package com.android.fashiongathering.sizechart;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  
  public final Dialog dialog;
  
  @Override
  public final void onClick(View v) {
    this.dialog.dismiss();
  }
  
  public DismissClickListener(Dialog dialog) {
    this.dialog = dialog;
  }
}
