/*
 * Shows one row per custom size, each with the size name as a title and an editable field, and
 * records what the user types. Binding looks up the row's views, applies the read-only state, and
 * moves a single watcher per row onto the position it now shows. Each SizeTextWatcher writes the
 * text into enteredSizes under the size id and forwards it to the listener, so entered values
 * survive scrolling and recycling.
 */
package app.customorder.callback;

import android.graphics.Color;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.listener.BaseActivity;
import app.common.listener.TextChangeListener;

import com.android.fashiongathering.customOrder.model.responses.customRequestSizeType.CustomSizesDetail;
import com.fashiongathering.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A [RecyclerView.Adapter] that shows one editable field per custom size and reports
 * every edit to its [TextChangeListener].
 */
public final class SizeEditAdapter extends RecyclerView.Adapter<SizeEditAdapter.SizeViewHolder> {

    public static final class SizeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Watcher now attached to this row's field; null until the first bind, then swapped on
         * every bind.
         */
        private TextWatcher sizeWatcher;

        public SizeViewHolder(View itemview) {
            super(itemview);
        }
    }

    public final BaseActivity context;
    public final ArrayList<CustomSizesDetail> sizes;
    public final TextChangeListener listener;
    /**
     * Read only in onBindViewHolder, so a change shows on rows only after they are bound again,
     * for example through notifyDataSetChanged.
     */
    public boolean readOnly;
    /**
     * The text last entered for each size id, so a rebound field shows its own value.
     */
    public final HashMap<Integer, String> enteredSizes = new HashMap<>();

    public SizeEditAdapter(BaseActivity context, ArrayList<CustomSizesDetail> params, TextChangeListener data) {
        this.context = context;
        this.sizes = params;
        this.listener = data;
    }

    @Override
    public void onBindViewHolder(SizeViewHolder holder, int position) {
        // Defaults for an editable row are a #000000 title and an enabled field; read-only mode
        // uses a #707070 title and disables both views.
        boolean enabled = true;
        String textData = "#000000";
        if (readOnly) {
            TextView textView = (AppCompatTextView) holder.itemView.findViewById(ViewIds.size_title_text);
            textView.setEnabled(false);
            textData = "#707070";
            enabled = false;
        } else {
            TextView textView = (AppCompatTextView) holder.itemView.findViewById(ViewIds.size_title_text);
            textView.setEnabled(true);
        }
        TextView tvSizeTitle = (AppCompatTextView) holder.itemView.findViewById(ViewIds.size_title_text);
        tvSizeTitle.setTextColor(Color.parseColor(textData));
        EditText etSize = (AppCompatEditText) holder.itemView.findViewById(ViewIds.size_edited_text);
        etSize.setEnabled(enabled);
        TextView tvSize = (AppCompatTextView) holder.itemView.findViewById(ViewIds.size_title_text);
        tvSize.setText(sizes.get(position).getCustomSizeName());
        final EditText edSize = (AppCompatEditText) holder.itemView.findViewById(ViewIds.size_edited_text);
        // Replaces the watcher from the previous bind, so a recycled field reports each edit
        // once, with the position of the row it now shows, and shows the text entered for it.
        if (holder.sizeWatcher != null) {
            edSize.removeTextChangedListener(holder.sizeWatcher);
        }
        // Runs while no watcher is attached, so restoring the text neither reports it to the
        // listener nor rewrites enteredSizes; a size never typed into gets null, which shows as
        // empty text.
        edSize.setText(enteredSizes.get(sizes.get(position).getCustomSizeId()));
        // Example: a holder that showed position 3 and is rebound to position 7 loses its old
        // watcher and gets one for 7, so later edits go to the size at 7.
        holder.sizeWatcher = new SizeTextWatcher(this, position);
        edSize.addTextChangedListener(holder.sizeWatcher);
    }

    @Override
    public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom_size_edit_view, parent, false);
        return new SizeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }
}
