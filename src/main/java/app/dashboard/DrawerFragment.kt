/*
 * Builds the drawer's expandable list of product groups and their categories. When the view is
 * created it requests the group categories through Retrofit, and a reply with status 1 and a
 * non-empty collection builds a DrawerListAdapter and wires the list's listeners. Tapping a group
 * header or a category opens ProductListActivity with ids and the group name as extras.
 * expandedGroup keeps one group open at a time, and the adapter's plus/minus icon calls back into
 * onGroupExpanded and onGroupCollapsed. onAction reruns the request, and the back icon reports
 * position 1 to the host activity.
 */
package app.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ExpandableListView.OnChildClickListener
import android.widget.ExpandableListView.OnGroupClickListener
import android.widget.ExpandableListView.OnGroupExpandListener
import androidx.appcompat.widget.AppCompatImageView
import app.imageloader.ViewIds
import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.ActionListener
import app.listener.BaseFragment
import app.prefs.PrefKeys
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.common.Marker
import app.drawer.adapter.DrawerListAdapter
import com.android.fashiongathering.dashboard.drawer_model.GroupCatergoryListResponse
import com.android.fashiongathering.dashboard.drawer_model.GroupResponseCollection
import com.android.fashiongathering.products.ProductListActivity
import com.fashiongathering.R
import retrofit2.Call

class DrawerFragment : BaseFragment(), ActionListener, Marker {

    private lateinit var rootView: View
    private lateinit var drawerCallBackInterface: PositionListener
    private lateinit var adapter: DrawerListAdapter
    /**
     * Reused across loads; populateGroups clears and refills it, and this same list instance is
     * handed to the adapter.
     */
    private var titles: ArrayList<String>? = ArrayList()
    private var apiService: ApiService? = null
    /**
     * Position of the last expanded group, or -1 before any group has been expanded.
     */
    private val expandedGroup = intArrayOf(-1)
    private var cache: HashMap<Any?, Any?>? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement PositionListener, or this cast throws
        // ClassCastException on attach.
        drawerCallBackInterface = context as PositionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_drawer, container, false)
        // A fresh ApiService is built each time the view is created, using the current activity.
        apiService = RetrofitFactory.getRetrofit(requireActivity())
            .create(ApiService::class.java)
        // Registers this fragment as the action listener so onAction and dismissDialog calls are
        // routed back here.
        listener = this
        rootView.findViewById<AppCompatImageView>(ViewIds.ivDrawerBack)
            .setOnClickListener {
                drawerCallBackInterface.onPositionSelected(1)
            }

        // The list is fetched on every view creation, so it is not kept across view rebuilds.
        loadGroups()
        return rootView
    }


    /**
     * Reached through the listener registered in onCreateView; it simply repeats the group
     * request.
     */
    override fun onAction() {
        loadGroups()
    }

    override fun dismissDialog() {
        cache?.clear()
    }

    private fun loadGroups() {
        // When offline, no request is made and only the no-connection error is shown.
        if (isConnected) {

            val call: Call<GroupCatergoryListResponse> =
                apiService!!.getGroupCategories(
                    HomeHelper(),
                    "application/json"
                )

            call.enqueue(object : BaseApiCallback<GroupCatergoryListResponse>() {
                // A failed request is cancelled silently; the list keeps whatever it showed
                // before.
                override fun onError(error: ApiError) {
                    call.cancel()
                }

                override fun onSuccess(result: GroupCatergoryListResponse, msg: String) {
                    val response = result
                    // Skips the update if the fragment is no longer attached when the reply
                    // arrives.
                    if (activity != null) {
                        if (response.responseStatus == 1) {
                            // A status other than 1 or an empty collection leaves the current list
                            // unchanged.
                            if (response.responseCollection.isNotEmpty()) {
                                populateGroups(response.responseCollection)
                            }
                        }
                    }
                }
            })
        } else {
            showError(
                getString(R.string.no_connection),
                R.drawable.noconnection,
                requireActivity()
            )
        }
    }

    /**
     * titles is filled in the same order as groups, so adapter position i always refers to
     * groups[i] in the click listeners below.
     */
    private fun populateGroups(groups: List<GroupResponseCollection>) {
        titles?.clear()
        for (group in groups) {
            titles!!.add(group.groupName)
        }

        adapter = DrawerListAdapter(activity!!, titles as ArrayList<String>, groups, this)
        rootView.findViewById<ExpandableListView>(ViewIds.expandableListView).setAdapter(adapter)

        // collapse the previously expanded group so only one stays open
        rootView.findViewById<ExpandableListView>(ViewIds.expandableListView)
            .setOnGroupExpandListener(object : OnGroupExpandListener {
                override fun onGroupExpand(groupPosition: Int) {
                    // Example: with group 2 open, expanding group 5 collapses 2 and records 5.
                    // Re-expanding the recorded group only stores its position again.
                    if (expandedGroup[0] >= 0 && expandedGroup[0] != groupPosition) {
                        rootView.findViewById<ExpandableListView>(ViewIds.expandableListView)
                            .collapseGroup(expandedGroup[0])
                    }
                    expandedGroup[0] = groupPosition
                }
            })

        rootView.findViewById<ExpandableListView>(ViewIds.expandableListView)
            .setOnGroupClickListener(object : OnGroupClickListener {
                override fun onGroupClick(
                    parent: ExpandableListView?,
                    v: View?,
                    groupPosition: Int,
                    id: Long
                ): Boolean {
                    val intent = Intent(context, ProductListActivity::class.java)
                    intent.putExtra(
                        PrefKeys.getKEY_GROUP_ID(), groups[groupPosition].groupId.toString()
                    )
                    intent.putExtra(
                        PrefKeys.getKEY_GROUP_NAME(), groups[groupPosition].groupName
                    )
                    requireActivity().startActivity(intent)
                    // Returning true consumes the header tap, so tapping a header never toggles
                    // it. Expanding happens only through the adapter's plus/minus icon.
                    return true
                }
            })

        rootView.findViewById<ExpandableListView>(ViewIds.expandableListView)
            .setOnChildClickListener(object : OnChildClickListener {
                override fun onChildClick(
                    parent: ExpandableListView?,
                    v: View?,
                    groupPosition: Int,
                    childPosition: Int,
                    id: Long
                ): Boolean {
                    val intent = Intent(context, ProductListActivity::class.java)
                    intent.putExtra(
                        PrefKeys.getKEY_CATEGORY_ID(),
                        groups[groupPosition].catList[childPosition].categoryId.toString()
                    )
                    intent.putExtra(
                        PrefKeys.getKEY_GROUP_ID(), groups[groupPosition].groupId.toString()
                    )
                    intent.putExtra(
                        PrefKeys.getKEY_GROUP_NAME(), groups[groupPosition].groupName
                    )

                    requireActivity().startActivity(intent)
                    // Returning false reports the child click as unhandled, leaving the list's
                    // default child handling in place.
                    return false
                }
            })
    }

    /**
     * Called by DrawerListAdapter when the minus icon of an expanded group is tapped.
     */
    fun onGroupCollapsed(groupPosition: Int) {
        Log.d("TAG_COLLAPSED", groupPosition.toString())
        if (rootView != null) {
            rootView.findViewById<ExpandableListView>(ViewIds.expandableListView)
                .collapseGroup(groupPosition)
        }
    }

    /**
     * Called by DrawerListAdapter's plus icon. Expanding fires the OnGroupExpandListener, which
     * closes any other open group.
     */
    fun onGroupExpanded(groupPosition: Int) {
        Log.d("TAG_COLLAPSED", "Expanded : $groupPosition")
        if (rootView != null) {
            rootView.findViewById<ExpandableListView>(ViewIds.expandableListView)
                .expandGroup(groupPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the cache map when the view is torn down.
        dismissDialog()
    }


}
