package com.android.fashiongathering.dashboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.appcompat.widget.AppCompatTextView
import app.account.AccountFragment
import app.dashboard.DashboardFragment
import app.dashboard.DrawerFragment
import app.search.SearchFragment
import app.wishlist.WishListFragment
import app.listener.ActionListener
import app.dashboard.DrawerToggleClickListener
import app.dashboard.HomeDrawerToggle
import app.dashboard.PositionListener
import app.imageloader.ViewIds
import app.listener.BaseActivity
import com.fashiongathering.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import common.util.ActivityHelper

/**
 * The hub: a drawer of groups and categories, and the bottom navigation over the home, search,
 * wishlist and account tabs.
 */
class HomeActivity : BaseActivity(), PositionListener, ActionListener {

    /**
     * Each view is looked up once and kept; its id must exist in activity_home.
     */
    private val cachedViews = HashMap<Int, View>()
    /** One fragment per tab, kept while the activity lives so a tab comes back as it was left. */
    private val tabs = HashMap<Int, Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.init(this)
        setContentView(R.layout.activity_home)
        val toolbar = findCachedViewById(ViewIds.toolbar) as Toolbar
        val drawerLayout = findCachedViewById(ViewIds.drawerLayout) as DrawerLayout
        val toggle = HomeDrawerToggle(this, this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer)
        drawerLayout.addDrawerListener(toggle)
        // This is synced after the listener is added, so the toolbar icon matches the drawer's
        // state.
        toggle.syncState()
        toolbar.setNavigationOnClickListener(DrawerToggleClickListener(this))
        navigation().setOnNavigationItemSelectedListener { showTab(it.itemId) }
        // Only a fresh start adds the drawer and selects home. Setting selectedItemId fires the
        // listener, which shows the tab.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.nav_container, DrawerFragment()).commit()
            selectNavigationItem(R.id.navigation_home)
        }
    }

    override fun onResume() {
        super.onResume()
        // The cart count is refreshed on every return, since other screens change it.
        onAction()
    }

    private fun navigation() = findCachedViewById(ViewIds.nav_view) as BottomNavigationView

    /** Shows the tab of the bottom-navigation item. */
    private fun showTab(itemId: Int): Boolean {
        // Any unknown id gets a DashboardFragment, which is then cached under that id.
        val fragment = tabs.getOrPut(itemId) {
            when (itemId) {
                R.id.navigation_search -> SearchFragment()
                R.id.navigation_wishlist -> WishListFragment()
                R.id.navigation_account -> AccountFragment()
                else -> DashboardFragment()
            }
        }
        // The cached instance is replaced back in, so a tab keeps its fragment object; commit()
        // runs asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentConatiner, fragment).commit()
        // Returning true lets the bottom navigation mark the item as selected.
        return true
    }

    fun selectNavigationItem(itemId: Int) {
        navigation().selectedItemId = itemId
    }

    /** The drawer opens on request unless it is open already. */
    fun canOpenDrawer(open: Boolean): Boolean {
        // Returns false when open is false, whatever the drawer's state.
        return open && !(findCachedViewById(ViewIds.drawerLayout) as DrawerLayout).isDrawerOpen(GravityCompat.START)
    }

    /** A group or category was chosen in the drawer: close it. */
    override fun onPositionSelected(i: Int) {
        (findCachedViewById(ViewIds.drawerLayout) as DrawerLayout).closeDrawer(GravityCompat.START)
    }

    /** The cart count changed (an item moved from the wish list to the cart): show the new count. */
    override fun onAction() {
        (findCachedViewById(ViewIds.tvCartCount) as AppCompatTextView).text = ActivityHelper.getCartCount(this).toString()
    }

    fun findCachedViewById(id: Int): View {
        return cachedViews.getOrPut(id) { findViewById<View>(id) }
    }
}
