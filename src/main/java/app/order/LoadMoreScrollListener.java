package app.order;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Triggers the next page request when the list is scrolled to its last order.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final OrderListAdapter adapter;

    public LoadMoreScrollListener(OrderListAdapter adapter) {
        super();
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

        // ask for the next page once the last item is reached
        if (!adapter.isLoading && layoutManager != null) {
            // Paging starts only once more than 9 orders are loaded; with fewer, the list is taken
            // as complete. The request fires when the last visible position is the last index.
            if (adapter.orders.size() > 9 && layoutManager.findLastVisibleItemPosition() == adapter.orders.size() - 1) {
                adapter.loadMoreListener.onFilterToggled(adapter.currentPage);
                // Set after the callback, so clearing isLoading inside the callback is overwritten
                // here.
                adapter.isLoading = true;
            }
        }

    }

}
