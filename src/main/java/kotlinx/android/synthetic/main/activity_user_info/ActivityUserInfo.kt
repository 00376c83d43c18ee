package kotlinx.android.synthetic.main.activity_user_info

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.fashiongathering.R

// The views of layout activity_user_info that the code reads (on the checkout's bottom sheet dialog).
val Dialog.et_email: EditText get() = findViewById<EditText>(R.id.et_email)
/**
 * Read these only after the dialog's content is set. Before that the look-up finds nothing and the
 * read fails.
 */
val Dialog.et_mobile_number: EditText get() = findViewById<EditText>(R.id.et_mobile_number)
val Dialog.et_name: EditText get() = findViewById<EditText>(R.id.et_name)
val Dialog.tv_Continue: View get() = findViewById<View>(R.id.tv_Continue)
