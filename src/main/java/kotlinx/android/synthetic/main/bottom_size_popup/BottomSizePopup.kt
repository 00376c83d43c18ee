// Stands in for the synthetic view properties of layout bottom_size_popup (Kotlin Android Extensions).
package kotlinx.android.synthetic.main.bottom_size_popup

import com.fashiongathering.R

/**
 * These extend Dialog, not Activity. Each searches only the dialog's own content, so it works only
 * after that dialog's content view is set to this layout.
 */
val android.app.Dialog.dl_close: android.view.View get() = findViewById<android.view.View>(R.id.dl_close)
/**
 * Typed RecyclerView so an adapter can be attached directly; each read repeats the search.
 */
val android.app.Dialog.rec_size: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rec_size)
val android.app.Dialog.rlAddToBag_Bottom: android.view.View get() = findViewById<android.view.View>(R.id.rlAddToBag_Bottom)
val android.app.Dialog.submit_btn_btm: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.submit_btn_btm)
val android.app.Dialog.tv_sizechart: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_sizechart)
