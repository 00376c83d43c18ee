/*
 * Extension properties on Activity, one per view of the add-address layout. Each getter calls
 * findViewById on the activity's current content view at every read; nothing is cached, so code
 * that uses a view many times should keep it in a local. The declared types are non-null. Reading
 * a property before setContentView, or on a screen whose layout lacks the id, therefore fails at
 * that read instead of giving null. A view of another class under the id fails the cast instead.
 */
package kotlinx.android.synthetic.main.activity_add_new_address

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import com.fashiongathering.R

/**
 * The group and container views are typed plain View, so only View members such as visibility are
 * reachable without a cast.
 */
val Activity.apartment_group: View get() = findViewById<View>(R.id.apartment_group)
val Activity.checkbox: CheckBox get() = findViewById<CheckBox>(R.id.checkbox)
val Activity.container_house: View get() = findViewById<View>(R.id.container_house)
/**
 * Typed RadioGroup so its checked id and change listener are available directly; the three radio
 * buttons are also exposed one by one.
 */
val Activity.container_radio_btns: RadioGroup get() = findViewById<RadioGroup>(R.id.container_radio_btns)
val Activity.edt_apartment: EditText get() = findViewById<EditText>(R.id.edt_apartment)
val Activity.edt_block: EditText get() = findViewById<EditText>(R.id.edt_block)
val Activity.edt_building: EditText get() = findViewById<EditText>(R.id.edt_building)
val Activity.edt_floor: EditText get() = findViewById<EditText>(R.id.edt_floor)
val Activity.edt_house: EditText get() = findViewById<EditText>(R.id.edt_house)
val Activity.edt_jadda: EditText get() = findViewById<EditText>(R.id.edt_jadda)
val Activity.edt_mobileNo: EditText get() = findViewById<EditText>(R.id.edt_mobileNo)
val Activity.edt_name: EditText get() = findViewById<EditText>(R.id.edt_name)
val Activity.edt_office: EditText get() = findViewById<EditText>(R.id.edt_office)
val Activity.edt_office_building: EditText get() = findViewById<EditText>(R.id.edt_office_building)
val Activity.edt_office_floor: EditText get() = findViewById<EditText>(R.id.edt_office_floor)
val Activity.edt_street: EditText get() = findViewById<EditText>(R.id.edt_street)
/**
 * The same three header ids are declared in the other layout packages too. The package a screen
 * imports decides which extension it resolves, and each one searches the same id.
 */
val Activity.ivBack: View get() = findViewById<View>(R.id.ivBack)
val Activity.ivCartContainer: View get() = findViewById<View>(R.id.ivCartContainer)
val Activity.ivNotificationContainer: View get() = findViewById<View>(R.id.ivNotificationContainer)
val Activity.office_group: View get() = findViewById<View>(R.id.office_group)
val Activity.radio_btn_apartment: RadioButton get() = findViewById<RadioButton>(R.id.radio_btn_apartment)
val Activity.radio_btn_house: RadioButton get() = findViewById<RadioButton>(R.id.radio_btn_house)
val Activity.radio_btn_office: RadioButton get() = findViewById<RadioButton>(R.id.radio_btn_office)
val Activity.spinner_city: Spinner get() = findViewById<Spinner>(R.id.spinner_city)
val Activity.spinner_governate: Spinner get() = findViewById<Spinner>(R.id.spinner_governate)
val Activity.tvHeader: TextView get() = findViewById<TextView>(R.id.tvHeader)
val Activity.tvSubmit: View get() = findViewById<View>(R.id.tvSubmit)
