package app.listing.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the adapter's listener for more orders when the list is scrolled to the end.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final CustomOrderAdapter owner;

    public LoadMoreScrollListener(CustomOrderAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast assumes the list uses a LinearLayoutManager or a subclass; any other manager
        // throws ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Asks for more items once, when a list of more than 14 items reaches its last position.
        if (!owner.loadMoreRequested &&
            null != linearLayoutManager &&
            owner.items.size() > 14 &&
            linearLayoutManager.findLastVisibleItemPosition() == owner.items.size() - 1) {
                // Set before the call, so a listener that resets the flag synchronously (a page it
                // could not ask for) keeps it reset.
                owner.loadMoreRequested = true;
                // Passes the showLoader flag along so the listener can decide whether to show a
                // loader.
                owner.loadMoreListener.onFilterToggled(owner.showLoader);
        }
    }
}
