/*
 * Positions RecyclerView items as a table with horizontalSize columns, where item i sits in row i
 * / horizontalSize and column i % horizontalSize. onLayoutChildren measures the first row for
 * column widths and items 0 and horizontalSize for row heights, stores a content-space Rect per
 * item in childRects, computes the scroll limits and then calls layoutChildren.
 * scrollHorizontallyBy and scrollVerticallyBy clamp the delta, update the offsets and call fill,
 * which recycles cells outside their region and lays out again from childRects. First-row cells
 * move only horizontally, first-column cells only vertically, and item 0 never moves.
 */
package com.ixdevo.unionpayment.merchant.widget.tablerecycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out table cells in a grid of {@code horizontalSize} columns, keeping the first row
 * and the first column fixed while the rest scrolls.
 */
public class TableLayoutManager extends RecyclerView.LayoutManager {
    // Current scroll offset
    private int verticalOffset = 0;
    /**
     * Pixel offsets into content space; a cell is drawn at its childRects coordinates minus these
     * offsets, except along an axis where its row or column is pinned.
     */
    private int horizontalOffset = 0;

    /**
     * Column count; every position is split into row and column by dividing by this value and
     * taking the remainder, so it must be positive.
     */
    private int horizontalSize = 0;

    /**
     * Column requested by scrollToPosition; the next onLayoutChildren turns it into
     * horizontalOffset and resets it to 0.
     */
    private int scrollColumnIndex = 0;

    // Border bounding
    private int maxScrollX;
    /**
     * Largest allowed offsets: content size minus RecyclerView size, never below 0, recomputed on
     * each layout pass.
     */
    private int maxScrollY;
    /**
     * Returned from canScrollHorizontally and canScrollVertically, so clearing one stops
     * RecyclerView from scrolling along that axis.
     */
    private boolean canScrollVertical = true;
    private boolean canScrollHorizontal = true;
    private boolean fixFirstColumn = true;
    private boolean fixFirstRow = true;

    private boolean isHorizontalScroll = false;
    private boolean isVerticalScroll = false;
    /**
     * Scaled slop from ViewConfiguration; calculateScrollState counts a delta above it as a scroll
     * along that axis.
     */
    private int touchSlop;

    /**
     * One Rect per adapter position in unscrolled content coordinates, so fill and layoutChildren
     * can look a cell up by position; it is rebuilt on every layout pass.
     */
    private List<Rect> childRects = new ArrayList<>();

    private Context context;

    public TableLayoutManager(Context context) {
        // Defaults to three columns.
        this(context, 3);
    }

    public TableLayoutManager(Context context, int horizontalSize) {
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.horizontalSize = horizontalSize;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return this.canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return this.canScrollVertical;
    }

    @Override
    public void scrollToPosition(int position) {
        // Only the column of the position is used and the row is ignored. With 5 columns, position
        // 13 gives column 3, which onLayoutChildren converts into an offset; for columns 0 and 1
        // the offset simply resets to 0.
        scrollColumnIndex = position % horizontalSize;
        if (scrollColumnIndex <= 1) {
            horizontalOffset = 0;
        }
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            resetState();
            detachAndScrapAttachedViews(recycler);
            // When there is no data or only a header row, the vertical offset is reset and every
            // view is recycled, so the table starts again from the top.
            if (getItemCount() == 0 || getItemCount() == horizontalSize) {
                verticalOffset = 0;
                removeAndRecycleAllViews(recycler);
            }
            if (getItemCount() == 0) {
                return;
            }
            //measure the first row to get the column widths
            int[] columnWidths = new int[horizontalSize];
            // Needs at least horizontalSize items; each header cell is measured for its width,
            // then added and scrapped so the recycler can return it during layoutChildren.
            for (int i = 0; i < horizontalSize; i++) {
                View scrap = recycler.getViewForPosition(i);
                measureChild(scrap);
                columnWidths[i] = scrap.getMeasuredWidth();
                addView(scrap);
                detachAndScrapView(scrap, recycler);
            }

            // Counts full rows only, so a trailing partial row adds nothing to the scroll height.
            int rowSize = getItemCount() / horizontalSize;
            // Only two heights are measured: index 0 from item 0 for the header and index 1 from
            // item horizontalSize for the first body row, which every later row is assumed to
            // share.
            int[] rowHeights = new int[2];
            View scrapview = recycler.getViewForPosition(0);
            measureChildWithMargins(scrapview, 0, 0);
            rowHeights[0] = scrapview.getMeasuredHeight();
            addView(scrapview);
            detachAndScrapView(scrapview, recycler);
            if (rowSize > 1) {
                scrapview = recycler.getViewForPosition(horizontalSize);
                measureChildWithMargins(scrapview, 0, 0);
                rowHeights[1] = scrapview.getMeasuredHeight();
                addView(scrapview);
                detachAndScrapView(scrapview, recycler);
            } else {
                rowHeights[1] = 0;
            }

            maxScrollX = calculateMaxScrollX(columnWidths);
            // Content height is the header height plus the body row height times the number of
            // body rows: header 40, rows 30 and 12 items in 3 columns give 40 + 3 * 30 = 130, so a
            // 100 px tall view has maxScrollY 30.
            maxScrollY = calculateMaxScrollY(rowHeights[0], rowHeights[1] * (getItemCount() / horizontalSize - 1));
            // Clamping keeps a smaller data set or a larger view from leaving the table scrolled
            // past its end.
            verticalOffset = Math.min(maxScrollY, verticalOffset);
            horizontalOffset = Math.min(maxScrollX, horizontalOffset);

            //record rect for the views
            for (int i = 0; i < getItemCount(); i++) {
                // A Rect is added for every position in order, so childRects indices match adapter
                // positions.
                int rowIndex = i / horizontalSize;
                int columnIndex = i % horizontalSize;
                int[] lr = calculateViewLeftAndRight(columnWidths, columnIndex);
                int[] tb = calculateViewTopAndBottom(rowHeights, rowIndex);

                Rect rect = new Rect(lr[0], tb[0], lr[1], tb[1]);
                childRects.add(rect);
            }

            // A pending column becomes an offset equal to its left edge minus the first column's
            // right edge, which places it just right of the pinned column. With widths 80, 60, 60,
            // 70 and column 3 that is 200 - 80 = 120, capped at maxScrollX.
            if (scrollColumnIndex > 1) {
                int[] columnLr = calculateViewLeftAndRight(columnWidths, scrollColumnIndex);
                int[] firstColumnLr = calculateViewLeftAndRight(columnWidths, 0);
                horizontalOffset = Math.min(columnLr[0] - firstColumnLr[1], maxScrollX);
                scrollColumnIndex = 0;
            }

            layoutChildren(recycler);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Returns only the delta actually applied, so RecyclerView stops at the edge: with
            // offset 10 and dx -25, only -10 is used and the offset lands on exactly 0.
            int tDx = dx;
            //Clamp the scroll to the allowed range
            if ((horizontalOffset + tDx) < 0) {
                tDx = -horizontalOffset;
            } else if ((horizontalOffset + tDx) > maxScrollX) {
                tDx = maxScrollX - horizontalOffset;
            }
            //Update the scroll offset
            horizontalOffset += tDx;
            //Then lay out the views again for the new offset
            fill(recycler);
            return tDx;
        } catch (Exception e) {
            e.getMessage();
        }
        return 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            int tDy = dy;
            // Same clamping as the horizontal case, between 0 and maxScrollY.
            if ((verticalOffset + tDy) < 0) {
                tDy = -verticalOffset;
            } else if ((verticalOffset + tDy) > (maxScrollY)) {
                tDy = maxScrollY - verticalOffset;
            }
            verticalOffset += tDy;
            fill(recycler);
            return tDy;
        } catch (Exception e) {
            e.getMessage();
        }
        return 0;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Clearing the direction flags when motion stops lets the next gesture choose its axis
        // again.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            resetScrollState();
        }
    }

    /**
     * Horizontal wins when both deltas exceed the slop; if neither does, the flags keep their
     * values.
     */
    private void calculateScrollState(int dx, int dy) {
        if (canScrollHorizontally() && Math.abs(dx) > touchSlop) {
            isHorizontalScroll = true;
            isVerticalScroll = false;
        } else if (canScrollVertically() && Math.abs(dy) > touchSlop) {
            isHorizontalScroll = false;
            isVerticalScroll = true;
        }
    }

    private void resetState() {
        maxScrollX = 0;
        maxScrollY = 0;
        // Clearing the list stops Rects left over from an earlier item count from being reused.
        childRects.clear();
    }

    private void resetScrollState() {
        isHorizontalScroll = false;
        isVerticalScroll = false;
    }


    /**
     * Recycle views that have gone out off-bounds and refill.
     */
    private void fill(RecyclerView.Recycler recycler) {
        //Remove any views that are out of bounds
        Rect firstRowRect = getFirstRowRect();
        Rect firstColumnRect = getFirstColumnRect();
        Rect displayRect = getScrollRect();
        // Each attached child is tested against the region it can appear in: header cells against
        // the header strip, first-column cells against the column strip, and body cells against
        // the scrolling body area. Cells outside are recycled, and looping backwards keeps the
        // indices valid during removal.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            Rect childRect = childRects.get(getPosition(child));

            if (isInFirstRow(getPosition(child))) {
                if (!Rect.intersects(firstRowRect, childRect)) {
                    removeAndRecycleView(child, recycler);
                }
            } else if (isInFirstColumn(getPosition(child))) {
                if (!Rect.intersects(firstColumnRect, childRect)) {
                    removeAndRecycleView(child, recycler);
                }
            } else {
                if (!Rect.intersects(displayRect, childRect)) {
                    removeAndRecycleView(child, recycler);
                }
            }
        }

        // The remaining views go to scrap, and layoutChildren re-adds every visible cell from
        // there instead of inflating new ones.
        detachAndScrapAttachedViews(recycler);
        layoutChildren(recycler);
    }

    private void layoutChildren(RecyclerView.Recycler recycler) {
        //Lay out the visible body cells first, then the fixed first row, the fixed first column and the corner cell on top
        Rect firstRowRect = getFirstRowRect();
        Rect firstColumnRect = getFirstColumnRect();
        Rect displayRect = getScrollRect();

        // Header and first-column positions are collected now but added after the body cells, so
        // they come later in child order and draw over body cells that scroll beneath them.
        List<Integer> firstrow = new ArrayList<>();
        List<Integer> firstColumn = new ArrayList<>();
        // isFirstIndex matches only position 0, so this stays 0; the corner cell is added last so
        // it sits above both pinned strips.
        int firstIndex = 0;

        for (int i = 0; i < getItemCount(); i++) {
            Rect viewRect = childRects.get(i);
            if (isFirstIndex(i)) {
                firstIndex = i;
                continue;
            }
            if (isInFirstRow(i)) {
                if (Rect.intersects(firstRowRect, viewRect)) {
                    firstrow.add(i);
                }
                continue;
            }
            if (isInFirstColumn(i)) {
                if (Rect.intersects(firstColumnRect, viewRect)) {
                    firstColumn.add(i);
                }
                continue;
            }
            //Add body views that intersect the scroll area
            if (Rect.intersects(displayRect, viewRect)) {
                View scrap = recycler.getViewForPosition(i);
                measureChild(scrap);
                addView(scrap);
                layoutDecorated(scrap,
                        viewRect.left - horizontalOffset,
                        viewRect.top - verticalOffset,
                        viewRect.right - horizontalOffset,
                        viewRect.bottom - verticalOffset);
            }
        }

        for (Integer i : firstrow) {
            View scrap = recycler.getViewForPosition(i);
            Rect viewRect = childRects.get(i);
            measureChild(scrap);
            addView(scrap);
            // Header cells shift with horizontalOffset only, which pins the row to the top.
            layoutDecorated(scrap,
                    viewRect.left - horizontalOffset,
                    viewRect.top,
                    viewRect.right - horizontalOffset,
                    viewRect.bottom);
        }
        for (Integer i : firstColumn) {
            View scrap = recycler.getViewForPosition(i);
            Rect viewRect = childRects.get(i);
            measureChild(scrap);
            addView(scrap);
            // First-column cells shift with verticalOffset only, which pins them to the left edge.
            layoutDecorated(scrap,
                    viewRect.left,
                    viewRect.top - verticalOffset,
                    viewRect.right,
                    viewRect.bottom - verticalOffset);
        }

        {
            View scrap = recycler.getViewForPosition(firstIndex);
            Rect viewRect = childRects.get(firstIndex);
            measureChild(scrap);
            addView(scrap);
            // The corner cell ignores both offsets and stays at its content position.
            layoutDecorated(scrap,
                    viewRect.left,
                    viewRect.top,
                    viewRect.right,
                    viewRect.bottom);
        }
    }

    /**
     * Measures with no space already used, so each cell gets its own wrap-content size.
     */
    private void measureChild(View child) {
        measureChildWithMargins(child, 0, 0);
    }

    private int calculateMaxScrollX(int[] columnWidths) {
        int size = 0;
        for (int width : columnWidths) {
            size += width;
        }
        // Total column width minus the view width, not below 0: columns 80, 60, 60, 70 in a 200 px
        // view give 70.
        return Math.max(size - getWidth(), 0);
    }

    private int calculateMaxScrollY(int row1Height, int otherRowHeight) {

        return Math.max(row1Height + otherRowHeight - getHeight(), 0);
    }

    private int[] calculateViewLeftAndRight(int[] columnWidths, int index) {
        int size = 0;
        // The running sum up to index gives the right edge, and subtracting the cell's own width
        // gives the left: widths 80, 60, 60 and index 2 give 140 to 200.
        for (int i = 0; i <= index; i++) {
            size += columnWidths[i];
        }
        return new int[]{size - columnWidths[index], size};
    }

    private int[] calculateViewTopAndBottom(int[] rowHeights, int index) {
        int top;
        int bottom;

        if (index == 0) {
            top = 0;
            bottom = rowHeights[0];
        } else {

            // Body rows are stacked at one shared height: with header 40 and rows 30, row 3 spans
            // 100 to 130.
            top = rowHeights[0] + (index - 1) * rowHeights[1];
            bottom = top + rowHeights[1];
        }

        return new int[]{top, bottom};
    }

    private boolean isInFirstColumn(int i) {
        // Matches positions 0, horizontalSize, 2 * horizontalSize and so on; position 0 is also in
        // the first row, which callers test first.
        return (0 == i % horizontalSize && i >= 0);
    }

    private boolean isInFirstRow(int i) {
        return i < horizontalSize && i >= 0;
    }

    private Rect getDisplayRect() {
        int left = horizontalOffset + 0;
        int right = horizontalOffset + getWidth();
        int top = verticalOffset + 0;
        int bottom = verticalOffset + getHeight();
        return new Rect(left, top, right, bottom);
    }

    private Rect getFirstColumnRect() {

        int left = 0;
        // Column strip: as wide as item 0 and as tall as the view, shifted by the vertical offset.
        int right = childRects.get(0).right;
        int top = verticalOffset + 0;
        int bottom = verticalOffset + getHeight();
        return new Rect(left, top, right, bottom);
    }

    private Rect getFirstRowRect() {
        int left = horizontalOffset + 0;
        int right = horizontalOffset + getWidth();
        int top = 0;
        // Header strip: as tall as item 0 and as wide as the view, shifted by the horizontal
        // offset.
        int bottom = childRects.get(0).bottom;
        return new Rect(left, top, right, bottom);
    }

    private Rect getScrollRect() {
        // Body area in content coordinates: the viewport shifted right by the first column's width
        // and down by the header height, since the pinned cells cover those parts. With item 0 at
        // 80 by 40, offsets 120 and 30 and a 200 by 100 view, it is left 200, top 70, right 320,
        // bottom 130.
        int left = childRects.get(0).right - childRects.get(0).left + horizontalOffset;
        int right = horizontalOffset + getWidth();
        int top = childRects.get(0).bottom - childRects.get(0).top + verticalOffset;
        int bottom = verticalOffset + getHeight();
        return new Rect(left, top, right, bottom);
    }

    private boolean isFirstIndex(int i) {
        return i == 0;
    }
}
