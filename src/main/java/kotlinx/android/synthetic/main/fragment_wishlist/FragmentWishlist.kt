package kotlinx.android.synthetic.main.fragment_wishlist

import android.view.View
import androidx.fragment.app.Fragment
import com.fashiongathering.R

// The views of layout fragment_wishlist that the code reads, as the old synthetic plugin gave them.
val Fragment.loadItemsLayout_recyclerView: View get() = view!!.findViewById<View>(R.id.loadItemsLayout_recyclerView)
