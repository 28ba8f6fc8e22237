/*
 * RecyclerView decoration that groups points records under month headers. The constructor flattens
 * every month's detail list into mData, which is then indexed by adapter position, so the
 * flattened order must match the adapter's items. It also maps each month to its score summary.
 * getItemOffsets reserves a title-height gap above position 0 and above each item whose first
 * seven createTime characters differ from the previous item's. onDraw paints the month and its
 * score into that gap, and onDrawOver paints a sticky copy for the first visible item, pushing it
 * up as the next month arrives.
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

import cn.selvidex.rhfappapi.app.view.bean.PointsObtainResponse;
import cn.selvidex.rhfappapi.app.view.util.Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TitleItemDecoration extends RecyclerView.ItemDecoration {

	/** 标题bg的颜色 */
	private static int COLOR_TITLE_BG = Color.parseColor("#f5f5f5");
	/** title上的字体颜色 */
	private static int COLOR_TITLE_FONT = Color.parseColor("#212121");
	/** 积分上的字体颜色 */
	private static int COLOR_SCORE_FONT = Color.parseColor("#0C72D4");
	/** title的高度 */
	private int mTitleHeight;
	/** title上的字体大小 */
	private static int mTitleFontSize;
	/** 左右两侧偏移的宽度 */
	private int width;

	/**
	 * Static, like mTitleFontSize, so each new instance overwrites the value for every instance.
	 * Both sizes are 14sp converted to pixels.
	 */
	private static int mScoreFontSize;
	/** 屏幕的宽度 */
	private int screenWidth;

	/** title上的字体的画笔 */
	private Paint mPaint;
	/**
	 * Separate bold paint for the score, so that its color and size do not disturb the title
	 * paint.
	 */
	private Paint mPaintScore;
	/** 用户存储text矩形参数的东西 */
	private Rect mBounds;
	/** 存储数据的集合 */
	private List<PointsObtainResponse.ResultBean.MonthSummaryBean> mDatas = new ArrayList<>();
	/** 存储数据的集合 */
	private List<PointsObtainResponse.ResultBean.MonthSummaryBean.DetailListBean> mData = new ArrayList<>();
	/** 存取月积分的map */
	private HashMap<String, String> map = new HashMap<String, String>();
	/** inflat */
	private LayoutInflater mInflater;

	/**
	 * 传入按月汇总的积分数据
	 * @param context
	 *            上下文
	 * @param mDatas
	 *            数据源
	 */
	public TitleItemDecoration(Context context, List<PointsObtainResponse.ResultBean.MonthSummaryBean> mDatas) {
		super();
		// The side inset is 4% of the screen width; for example, 1080 px gives (int) 43.2 = 43 px.
		width = (int) (Common.getScreemWidth(context) * 0.04);
		screenWidth = Common.getScreemWidth(context);

		this.mDatas = mDatas;

		// The map is keyed by getMonth(), but drawing later looks scores up by the first seven
		// createTime characters. These strings must be identical, or map.get returns null.
		for (int i = 0; i < this.mDatas.size(); i++) {
			mData.addAll(this.mDatas.get(i).getDetailList());
			map.put(this.mDatas.get(i).getMonth(), this.mDatas.get(i).getScoreSummary());
		}

		mPaint = new Paint();
		mPaintScore = new Paint();
		// 这里我用一个成员变量存储返回来的text矩形参数
		mBounds = new Rect();

		// 46dp converted to pixels; at density 3 this is 138 px.
		mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46,
				context.getResources().getDisplayMetrics());
		mTitleFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
				context.getResources().getDisplayMetrics());

		mScoreFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
				context.getResources().getDisplayMetrics());

		mPaint.setTextSize(mTitleFontSize);
		mPaint.setAntiAlias(true);

		mPaintScore.setTextSize(mScoreFontSize);
		mPaintScore.setFakeBoldText(true);//设置是否粗体显示
		mPaintScore.setAntiAlias(true);

		mInflater = LayoutInflater.from(context);
	}

	/**
	 * 在这里进行title区域的绘制
	 */
	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(c, parent, state);
		final int left = parent.getPaddingLeft();
		final int right = parent.getWidth() - parent.getPaddingRight();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);

			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			final int position = params.getViewLayoutPosition();
			if (position > -1) {

				// Position 0 always starts a group. Later positions get a title only when their
				// month prefix differs from the previous item's, matching the gaps that
				// getItemOffsets reserves.
				if (position == 0 && mData.size() > 0) {
					drawTitleArea(c, left, right, child, params, position);
				} else // 只有大于1的情况下，才能往前看一位，否则会出现越界的情况
					if (position > 0 && mData.size() > 1
							&& (!(mData.get(position).getCreateTime().substring(0, 7).equals(mData.get(position - 1).getCreateTime().substring(0, 7))))
							&& mData.get(position).getCreateTime().substring(0, 7)!=null) {
					drawTitleArea(c, left, right, child, params, position);
				}
			}
		}
	}

	private void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params,
			int position) {
		// 绘制背景色
		mPaint.setColor(COLOR_TITLE_BG);
		// The rectangle fills the gap reserved above the child, from mTitleHeight above the top
		// margin down to that margin.
		c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right,
				child.getTop() - params.topMargin, mPaint);
		// 绘制字体颜色
		mPaint.setColor(COLOR_TITLE_FONT);
		mPaint.getTextBounds(mData.get(position).getCreateTime().substring(0, 7), 0, mData.get(position).getCreateTime().substring(0, 7).length(), mBounds);

		// The baseline sits mTitleHeight/2 - textHeight/2 above the gap's bottom. For a 138 px
		// title and 30 px of text height, that is 69 - 15 = 54 px above the child's top margin.
		c.drawText(mData.get(position).getCreateTime().substring(0, 7), child.getPaddingLeft() + width,
				child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);

		//标题右边的月积分
		mPaintScore.setColor(COLOR_SCORE_FONT);
		// mBounds is reused to measure the score so it can be right-aligned: x = screenWidth -
		// width - textWidth, for example 1080 - 43 - 60 = 977.
		mPaintScore.getTextBounds(map.get(mData.get(position).getCreateTime().substring(0, 7)), 0, map.get(mData.get(position).getCreateTime().substring(0, 7)).length(), mBounds);
		c.drawText(map.get(mData.get(position).getCreateTime().substring(0, 7)), screenWidth - width - mBounds.width(),
				child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2), mPaintScore);
	}

	/**
	 * 绘制悬停在顶部的标题
	 */
	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

		// This cast requires a LinearLayoutManager, and the first visible position indexes mData
		// directly.
		final int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();

		// 获取标题
		if (pos >= 0) {
			String tag = mData.get(pos).getCreateTime().substring(0, 7);

			// Holder of the first visible item, used both for the push-up check and for the
			// title's left padding.
			RecyclerView.ViewHolder childVH = parent.findViewHolderForLayoutPosition(pos);
			// 记录是否平移过画布，绘制后需要还原
			boolean flag = false;
			// 下一项属于不同月份且当前项即将滑出标题区域时，将标题上推
			if (mData.size() > pos + 1 && tag != null
					&& !tag.equals(mData.get(pos + 1).getCreateTime().substring(0, 7))
					&& (childVH.itemView.getHeight() + childVH.itemView.getTop() < mTitleHeight)) {
				// When the first item's bottom is above mTitleHeight, the canvas is shifted by the
				// difference. For example, height 150, top -100 and title height 138 give 50 - 138
				// = -88 px, so the old header slides up as the next month's header arrives.
				c.save();// 保存画布当前的状态
				flag = true;
				// 慢慢减小
				c.translate(0, childVH.itemView.getHeight() + childVH.itemView.getTop() - mTitleHeight);
			}
			// 绘制背景色
			mPaint.setColor(COLOR_TITLE_BG);
			// The sticky header sits at the parent's top padding, regardless of where the child
			// is.
			c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
					parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + mTitleHeight, mPaint);
			// 绘制字体颜色
			mPaint.setColor(COLOR_TITLE_FONT);
			mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
			// Uses the same vertical centering as onDraw, measured from the bottom of the sticky
			// header.
			c.drawText(tag, childVH.itemView.getPaddingLeft() + width,
					parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);

			//标题右边的月积分
			mPaintScore.setColor(COLOR_SCORE_FONT);
			mPaintScore.getTextBounds(map.get(mData.get(pos).getCreateTime().substring(0, 7)), 0, map.get(mData.get(pos).getCreateTime().substring(0, 7)).length(), mBounds);
			c.drawText(map.get(mData.get(pos).getCreateTime().substring(0, 7)), screenWidth - width - mBounds.width(),
					parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2), mPaintScore);

			// Restoring only when save was called keeps the save and restore calls paired.
			if (flag) {
				c.restore();// 还原画布为初始状态
			}
		}
	}

	/**
	 * 为每个月份的第一项预留标题高度
	 */
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
		final int position = params.getViewLayoutPosition();
		if (position > -1) {

			// These offsets must follow the same conditions as onDraw, because onDraw paints
			// exactly into this gap.
			if (position == 0 && mData.size() > 0) {
				outRect.set(0, mTitleHeight, 0, 0);
			} else if (position > 0 && mData.size() > 1) {
				// Exceptions, such as a position past the end of mData or a createTime shorter
				// than seven characters, are swallowed. In that case outRect keeps the zero insets
				// set by super.
				try {
					if (mData.get(position).getCreateTime().substring(0, 7) != null && !(mData.get(position).getCreateTime().substring(0, 7).equals(mData.get(position - 1).getCreateTime().substring(0, 7)))) {
						outRect.set(0, mTitleHeight, 0, 0);
					} else {
						outRect.set(0, 0, 0, 0);
					}
				} catch (Exception e) {

				}
			}
		}
	}

}
