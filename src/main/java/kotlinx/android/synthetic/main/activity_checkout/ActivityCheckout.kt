/*
 * Read-only extension properties on Activity for the checkout screen, each a findViewById call
 * made afresh on every read with nothing cached. The declared types are non-null. A read made
 * before setContentView, or from an activity showing another layout, fails at that point rather
 * than yielding null. A view whose class differs from the declared type fails its cast. Several
 * names here (ivBack, tvHeader, the cart and notification containers, tv_header_steps_counts) also
 * exist in other layout packages; the package a screen imports decides which extension is used.
 */
package kotlinx.android.synthetic.main.activity_checkout

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fashiongathering.R

// The views of layout activity_checkout that the code reads, as the old synthetic plugin gave them.
val Activity.address: TextView get() = findViewById<TextView>(R.id.address)
val Activity.address_city: TextView get() = findViewById<TextView>(R.id.address_city)
val Activity.address_group: View get() = findViewById<View>(R.id.address_group)
val Activity.address_mobileNo: TextView get() = findViewById<TextView>(R.id.address_mobileNo)
val Activity.bottom_layout: View get() = findViewById<View>(R.id.bottom_layout)
val Activity.cart_total_final_price: TextView get() = findViewById<TextView>(R.id.cart_total_final_price)
val Activity.cart_total_price: TextView get() = findViewById<TextView>(R.id.cart_total_price)
val Activity.container_deliverDays: View get() = findViewById<View>(R.id.container_deliverDays)
val Activity.delivery_amount_txt: TextView get() = findViewById<TextView>(R.id.delivery_amount_txt)
val Activity.deliveryChargeLayout: View get() = findViewById<View>(R.id.deliveryChargeLayout)
val Activity.divider_d_type: View get() = findViewById<View>(R.id.divider_d_type)
/**
 * Typed RadioGroup so its checked id and checked-change listener can be used directly;
 * option_delivery and option_pick_up are exposed separately as RadioButtons.
 */
val Activity.group_optionbtn: RadioGroup get() = findViewById<RadioGroup>(R.id.group_optionbtn)
val Activity.ivBack: View get() = findViewById<View>(R.id.ivBack)
val Activity.ivCartContainer: View get() = findViewById<View>(R.id.ivCartContainer)
val Activity.ivNotificationContainer: View get() = findViewById<View>(R.id.ivNotificationContainer)
val Activity.llAddress: View get() = findViewById<View>(R.id.llAddress)
val Activity.llPickUpAddress: View get() = findViewById<View>(R.id.llPickUpAddress)
val Activity.option_delivery: RadioButton get() = findViewById<RadioButton>(R.id.option_delivery)
val Activity.option_pick_up: RadioButton get() = findViewById<RadioButton>(R.id.option_pick_up)
val Activity.payable_amount_txt: TextView get() = findViewById<TextView>(R.id.payable_amount_txt)
val Activity.price_item: TextView get() = findViewById<TextView>(R.id.price_item)
/**
 * Three separate RecyclerViews; each needs its own adapter and layout manager, and each property
 * searches the layout again on every read.
 */
val Activity.rcv_payment_method: RecyclerView get() = findViewById<RecyclerView>(R.id.rcv_payment_method)
val Activity.rcv_pickuplocation: RecyclerView get() = findViewById<RecyclerView>(R.id.rcv_pickuplocation)
val Activity.rcvCheckOutList: RecyclerView get() = findViewById<RecyclerView>(R.id.rcvCheckOutList)
/**
 * Typed plain View, so methods specific to a scrolling container need a cast.
 */
val Activity.scroll_view: View get() = findViewById<View>(R.id.scroll_view)
val Activity.tv_change_address: View get() = findViewById<View>(R.id.tv_change_address)
val Activity.tv_header_steps_counts: TextView get() = findViewById<TextView>(R.id.tv_header_steps_counts)
val Activity.tv_new_address: View get() = findViewById<View>(R.id.tv_new_address)
/**
 * Declared TextView so its text can be set; containers such as llAddress and llPickUpAddress are
 * plain View for visibility.
 */
val Activity.tvAddressType: TextView get() = findViewById<TextView>(R.id.tvAddressType)
val Activity.tvCheckOut: View get() = findViewById<View>(R.id.tvCheckOut)
val Activity.tvHeader: TextView get() = findViewById<TextView>(R.id.tvHeader)
val Activity.txt_delivery_days: TextView get() = findViewById<TextView>(R.id.txt_delivery_days)
val Activity.txt_delivery_value: TextView get() = findViewById<TextView>(R.id.txt_delivery_value)
val Activity.txt_pickupaddress: TextView get() = findViewById<TextView>(R.id.txt_pickupaddress)
val Activity.user_name: TextView get() = findViewById<TextView>(R.id.user_name)
/**
 * Typed TextView, unlike the other action views such as tvCheckOut, so its text can be changed
 * directly.
 */
val Activity.view_Cart: TextView get() = findViewById<TextView>(R.id.view_Cart)
