/*
 * Extension properties on Activity for the set-password screen; each read calls findViewById
 * again, and a missing id fails because the types are non-null.
 */
package kotlinx.android.synthetic.main.activity_set_password

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fashiongathering.R

val Activity.edt_pass: EditText get() = findViewById<EditText>(R.id.edt_pass)
val Activity.edt_con_pass: EditText get() = findViewById<EditText>(R.id.edt_con_pass)
val Activity.ivBack: View get() = findViewById<View>(R.id.ivBack)
/**
 * Both toggles are TextViews, so their label text can be changed directly.
 */
val Activity.toggle_button: TextView get() = findViewById<TextView>(R.id.toggle_button)
val Activity.toggle_button_confirm: TextView get() = findViewById<TextView>(R.id.toggle_button_confirm)
val Activity.tvChangePassword: View get() = findViewById<View>(R.id.tvChangePassword)
