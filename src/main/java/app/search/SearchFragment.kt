/*
 * Shows a search screen that starts on a category list and switches to suggestion results as the
 * user types. onViewCreated requests the group list through CategoryCallback and wires the cancel
 * icon, the IME search action and a text watcher. Each edit longer than two characters sets
 * searchKeyword and calls search, which posts a suggestions request and refills searchItems for
 * the shared SearchAdapter. A response is applied only while its term still equals searchKeyword.
 * showCategories and the result branches switch visibility between the category list, the
 * suggestion list and the no-records panel, and history rows in SEARCH_KEYWORD are written on
 * submit and removed by deleteSearchKeyword.
 */
package app.search

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import app.api.RetrofitFactory
import app.listener.ActionListener
import app.listener.BaseFragment
import app.cart.remote.ApiError
import app.cart.remote.BaseApiCallback
import app.db.AppDatabaseHelper
import app.db.CartItemState
import app.drawer.adapter.GroupAdapter
import app.imageloader.ViewIds
import app.search.adapter.SearchAdapter
import com.android.fashiongathering.dashboard.request.BrandListRequest
import com.android.fashiongathering.products.ProductListActivity
import com.android.fashiongathering.search.SearchRequest
import com.android.fashiongathering.search.SearchResponse
import com.fashiongathering.R

class SearchFragment : BaseFragment(),SearchAdapter.SearchItemListener, ActionListener{
    /**
     * Set in onCreateView; CategoryCallback and the result handlers look up views through it, so
     * it must not be read before the view exists.
     */
    lateinit var rootView:View
    /**
     * Created on the first non-empty suggestion response and reused afterwards; it stays null
     * until then, hence the safe calls.
     */
    var searchAdapter: SearchAdapter? = null
    /**
     * Assigned by CategoryCallback on a successful group-list response; because it is lateinit,
     * reading it before that throws.
     */
    lateinit var categoryAdapter: GroupAdapter
    /**
     * Cleared and refilled in place and handed to SearchAdapter when that is created; later
     * responses only call notifyDataSetChanged.
     */
    val searchItems:ArrayList<CartItemState> = ArrayList()
    /**
     * The latest term from the text watcher; search compares it against the term each response was
     * requested for.
     */
    var searchKeyword:String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers this fragment as the listener for onAction (retrying the search).
        listener = this
        // Inflated with a null parent, so the layout parameters of the fragment_search root are
        // not resolved against the container.
        rootView =  inflater.inflate(R.layout.fragment_search, null)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When offline, the categories are not requested and the error view is shown instead.
        if (isConnected) {
            val brandListRequest = BrandListRequest()
            // Only the first page of 10 records is requested; no later page is fetched here.
            brandListRequest.setPageNo(1)
            brandListRequest.setRecordPerPage("10")
            val service =
                RetrofitFactory.getRetrofit(activity!!).create(ApiService::class.java)
            val call = service.getGroupList(brandListRequest, "application/json")
            // The call is handed to the callback so that it can cancel the call on error.
            call.enqueue(CategoryCallback(this,call))
        } else {
            showError(getString(R.string.no_connection), R.drawable.noconnection,activity!!)
        }

        rootView.findViewById<AppCompatImageView>(ViewIds.ivCancel).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                // Clearing the text also fires afterTextChanged with length 0, which hides this
                // icon again.
                rootView.findViewById<AppCompatEditText>(ViewIds.txt_search).text!!.clear()
                searchItems.clear()
                searchAdapter?.notifyDataSetChanged()
                showCategories()
            }
        })
        // The view starts on categories, and the suggestion list stays hidden until a result
        // arrives.
        showCategories()
        rootView.findViewById<AppCompatEditText>(ViewIds.txt_search).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the search IME action stores the typed term in SEARCH_KEYWORD and opens the results. Returning
                // true consumes the action, and other actions fall through to the default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchedTerm = rootView.findViewById<AppCompatEditText>(ViewIds.txt_search).text.toString()
                    if (activity != null) {
                        // A new helper and database are opened on each submit and closed after the
                        // insert.
                        val databaseHandler = AppDatabaseHelper(activity!!, null)
                        val db = databaseHandler.writableDatabase
                        val values = ContentValues()
                        values.put("keyword", searchedTerm)
                        try {
                            db?.insert("SEARCH_KEYWORD", null, values)
                            db?.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // ProductListActivity receives the raw typed text under KEY_SEARCH_TEXT
                        // along with an empty KEY_SEARCH_TYPE.
                        startActivity(Intent(activity, ProductListActivity::class.java).putExtra("KEY_SEARCH_TEXT", searchedTerm).putExtra("KEY_SEARCH_TYPE", ""))
                    }
                    return true
                }
                return false
            }
        })

        rootView.findViewById<AppCompatEditText>(ViewIds.txt_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // The icon is shown after any edit and hidden only when the field becomes empty.
                rootView.findViewById<ImageView>(ViewIds.ivCancel).visibility = View.VISIBLE
                if (s?.length == 0) {
                    rootView.findViewById<ImageView>(ViewIds.ivCancel).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(ViewIds.noRecordFound).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(ViewIds.rcvCategoryList).visibility = View.VISIBLE
                }
                else if (s!!.isNotEmpty() && s.toString().length > 2) {
                    // Terms of one or two characters send no request and leave the previous
                    // results as they are; for example, typing "shi" sends "shi" and typing "shir"
                    // sends again.
                    searchKeyword = s.toString()
                    search(searchKeyword!!)
                }
            }
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }
    fun search(searchTerm: String) {
        if (isConnected) {
            // Earlier results are dropped before the request goes out, and a response for an older
            // term is ignored.
            searchItems.clear()
            searchAdapter?.notifyDataSetChanged()
            // Each branch of the callback hides the progress bar again.
            requireView().findViewById<ProgressBar>(ViewIds.pb).visibility = View.VISIBLE
            val searchRequest = SearchRequest()
            searchRequest.setSearch(searchTerm)
            val service =
                RetrofitFactory.getRetrofit(activity).create(ApiService::class.java)
            val call = service.getSearchSuggestions(searchRequest, "application/json")
            call.enqueue(object : BaseApiCallback<SearchResponse>() {
                override fun onError(error: ApiError?) {
                    // No keyword check happens here, so the error view appears even when the
                    // failed call was for an older term.
                    call.cancel()
                    requireView().findViewById<ProgressBar>(ViewIds.pb).visibility = View.GONE
                    showError(getString(R.string.something_wrong), R.drawable.somethingwenewrong, activity!!)
                }
                override fun onSuccess(result: SearchResponse?, tag: String?) {
                    // If "shir" was typed after "shi", the "shi" response arrives with searchTerm
                    // "shi" while searchKeyword is "shir", so it returns early and leaves the
                    // progress bar to the newer request.
                    if (searchTerm != searchKeyword) return
                    val response = result as SearchResponse
                    // A status other than 1 and an empty collection both fall through to the
                    // no-records branch.
                    if (response.getResponseStatus() == 1 && response.getResponseCollection()!!.isNotEmpty()) {
                        rootView.findViewById<RelativeLayout>(ViewIds.noRecordFound).visibility = View.GONE
                        searchItems.clear()
                        // Each suggestion becomes a CartItemState, and these fields are what
                        // SearchAdapter and this fragment's listener callbacks receive.
                        for (i in response.getResponseCollection()) {
                            val item = CartItemState()
                            item.label = i.getFilterText()
                            item.type = i.getType()
                            item.value = i.getText()
                            item.index = i.getId()
                            item.extra = i.getSearch()
                            searchItems.add(item)
                        }
                        rootView.findViewById<RecyclerView>(ViewIds.rcvSearchItemList).visibility = View.VISIBLE
                        rootView.findViewById<RecyclerView>(ViewIds.rcvCategoryList).visibility = View.GONE

                        // After the first response, the adapter and layout manager already exist,
                        // so a refresh is enough.
                        if (searchAdapter != null) {
                            searchAdapter?.notifyDataSetChanged()
                            requireView().findViewById<ProgressBar>(ViewIds.pb).visibility = View.GONE
                            return
                        }
                        rootView.findViewById<RecyclerView>(ViewIds.rcvSearchItemList).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)
                        searchAdapter = SearchAdapter(activity!!, searchItems, this@SearchFragment)
                        rootView.findViewById<RecyclerView>(ViewIds.rcvSearchItemList).adapter = searchAdapter
                        requireView().findViewById<ProgressBar>(ViewIds.pb).visibility = View.GONE
                    } else {
                        // searchItems was cleared in search, so the list shown here is empty and
                        // only the no-records panel has content.
                        rootView.findViewById<RecyclerView>(ViewIds.rcvSearchItemList).visibility = View.VISIBLE
                        rootView.findViewById<RecyclerView>(ViewIds.rcvCategoryList).visibility = View.GONE
                        rootView.findViewById<RelativeLayout>(ViewIds.noRecordFound).visibility = View.VISIBLE
                        requireView().findViewById<ProgressBar>(ViewIds.pb).visibility = View.GONE
                    }
                }
            })
        } else {
            showError(getString(R.string.no_connection), R.drawable.noconnection,activity!!)
        }
    }

    /**
     * searchKeyword is null until a term longer than two characters has been typed. A retry that
     * comes in before that does nothing.
     */
    override fun onAction() {
        if (!TextUtils.isEmpty(searchKeyword)) {
            search(searchKeyword!!)
        }
    }

    /**
     * Any other id deletes the single matching row and removes the item at position from
     * searchItems, so position must point at the item shown for that id. Database errors are
     * swallowed, so the list still changes even if the delete fails.
     */
    fun deleteSearchKeyword(id: Int, position: Int) {
        // id 100 clears the whole search history
        if (id == 100) {
            val databaseHandler = AppDatabaseHelper(activity!!, null)
            try {
                val db = databaseHandler.writableDatabase
                val whereClause = "DELETE FROM SEARCH_KEYWORD"
                db.execSQL(whereClause)
                db.close()
            } catch (e: Exception) {
            }
            // After a full clear, the view returns to categories, but searchItems itself is not
            // emptied.
            showCategories()
        } else {
            val databaseHandler = AppDatabaseHelper(activity!!, null)
            try {
                val db = databaseHandler.writableDatabase
                val whereClause = "DELETE FROM SEARCH_KEYWORD WHERE id = " + "'" + id + "'" + " "
                db.execSQL(whereClause)
                db.close()
            } catch (e: Exception) {
            }
            searchItems.removeAt(position)
            searchAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Switches only visibility, hiding the suggestion list and the no-records panel; searchItems
     * and the adapter stay as they are.
     */
    fun showCategories() {
        requireView().findViewById<RecyclerView>(ViewIds.rcvSearchItemList).visibility = View.GONE
        requireView().findViewById<RecyclerView>(ViewIds.rcvCategoryList).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(ViewIds.noRecordFound).visibility = View.GONE
    }
}
