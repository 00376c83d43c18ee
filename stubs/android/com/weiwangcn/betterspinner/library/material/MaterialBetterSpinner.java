// Stand-in for com.weiwangcn.betterspinner:library-material's MaterialBetterSpinner (its jar needs
// rengwuxian's MaterialEditText and the old support library, which cannot load beside AndroidX):
// like the real one, an AutoCompleteTextView that drops its whole list down on a tap and takes
// the picked item as its text.
package com.weiwangcn.betterspinner.library.material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class MaterialBetterSpinner extends AppCompatAutoCompleteTextView {
    public MaterialBetterSpinner(Context context) {
        this(context, null);
    }

    public MaterialBetterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(null);
        setOnItemClickListener((parent, view, position, id) -> setText(String.valueOf(parent.getItemAtPosition(position)), false));
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled())
            showDropDown();
        return super.onTouchEvent(event);
    }
}
