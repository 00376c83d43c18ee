/*
 * Click listener for the language screen: index 0 passes "en" and index 1 passes "ar" to
 * LanguageSelectActivity.selectLanguage on the target, which must be a LanguageSelectActivity.
 */
package com.android.fashiongathering.activity;

import android.view.View;

import app.prefs.PrefKeys;

public final class  LanguageClickListener implements View.OnClickListener{

    final public int index;

    final public Object target;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                PrefKeys.getEnglishCode();
                LanguageSelectActivity.selectLanguage(((LanguageSelectActivity) target), "en");
                return;
            case 1:
                PrefKeys.getArabicCode();
                LanguageSelectActivity.selectLanguage(((LanguageSelectActivity) target), "ar");
                return;
            default:
                // Any other index throws a NullPointerException when clicked, because throw null
                // has no exception object to throw.
                throw null;
        }
    }

    public LanguageClickListener( int index,Object target) {
        this.index=index;
        this.target=target;
    }
}
