package com.fenroro.smilingwarrior.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc RecyclerView分隔装饰
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * The theme attribute is resolved against the context passed to the constructor.
     */
    private static final int[] ATTRS = new int[] {android.R.attr.listDivider};

    /**
     * Thickness in pixels. The two-argument constructor keeps 2 and ignores the theme drawable's
     * own size.
     */
    private int dividerHeight = 2;
    private Drawable divider;
    private Paint dividerPaint;
    private int orientation;

    public ListDividerDecoration(Context context, int orientation) {
        // Only the two LinearLayoutManager orientations are accepted.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        // 通过属性获得分隔线样式ID,取得分隔线 Drawable 对象.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        // May be null when the theme defines no list divider; drawing skips a null drawable.
        divider = a.getDrawable(0);
        // A TypedArray must be recycled once read.
        a.recycle();
    }

    public ListDividerDecoration(Context context, int orientation, int resId) {
        this(context, orientation);
        divider = androidx.core.content.ContextCompat.getDrawable(context, resId);
        // Thickness comes from the drawable's height for vertical lists and its width for
        // horizontal ones. A drawable with no intrinsic size reports -1 and keeps the default 2.
        int size = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        if (size > 0) dividerHeight = size;
    }

    public ListDividerDecoration(Context context, int orientation, int dividerHeight,int dividerColor) {
        this(context, orientation);
        // The theme drawable from the first constructor stays set, so when both exist the paint
        // rectangle is drawn over it.
        this.dividerHeight = dividerHeight;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }
    /**
     * 获得子View 的offsets rect
     *
     * @param outRect     Rect to receive the output.画布
     * @param view        The child view to decorate.当前view
     * @param parent      RecyclerView this ItemDecoration is decorating
     * @param state       RecyclerView 状态 The current state of RecyclerView.
     * 获得itemView的偏移量，即分隔线的高度
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The gap goes only after each item, so the last item gets one too.
        if (orientation == LinearLayoutManager.VERTICAL) {
            // 设置偏移量，让它成为画布的padding属性值
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }
    /**
     * 在子View的周围，绘制分隔线，及修饰信息
     *
     * @param c      Canvas to draw into 画布对象
     * @param parent RecyclerView this ItemDecoration is drawing into 布局对象
     * @param state  RecyclerView状态信息 The current state of RecyclerView
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw runs before the children are drawn, so dividers sit underneath the items.
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
    /**
     * 横向绘制分隔条
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Spans the parent's height inside its padding. Only attached children get a divider.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Decoration insets sit outside the child's margins, so the divider fills exactly the
            // gap reserved in getItemOffsets.
            final int left = child.getRight() + params.rightMargin;// 考虑right外边距
            final int right = left + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom,dividerPaint);
            }
        }
    }
    /**
     * 纵向绘制分隔条
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // 绘制分割线
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same placement as the horizontal case: the divider starts past the bottom margin,
            // inside the reserved gap.
            final int top = child.getBottom() + params.bottomMargin; // 考虑bottom外边距
            final int bottom = top + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom,dividerPaint);
            }
        }
    }
}
