package com.android.fashiongathering.notification.activity

import android.view.View

// Shared click handler; both known ids close the notification screen
class FinishClickListener(val from: Int, val target: Any?) : View.OnClickListener{
    /**
     * Both known ids finish the screen; any other id throws.
     */
    override fun onClick(view: View?) {
        when(from) {
            0->{
                (target as NotificationListActivity).finish()
            }
            1->{
                (target as NotificationListActivity).finish()
            }
            else -> throw NullPointerException()
        }
    }
}
