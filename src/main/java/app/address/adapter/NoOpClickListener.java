package app.address.adapter;

import android.view.View;

// Consumes clicks on an address row without doing anything
public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public NoOpClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
