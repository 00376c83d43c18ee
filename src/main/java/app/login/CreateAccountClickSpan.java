/*
 * Clickable span on the create-account screen that closes it with a result code and a fade
 * transition, drawn in bold Roboto blue without an underline.
 */
package app.login;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.fashiongathering.login.CreateAccountActivity;
import com.fashiongathering.R;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountClickSpan extends ClickableSpan {

    @Override
    public void onClick(View p0) {
        if (p0 == null) {
            Intrinsics.checkNotNullParameter(null, "p0");
            throw null;
        }
        // The result is 0 when the screen was opened from sign-in or from OTP; only otherwise is
        // getResultCode's value passed back.
        int resultCode = 0;
        if (!activity.isFromSignIn() && !activity.isFromOtp()) {
            resultCode = activity.getResultCode();
        }
        // The result is set before finish so the calling screen receives it.
        activity.setResult(resultCode);
        activity.finish();
        // Called right after finish so the fade animations replace the default closing transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (ds == null) {
            Intrinsics.checkNotNullParameter(null, "ds");
            throw null;
        }
        super.updateDrawState(ds);
        ds.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.context, R.font.roboto_bold));
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#288FFF"));
    }


    public CreateAccountClickSpan(CreateAccountActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public final CreateAccountActivity activity;
    public final Context context;
}
