package app.product.ui;

import android.view.View;

/**
 * Closes the given sheet when tapped.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final b.g.a.c.r.b_2 sheet;

    public DismissClickListener(b.g.a.c.r.b_2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        sheet.dismiss();
    }
}
