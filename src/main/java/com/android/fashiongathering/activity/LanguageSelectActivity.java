/*
 * Language chooser screen with two buttons. Each button hands a code to saveLanguageAndOpenHome,
 * which records that this screen was shown, sets and applies the language, and starts HomeActivity
 * as the root of a new task, discarding this one.
 */
package com.android.fashiongathering.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.imageloader.ViewIds;

import com.android.fashiongathering.dashboard.HomeActivity;
import com.fashiongathering.R;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;
import common.util.ActivityHelper;

public final class LanguageSelectActivity extends AppCompatActivity {

    /**
     * Static entry point used by LanguageClickListener; it only forwards to
     * saveLanguageAndOpenHome.
     */
    public static final void selectLanguage(LanguageSelectActivity languageSelectActivity, String str) {

        languageSelectActivity.saveLanguageAndOpenHome(str);
    }

    public HashMap cachedViews;
    public final void saveLanguageAndOpenHome(String language) {

        ActivityHelper.savePreference(this, "IS_LANGUAGE_SCREEN_SHOWN", "true");
        ActivityHelper.setLanguage(language);
        ActivityHelper.applyLanguage(this);
        LanguageSelectActivity context = this;
        Intent intent = new Intent(this, HomeActivity.class);
        Intent flags = intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // NEW_TASK together with CLEAR_TASK finishes the existing task, this screen included, so
        // Back from HomeActivity does not return here. setFlags replaces all flags, so the second
        // flag has to be added after it.
        flags = flags.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(flags);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_select);

        AppCompatTextView tvEnglish= (AppCompatTextView) findCachedView(ViewIds.btn_english);

        tvEnglish.setOnClickListener(new LanguageClickListener(0, this));

        ((AppCompatTextView)findCachedView(ViewIds.btn_arabic)).setOnClickListener(new LanguageClickListener(1, this));
    }


    /**
     * Looks up a view by id once and then reuses it. A null result is stored but reads back as
     * null, so a missing id is searched for again on every call.
     */
    public  View findCachedView(int i) {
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
