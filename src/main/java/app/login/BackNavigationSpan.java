/*
 * Clickable text span for the sign-in password screen: a tap runs that activity's onBackPressed,
 * and the span is drawn in bold Roboto with a fixed blue colour and no underline. Both hooks throw
 * through Kotlin's null-parameter check when given null.
 */
package app.login;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.fashiongathering.login.SignInPasswordActivity;
import com.fashiongathering.R;

import kotlin.jvm.internal.Intrinsics;

public final class BackNavigationSpan extends ClickableSpan {
    @Override
    public void onClick(View p0) {
        if (p0 == null) {
            Intrinsics.checkNotNullParameter(null, "p0");
            throw null;
        }

        activity.onBackPressed();

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (ds == null) {
            Intrinsics.checkNotNullParameter(null, "ds");
            throw null;
        }
        // Default link styling is applied first so the font, underline and colour set below
        // replace it.
        super.updateDrawState(ds);
        ds.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.context, R.font.roboto_bold));
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#288FFF"));
    }

    public BackNavigationSpan(SignInPasswordActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public final SignInPasswordActivity activity;
    public final Context context;
}
