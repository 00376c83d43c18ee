/*
 * Callback that hands one Data object to its implementer.
 */
package app.data.callback;

import com.android.fashiongathering.filter.model.Data;

public interface DataListener {
    void onData(Data data);
}
