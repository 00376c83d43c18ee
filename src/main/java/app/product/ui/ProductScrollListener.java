/*
 * Asks for the next page of products when the list is scrolled to its last item. On each scroll it
 * first checks the adapter's isLoadingMore flag. When the end is reached, it calls
 * loadMoreListener with hasMore and sets that flag, so later scrolls do nothing until the flag is
 * cleared elsewhere.
 */
package app.product.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductScrollListener extends RecyclerView.OnScrollListener {
    public final ProductListAdapter adapter;

    public ProductScrollListener(ProductListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast expects a LinearLayoutManager. A null manager makes the end-of-list check fail,
        // so nothing is requested.
        LinearLayoutManager linearLayoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();

        if (!adapter.isLoadingMore) {
            // Needs more than 9 items and the last visible position equal to the last index. For
            // example, 20 items and index 19.
            if (linearLayoutManager != null && adapter.items.size() > 9 &&
                    linearLayoutManager.findLastVisibleItemPosition() ==
                    adapter.items.size() - 1
            ) {
                //bottom of list!

                adapter.loadMoreListener.onFilterToggled(adapter.hasMore);
                adapter.isLoadingMore = true;
            }
        }

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

    }
}
