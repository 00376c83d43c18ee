package app.address.ui;

import android.content.Context;
import android.widget.ExpandableListView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports a height covering all its rows instead of a scrolling viewport.
 */
public final class WrapContentExpandableListView extends ExpandableListView {
@Override
public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Measure with a large AT_MOST height so every row is laid out (wrap content).
    int expandSpec = MeasureSpec.makeMeasureSpec(999999,
            MeasureSpec.AT_MOST);
    // Only the height spec is replaced; the width spec passes through unchanged.
    super.onMeasure(widthMeasureSpec, expandSpec);
}

    public WrapContentExpandableListView(Context context) {
        super(context);
        // A null context throws through the Kotlin null check.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }

    }
}
