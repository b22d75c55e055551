/*
 * Horizontal container for bottom navigation items: onMeasure splits the offered width among the
 * children and onLayout places them side by side at full height. In shifting mode with horizontal
 * translation enabled, the selected item gets a width between the active minimum and maximum, and
 * the others share the rest up to maxItemWidth. Otherwise every visible item gets an equal share
 * capped at activeMaxItemWidth. e creates BottomNavigationItemView children.
 */
package app.bottomnav;

import app.view.walk.i0_2;
import app.view.walk.t0_2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.MenuBuilder;

import com.oblanex.app.R;

import j9.d_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BottomNavigationMenuView extends d_2
{
    public final int activeMaxItemWidth;
    public final int activeMinItemWidth;
    /**
     * Holds the per-child widths from the latest onMeasure, one entry per child in child order. It
     * is cleared and rebuilt on each pass, with 0 for hidden children.
     */
    public final ArrayList childWidths;
    public final int maxItemWidth;
    public final int minItemWidth;
    /**
     * Only matters in shifting mode; it is set through setItemHorizontalTranslationEnabled.
     */
    public boolean itemHorizontalTranslationEnabled;

    public BottomNavigationMenuView(Context context)
    {
        super(context);
        childWidths = new ArrayList();
        // -2 is WRAP_CONTENT for both dimensions and gravity 17 is CENTER, so the menu sizes to
        // its items and sits centered in its FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
        Resources resources = getResources();
        this.maxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_max_width);
        this.minItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_item_min_width);
        this.activeMaxItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_max_width);
        this.activeMinItemWidth = resources.getDimensionPixelSize(R.dimen.design_bottom_navigation_active_item_min_width);
    }

    @Override
    public final BottomNavigationItemView e(Context context)
    {
        return new BottomNavigationItemView(context);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        int childCount = getChildCount();
        int width = right - left;
        int height = bottom - top;
        int offset = 0;

        // Children are placed in order with a running offset; children with visibility 8 (GONE)
        // take no space and do not advance it.
        for(int index = 0; index < childCount; ++index)
        {
            View child = getChildAt(index);
            if(child.getVisibility() != 8)
            {
                // 读取 i0_2.a 会触发其类初始化
                WeakHashMap<View, t0_2> viewMap = i0_2.a;
                // Direction 1 is RTL: the offset is counted from the right edge, so the first
                // child sits rightmost. Example: width 300 and two children 100 wide each: the
                // first spans 200..300 and the second 100..200.
                if(getLayoutDirection() == 1)
                {
                    int childRight = width - offset;
                    child.layout(childRight - child.getMeasuredWidth(), 0, childRight, height);
                }
                else
                {
                    child.layout(offset, 0, child.getMeasuredWidth() + offset, height);
                }

                offset += child.getMeasuredWidth();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int childHeightSpec;
        int size;
        int childCount;
        boolean shifting;
        int gpl;

        MenuBuilder menu = getMenu();
        int size2 = View.MeasureSpec.getSize(widthMeasureSpec);

        // size is the number of items from menu.l() and drives the width shares, while childCount
        // drives the loops over child views.
        size = menu.l().size();
        childCount = getChildCount();

        ArrayList arrayList = this.childWidths;
        arrayList.clear();
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY, so every child is forced to the full height offered.
        childHeightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);

        gpl = getLabelVisibilityMode();
        // A label visibility mode of -1 turns on shifting only when there are more than three
        // items; any other mode turns it on only when it is 0.
        if((gpl != -1) ? (gpl == 0) : size > 3)
        {
            shifting = true;
        }
        else
        {
            shifting = false;
        }

        if(shifting && this.itemHorizontalTranslationEnabled)
        {
            View childAt = getChildAt(getSelectedItemPosition());
            int activeWidth = this.activeMinItemWidth;
            if(childAt.getVisibility() != 8)
            {
                // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the selected item may grow up to
                // activeMaxItemWidth. activeWidth then becomes the larger of that measured width
                // and activeMinItemWidth.
                childAt.measure(View.MeasureSpec.makeMeasureSpec(this.activeMaxItemWidth, Integer.MIN_VALUE), childHeightSpec);
                activeWidth = Math.max(activeWidth, childAt.getMeasuredWidth());
            }
            // inactiveCount is the item count minus one for the selected item, and that one is
            // subtracted only when the selected child is visible.
            int inactiveCount = size - (childAt.getVisibility() == 8 ? 0 : 1);
            // The selected width is capped so every other item keeps at least minItemWidth.
            // Example: width 400, 4 items, minItemWidth 80, activeWidth 120 and activeMaxItemWidth
            // 168 give min(400 - 240 = 160, 120) = 120, which leaves 280 for the rest.
            int min = Math.min(size2 - (this.minItemWidth * inactiveCount), Math.min(activeWidth, this.activeMaxItemWidth));
            size2 -= min;

            // 除数为 0 时按 1 计算，余量仍按原个数计算
            int min2 = Math.min(size2 / (inactiveCount != 0 ? inactiveCount : 1), this.maxItemWidth);
            // Continuing the example with maxItemWidth 96: min2 = min(280 / 3 = 93, 96) = 93, so
            // extra = 280 - 279 = 1.
            int extra = size2 - inactiveCount * min2;
            gpl = 0;
            while(gpl < childCount)
            {
                int iVal;
                if(getChildAt(gpl).getVisibility() != 8)
                {
                    // Leftover pixels go one each to visible children in child order, the selected
                    // one included, until extra reaches 0.
                    iVal = gpl == getSelectedItemPosition() ? min : min2;
                    if(extra > 0)
                    {
                        iVal++;
                        extra--;
                    }
                }
                else
                {
                    iVal = 0;
                }

                arrayList.add(Integer.valueOf(iVal));
                ++gpl;
            }
        }
        else
        {
            // Equal split. Example: width 401, 4 items and activeMaxItemWidth 168 give 100 each
            // with 1 left over, so the first visible child gets 101.
            int msized = Math.min(size2 / (size != 0 ? size : 1), this.activeMaxItemWidth);
            int remains = size2 - (size * msized);
            gpl = 0;
            while(gpl < childCount)
            {
                int itemWidth;
                if(getChildAt(gpl).getVisibility() != 8)
                {
                    if(remains > 0)
                    {
                        itemWidth = msized + 1;
                        --remains;
                    }
                    else
                    {
                        itemWidth = msized;
                    }
                }
                else
                {
                    itemWidth = 0;
                }

                arrayList.add(Integer.valueOf(itemWidth));
                ++gpl;
            }
        }

        int totalWidth = 0;
        for(int index = 0; index < childCount; ++index)
        {
            View childAt = getChildAt(index);
            if(childAt.getVisibility() != 8)
            {
                // Each visible child is measured EXACTLY at its computed width, and the measured
                // width is also written into its LayoutParams.
                childAt.measure(View.MeasureSpec.makeMeasureSpec(((Integer) arrayList.get(index)), 1073741824), childHeightSpec);
                childAt.getLayoutParams().width = childAt.getMeasuredWidth();
                totalWidth += childAt.getMeasuredWidth();
            }
        }

        // The reported width is the sum of the visible children's widths rather than the width
        // offered by the spec, so the menu can be narrower than its parent.
        setMeasuredDimension(totalWidth, height);
    }

    public void setItemHorizontalTranslationEnabled(boolean z)
    {
        this.itemHorizontalTranslationEnabled = z;
    }
}
