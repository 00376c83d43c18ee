/*
 * Watches a wishlist RecyclerView's scrolling and asks the adapter's paging controller for more
 * items once the last row comes into view. It reads and sets the adapter's shared loading flag, so
 * a new request is made only while no load is marked in progress.
 */
package app.wishlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests the next page once the last wishlist item becomes visible.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final WishlistAdapter adapter;

    public PagingScrollListener(WishlistAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        if (!adapter.loading && layoutManager != null) {

            // Lists of nine or fewer items never request a page; with ten items, scrolling until
            // position 9 is visible triggers the call.
            if (adapter.items.size() <= 9)
                return;

            if (layoutManager.findLastVisibleItemPosition() == adapter.items.size() - 1) {
                adapter.pagingController.onFilterToggled(false);
                adapter.loading = true;
            }
        }
    }

}
