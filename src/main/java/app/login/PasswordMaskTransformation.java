/*
 * Masks a field's text by presenting it through a wrapper that keeps the source's length but
 * reports an asterisk at every index, so each typed character shows as one '*'.
 */
package app.login;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordMaskTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordMaskTransformation.MaskedText(source);
    }

    public static final class MaskedText implements CharSequence {
        @Override
        public final int length() {
            // A null source throws here; length and subSequence both need a non-null source, while
            // charAt never reads it.
            if (this.source == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                return this.source.length();
            }
        }

        @Override
        public final char charAt(int index) {
            // Every index yields '*', so a source "abc" reads as "***".
            return '*';
        }

        @Override
        public CharSequence subSequence(int startIndex, int endIndex) {
            // The subsequence is wrapped in a MaskedText, so these characters stay masked.
            if (this.source == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                return new PasswordMaskTransformation.MaskedText(this.source.subSequence(startIndex, endIndex));
            }
        }

        public MaskedText(CharSequence source) {
            super();
            this.source = source;
        }

        public CharSequence source;
    }
}
