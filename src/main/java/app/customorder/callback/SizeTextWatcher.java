/*
 * Forwards edits of one size field: on each text change it stores the new text in the adapter's
 * enteredSizes under the size id, then passes the text, size name and id to the adapter's
 * listener.
 */
package app.customorder.callback;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * [SizeTextWatcher] passes each edit of one size field, with that size's name and id,
 * to the adapter's listener.
 */
public final class SizeTextWatcher implements TextWatcher {
    public final SizeEditAdapter adapter;
    public final int position;
    public SizeTextWatcher(SizeEditAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stored before the listener runs, so the listener already finds the new value in
        // enteredSizes.
        adapter.enteredSizes.put(adapter.sizes.get(position).getCustomSizeId(), String.valueOf(s));
        adapter.listener.onTextChange(String.valueOf(s), adapter.sizes.get(position).getCustomSizeName(), adapter.sizes.get(position).getCustomSizeId());
    }
}
