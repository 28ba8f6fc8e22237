/*
 * Draws month header bands above the rows of a vertical list whose items come from month summaries
 * flattened into one list. Each band shows the first seven characters of a row's create time on
 * the left and that month's score summary, right-aligned, on the right. The constructor flattens
 * the detail lists in order and builds a month-to-summary map. getItemOffsets reserves header
 * height above the first row and above any row whose month key differs from the previous row, and
 * onDraw paints bands into that space. onDrawOver paints a pinned band for the first visible row
 * and pushes it up as the next month's row arrives, so adapter positions must match the flattened
 * order.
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
import android.view.LayoutInflater;
import android.view.View;

import cn.selvidex.rhfappapi.app.view.bean.PointsUseResponse.ResultBean.MonthSummaryBean;
import cn.selvidex.rhfappapi.app.view.bean.PointsUseResponse.ResultBean.MonthSummaryBean.DetailListBean;
import cn.selvidex.rhfappapi.app.view.util.Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TitleItemDecoration2 extends RecyclerView.ItemDecoration {
	/**
	 * Background colour of the band, then the month text colour and the score text colour.
	 */
	private static int COLOR_TITLE_BG = Color.parseColor("#f5f5f5");
	private static int COLOR_TITLE_FONT = Color.parseColor("#212121");
	private static int COLOR_SCORE_FONT = Color.parseColor("#0C72D4");
	private static int mTitleFontSize;
	private static int mScoreFontSize;
	private Paint mPaint,mPaintScore;
	private int mTitleHeight;
	private Rect mBounds;
	/**
	 * width is 4% of the screen width and serves as the horizontal inset for both texts, and
	 * screenWidth is used to right-align the score.
	 */
	private int width,screenWidth;
	/**
	 * title上显示的内容集合
	 */
	private List<MonthSummaryBean> mDatas=new ArrayList<>();
	/**
	 * Flattened detail items whose index is treated as the layout position by all three drawing
	 * callbacks.
	 */
	private List<DetailListBean> mData=new ArrayList<>();
	/**
	 * Keyed by getMonth() but looked up with the first seven characters of a create time, so both
	 * must use the same format for a lookup to find a summary.
	 */
	private HashMap<String,String> map = new HashMap<>();

	private LayoutInflater mInflater;
	public TitleItemDecoration2(Context context, List<MonthSummaryBean> datas) {
		width = (int) (Common.getScreemWidth(context) * 0.04);
		screenWidth = Common.getScreemWidth(context);
		mDatas = datas;
		// Walking the summaries in order keeps each month's items contiguous in mData, and a
		// repeated month key overwrites the earlier summary in the map.
		for(int i=0;i<mDatas.size();i++){
			mData.addAll(mDatas.get(i).getDetailList());
			map.put(mDatas.get(i).getMonth(),mDatas.get(i).getScoreSummary());
		}
		mPaint = new Paint();
		mPaintScore = new Paint();
		mBounds = new Rect();
		// Header height of 46dp; at a density of 3.0 this is 138 px.
		mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, context.getResources().getDisplayMetrics());

		// Both texts are 14sp, converted to pixels with the display metrics.
		mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
		mScoreFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics());
		mPaint.setTextSize(mTitleFontSize);
		mPaint.setAntiAlias(true);
		mPaintScore.setTextSize(mScoreFontSize);
		mPaintScore.setFakeBoldText(true);
		mPaintScore.setAntiAlias(true);
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(canvas, parent, state);
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		int childCount = parent.getChildCount();
		for(int i = 0; i < childCount; i++) {
			View view = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
			int position = params.getViewLayoutPosition();

			// Only rows that have a non-negative layout position get a band.
			if (position > -1) {

				if (position == 0 && mData.size() > 0) {//第一个view需要绘制title
					drawTitleArea(canvas, left, right, view, params, position);
				} else {//和之前的item对比，如果月份不同，则该item需要绘制title
					// A row starts a new group when its month key differs from the previous row's;
					// this test matches getItemOffsets, so the band lands in the space reserved
					// there.
					if (position > 0 && mData.size() > 1 &&mData.get(position).getCreateTime().substring(0, 7) != null && !mData.get(position).getCreateTime().substring(0, 7).equals(mData.get(position - 1).getCreateTime().substring(0, 7))) {
						drawTitleArea(canvas, left, right, view, params, position);
					}
				}
			}
		}
	}

	/**
	 * 绘制Title区域背景和对应的内容
	 * @param canvas
	 * @param left
	 * @param right
	 * @param child
	 * @param lp
	 * @param position
	 */
	private void drawTitleArea(Canvas canvas, int left, int right, View child, RecyclerView.LayoutParams lp, int position) {
		mPaint.setColor(COLOR_TITLE_BG);
		// The band fills the gap reserved above the child, from its top minus margin minus header
		// height down to its top minus margin.
		canvas.drawRect(left, child.getTop() - lp.topMargin - mTitleHeight, right, child.getTop() - lp.topMargin, mPaint);
		mPaint.setColor(COLOR_TITLE_FONT);
		mPaint.getTextBounds(mData.get(position).getCreateTime().substring(0, 7), 0, mData.get(position).getCreateTime().substring(0, 7).length(), mBounds);
		// The baseline sits (header/2 − textHeight/2) above the band bottom; with a header of 138
		// and a text height of 40, that is 49 px above the bottom, roughly centring the text.
		canvas.drawText(mData.get(position).getCreateTime().substring(0, 7), child.getPaddingLeft() + width, child.getTop() - lp.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
		mPaintScore.setColor(COLOR_SCORE_FONT);
		mPaintScore.getTextBounds(map.get(mData.get(position).getCreateTime().substring(0,7)), 0, map.get(mData.get(position).getCreateTime().substring(0, 7)).length(), mBounds);
		// mBounds was re-measured with the score paint, so the x of screenWidth − inset −
		// scoreWidth puts the score's right edge one inset from the screen edge.
		canvas.drawText(map.get(mData.get(position).getCreateTime().substring(0,7)), screenWidth - width - mBounds.width(), child.getTop() - lp.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaintScore);
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
		// When nothing is visible this returns a negative position and the pinned band is skipped.
		int position = layoutManager.findFirstVisibleItemPosition();
		if (position >= 0) {
			String tag = mData.get(position).getCreateTime().substring(0, 7);

			// The first visible row's view is used to measure how much of it is still on screen.
			View child = parent.findViewHolderForLayoutPosition(position).itemView;
			// flag records whether the canvas was saved, so restore is called only after a
			// matching save.
			boolean flag = false;
			//下一个item月份不同且当前item即将滑出时，将title向上推
			if (position + 1 < mData.size() && tag != null && !tag.equals(mData.get(position + 1).getCreateTime().substring(0,7))
					&& (child.getHeight() + child.getTop()) < mTitleHeight ) {
				// With a child height of 200 and top of −120, 80 px remain, which is less than
				// 138, so the canvas shifts by 80 − 138 = −58 and the band's bottom meets the
				// child's bottom.
				c.save();//保存画布当前的状态
				flag = true;
				c.translate(0, child.getHeight() + child.getTop() - mTitleHeight);
			}
			mPaint.setColor(COLOR_TITLE_BG);
			// onDrawOver runs after the children are drawn, so this band covers the rows at the
			// top padding.
			c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mTitleHeight, mPaint);
			mPaint.setColor(COLOR_TITLE_FONT);
			mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
			// Uses the same centring as onDraw, measured from the band bottom at paddingTop +
			// header height.
			c.drawText(tag, child.getPaddingLeft() + width, parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
			mPaintScore.setColor(COLOR_SCORE_FONT);
			mPaintScore.getTextBounds(map.get(mData.get(position).getCreateTime().substring(0, 7)), 0, map.get(mData.get(position).getCreateTime().substring(0, 7)).length(), mBounds);
			c.drawText(map.get(mData.get(position).getCreateTime().substring(0,7)), screenWidth - width - mBounds.width(), parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2), mPaintScore);

			// Undoes the translate so later drawing on this canvas is not shifted.
			if (flag) {
				c.restore();//还原画布为初始状态
			}
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// Uses the same new-month rule as onDraw to decide where header space is needed.
		int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
		if (position > -1) {
			if (position == 0 && mData.size() > 0) {//第一个view需要设置偏移量
				// Pushes the row down by one header height so the band drawn in onDraw has room.
				outRect.set(0, mTitleHeight, 0, 0);
			} else {
				if (position > 0 && mData.size() > 1) {
					if (mData.get(position).getCreateTime().substring(0, 7) != null && !mData.get(position).getCreateTime().substring(0,7).equals(mData.get(position - 1).getCreateTime().substring(0,7))) {
						outRect.set(0, mTitleHeight, 0, 0);
					} else {
						// A row in the same month as the previous row gets no extra space.
						outRect.set(0, 0, 0, 0);
					}
				}
			}
		}
	}
}
