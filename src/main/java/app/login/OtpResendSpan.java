/*
 * Clickable span on the OTP screen that, when tapped with a connection available, requests a new
 * code through OtpActivity.sendOtp, drawn in bold Roboto blue without an underline.
 */
package app.login;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.fashiongathering.login.OtpActivity;
import com.fashiongathering.R;

import kotlin.jvm.internal.Intrinsics;

public final class OtpResendSpan extends ClickableSpan {
    @Override
    public void onClick(View p0) {
            // A null view fails Kotlin's null-parameter check, which throws before the connection
            // check or any request.
            if (p0 == null) {
                Intrinsics.checkNotNullParameter(null, "p0");
                throw null;
            }
            // The network check decides whether the request goes out; sendOtp is only called
            // when it passes.
            if(activity.checkConnection(true)){
                OtpActivity.sendOtp(activity);
            }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (ds == null) {
            Intrinsics.checkNotNullParameter(null, "ds");
            throw null;
        }
        // Default link styling is applied first so the font, underline and colour below override
        // it.
        super.updateDrawState(ds);
        ds.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(this.context, R.font.roboto_bold));
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#288FFF"));
    }

    public OtpResendSpan(OtpActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public final OtpActivity activity;
    public final Context context;
}
