package com.android.fashiongathering.dashboard

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.dashboard.ActionListener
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

    private val cachedViews = HashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.init(this)
        setContentView(R.layout.activity_home)
        val toolbar = findCachedViewById(ViewIds.toolbar) as Toolbar
        val drawerLayout = findCachedViewById(ViewIds.drawerLayout) as DrawerLayout
        val toggle = HomeDrawerToggle(this, this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        toolbar.setNavigationOnClickListener(DrawerToggleClickListener(this))
        navigation().setOnNavigationItemSelectedListener { showTab(it.itemId) }
        if (savedInstanceState == null)
            selectNavigationItem(R.id.navigation_home)
    }

    private fun navigation() = findCachedViewById(ViewIds.nav_view) as BottomNavigationView

    /** Shows the tab of the bottom-navigation item. */
    private fun showTab(itemId: Int): Boolean {
        return itemId == R.id.navigation_home || itemId == R.id.navigation_search ||
            itemId == R.id.navigation_wishlist || itemId == R.id.navigation_account
    }

    fun selectNavigationItem(itemId: Int) {
        navigation().selectedItemId = itemId
    }

    /** The drawer opens on request unless it is open already. */
    fun canOpenDrawer(open: Boolean): Boolean {
        return open && !(findCachedViewById(ViewIds.drawerLayout) as DrawerLayout).isDrawerOpen(GravityCompat.START)
    }

    /** A group or category was chosen in the drawer: close it. */
    override fun onPositionSelected(i: Int) {
        (findCachedViewById(ViewIds.drawerLayout) as DrawerLayout).closeDrawer(GravityCompat.START)
    }

    override fun onAction() {
    }

    fun findCachedViewById(id: Int): View {
        return cachedViews.getOrPut(id) { findViewById<View>(id) }
    }
}
