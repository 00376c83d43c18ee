/*
 * Extension properties on Activity for the filter screen, each resolved by findViewById on every
 * read rather than cached. The types are non-null, so reading one before setContentView, or on
 * another layout, fails at that point.
 */
package kotlinx.android.synthetic.main.activity_filter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.fashiongathering.R

// The views of activity_filter that FilterActivity uses, as the synthetic-views plugin gave them.
val Activity.tvHeader: TextView get() = findViewById<TextView>(R.id.tvHeader)
val Activity.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)
/**
 * Plain TextViews next to the seek bar, so their text can be set directly.
 */
val Activity.minValueP: TextView get() = findViewById<TextView>(R.id.minValueP)
val Activity.maxPriceP: TextView get() = findViewById<TextView>(R.id.maxPriceP)
val Activity.rcvFilterLIst: RecyclerView get() = findViewById<RecyclerView>(R.id.rcvFilterLIst)
val Activity.rcvItemsFilterLIst: RecyclerView get() = findViewById<RecyclerView>(R.id.rcvItemsFilterLIst)
/**
 * Typed to the crystalrangeseekbar widget so its range values and listeners are usable without a
 * cast.
 */
val Activity.seekbar: CrystalRangeSeekbar get() = findViewById<CrystalRangeSeekbar>(R.id.seekbar)
val Activity.rlPrice: View get() = findViewById<View>(R.id.rlPrice)
val Activity.ivNotificationContainer: View get() = findViewById<View>(R.id.ivNotificationContainer)
val Activity.ivCartContainer: View get() = findViewById<View>(R.id.ivCartContainer)
val Activity.ivBack: View get() = findViewById<View>(R.id.ivBack)
val Activity.tvReset: View get() = findViewById<View>(R.id.tvReset)
val Activity.tvDone: View get() = findViewById<View>(R.id.tvDone)
val Activity.tvCancel: View get() = findViewById<View>(R.id.tvCancel)
