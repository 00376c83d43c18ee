package com.android.fashiongathering.products;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import host.Harness;

/** Shared steps of the browse tests: rows of lists, taps on them. */
public final class Browse {
    private Browse() {
    }

    public static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // Returns -1 until an adapter is set, so awaiting a count of 0 still waits for the
        // adapter.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Waits until the list shows that many rows. */
    public static boolean awaitRows(Activity activity, int listId, int count) {
        return Harness.await(() -> rows(activity, listId) == count, 10000);
    }

    /** Taps the row at that position, as a user does once it is on screen. */
    public static void tap(Activity activity, int listId, int position) {
        tap(activity, listId, position, View.NO_ID);
    }

    /** Taps that view of the row (the row itself for View.NO_ID). */
    public static void tap(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        // Off-screen positions have no view holder, so the list scrolls to the row first.
        list.scrollToPosition(position);
        // The wait's result is ignored. If the row never appears, the next line throws.
        Harness.await(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == View.NO_ID ? row : row.findViewById(viewId)).performClick();
    }

    public static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
