/*
 * Space and paint work as a pair: getItemOffsets reserves a strip of mDividerSize pixels after
 * every item, and onDraw fills that same strip with the divider colour, so the two must agree on
 * orientation and size. Any orientation value other than vertical is treated as horizontal.
 * Drawing walks only the children currently attached to the RecyclerView, measuring each from its
 * own edge plus margin.
 */
package cn.selvidex.rhfappapi.app.view.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * A thin divider after each item: a line below it for a vertical list
 * (LinearLayoutManager.VERTICAL, 1), a line to its right for a horizontal one.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /** 分割线的颜色 */
    private static final int COLOR_DIVIDER = Color.parseColor("#e5e5e5");

    private int mOrientation;
    /** 分割线的宽度 */
    private int mDividerSize;
    private Paint mPaint;

    public DividerItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        // Half a dp, truncated to whole pixels and never below 1. At density 1.0 it is 0.5, which
        // truncates to 0 and is lifted to 1; at density 3.0 it is 1.5, which truncates to 1.
        mDividerSize = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f,
                context.getResources().getDisplayMetrics()));
        mPaint = new Paint();
        mPaint.setColor(COLOR_DIVIDER);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The strip begins past the child's bottom margin, where getItemOffsets left room,
                // and spans the parent's width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mDividerSize, mPaint);
            } else {
                // Same as the vertical case turned sideways: the strip begins past the right
                // margin and spans the height inside the padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Every item gets this offset, the last one included, so a divider also follows the
            // final item.
            outRect.set(0, 0, 0, mDividerSize);
        } else {
            outRect.set(0, 0, mDividerSize, 0);
        }
    }
}
