/*
 * Bottom navigation item view that supplies its j9.a_2 base with the item layout resource id and
 * the dimension resource id for its default margin.
 */
package app.bottomnav;

import android.content.Context;

import com.oblanex.app.R;

public final class BottomNavigationItemView extends j9.a_2
{
    public BottomNavigationItemView(Context context)
    {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId()
    {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId()
    {
        return R.layout.design_bottom_navigation_item;
    }
}
