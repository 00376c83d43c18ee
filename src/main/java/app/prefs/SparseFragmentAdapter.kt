/*
 * Pager adapter that keeps the fragment at each page position while it is attached, so subclasses
 * can reach live pages through fragmentCache.
 */
package app.prefs

import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class SparseFragmentAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, 1) {

    var fragmentCache = SparseArray<Fragment>()

    override fun destroyItem(container: ViewGroup, position: Int, anyObject: Any) {
        // The entry is removed before the fragment is destroyed, so the cache holds only live
        // pages.
        fragmentCache.remove(position)
        super.destroyItem(container, position, anyObject)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragmentCache.put(position, fragment)
        return fragment
    }
}
