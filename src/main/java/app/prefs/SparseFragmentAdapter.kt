package app.prefs

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import n.m.a.i
import n.m.a.q_2

abstract class SparseFragmentAdapter(fragmentManager: i) : q_2(fragmentManager, 1) {

    var fragmentCache = SparseArray<Fragment>()

    /**
     * Dropping the entry on destroy keeps the cache to live pages only.
     */
    override fun a(container: ViewGroup, position: Int, anyObject: Any) {
        fragmentCache.remove(position)
        super.a(container, position, anyObject)
    }

    /**
     * Each instantiated page is cached by position so callers can reach the live fragment.
     */
    override fun a(container: ViewGroup, position: Int): Any {
        val fragment = super.a(container, position) as Fragment
        fragmentCache.put(position, fragment)
        return fragment
    }
}
