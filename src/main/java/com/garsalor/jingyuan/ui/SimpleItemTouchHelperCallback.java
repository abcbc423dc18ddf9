/*
 * Turns an ItemTouchHelper swipe into a swipe-to-reveal gesture. Rows move only to the left, and
 * instead of translating the row, onChildDraw scrolls its content so the second child slides into
 * view, up to that child's width. clearView scrolls the row back when the gesture ends. onSwiped
 * does nothing, so no item is removed from the list.
 */
package com.garsalor.jingyuan.ui;

import android.graphics.Canvas;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public SimpleItemTouchHelperCallback() {

    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(
            @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = 0;
        // Only LEFT is allowed for swipe, and a drag flag of 0 permits no drag direction.
        final int swipeFlags = ItemTouchHelper.LEFT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    // 可滑动的最大距离为第二个子视图的宽度
    public int getSlideLimitation(RecyclerView.ViewHolder pViewHolder) {
        ViewGroup vg = (ViewGroup) pViewHolder.itemView;
        // The limit is the declared layout width of child 1, so each row must have at least two
        // children. For example, a second child 200px wide gives a limit of 200.
        return vg.getChildAt(1).getLayoutParams().width  ;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void clearView(RecyclerView pRecyclerView, RecyclerView.ViewHolder pViewHolder) {
        super.clearView(pRecyclerView, pViewHolder);
        // Resets the content scroll set by onChildDraw, so a recycled row doesn't keep its
        // revealed offset.
        pViewHolder.itemView.setScrollX(0);
    }
    @Override
    public void onChildDraw(@NonNull Canvas c,
                            @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        // Swipes skip the superclass drawing, so the row itself stays in place and only its
        // content scrolls.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (Math.abs(dX) <= getSlideLimitation(viewHolder)) {
                // dX is negative for a left swipe, so a dX of -150 against a limit of 200 gives
                // scrollX 150. Once |dX| passes the limit, the scroll stays at its last value.
                viewHolder.itemView.scrollTo((int) -dX, 0);
            }
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }




}
