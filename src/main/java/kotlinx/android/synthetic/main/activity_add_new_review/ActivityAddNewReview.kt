// Stands in for the synthetic view properties of layout activity_add_new_review (Kotlin Android Extensions).
package kotlinx.android.synthetic.main.activity_add_new_review

import com.fashiongathering.R

/**
 * Every getter searches the activity's current content view on each access. Because the declared
 * types are non-null, a read before setContentView or on another layout fails rather than
 * returning null.
 */
val android.app.Activity.avg_ratingbar: android.widget.RatingBar get() = findViewById<android.widget.RatingBar>(R.id.avg_ratingbar)
val android.app.Activity.cancel_review: android.view.View get() = findViewById<android.view.View>(R.id.cancel_review)
/**
 * These header properties share their names with the ones in other layout packages, so a screen
 * must import only one of them to avoid an ambiguous call.
 */
val android.app.Activity.ivBack: android.view.View get() = findViewById<android.view.View>(R.id.ivBack)
val android.app.Activity.ivCartContainer: android.view.View get() = findViewById<android.view.View>(R.id.ivCartContainer)
val android.app.Activity.ivNotificationContainer: android.view.View get() = findViewById<android.view.View>(R.id.ivNotificationContainer)
val android.app.Activity.ivProduct: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.ivProduct)
val android.app.Activity.product_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.product_title)
val android.app.Activity.review_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.review_count)
val android.app.Activity.submit_review: android.view.View get() = findViewById<android.view.View>(R.id.submit_review)
val android.app.Activity.tvHeader: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvHeader)
val android.app.Activity.tvProductPrice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvProductPrice)
/**
 * Typed EditText so the entered text can be read directly. A view of another class under this id
 * would fail the cast at the moment of access.
 */
val android.app.Activity.txt_userName: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.txt_userName)
val android.app.Activity.txt_userreview: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.txt_userreview)
/**
 * Declared as RatingBar so its rating can be read or set without a cast; avg_ratingbar above is a
 * separate view.
 */
val android.app.Activity.user_ratingbar: android.widget.RatingBar get() = findViewById<android.widget.RatingBar>(R.id.user_ratingbar)
