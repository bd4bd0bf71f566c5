/*
 * Feeds the detail screen's ViewPager one AstroDetailPageView per period, with titles and page
 * count taken from a string array. setData stores a new AstroDetail and astro. Because
 * getItemPosition always returns POSITION_NONE, this makes the pager rebuild every page with the
 * new data. Before setData runs, pages are built with null period info.
 */
package com.cylano.astro.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.cylano.astro.AstroType;
import com.cylano.astro.model.entity.AstroDetail;
import com.cylano.astro.model.entity.PeriodInfo;
import com.cylano.astro.ui.view.AstroDetailPageView;
import com.cylano.discovery.R;

public class AstroDetailAdapter extends PagerAdapter {
    private String[] periodTitles;
    private AstroType astro;
    private AstroDetail detail;
    private AstroDetailPageView.ScrollStateListener scrollStateListener;

    public AstroDetailAdapter(Context context, AstroType astro) {
        this.astro = astro;
        Resources res = context.getResources();
        periodTitles = res.getStringArray(R.array.astro_peroid_list);
    }

    public void setData(AstroDetail detail, AstroType astro) {
        this.astro = astro;
        this.detail = detail;
        notifyDataSetChanged();
    }

    public void setOnScrollStateListener(AstroDetailPageView.ScrollStateListener scrollStateListener) {
        this.scrollStateListener = scrollStateListener;
    }

    @Override
    public int getCount() {
        // The number of titles in the array sets the page count; pages past position 4 get no
        // period info.
        return periodTitles.length;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        AstroDetailPageView view = (AstroDetailPageView) View.inflate(context, R.layout.layout_astro_detail_page, null);
        // Every new page gets the same listener, so whichever page scrolls reports to the
        // activity.
        view.setOnScrollStateListener(scrollStateListener);
        PeriodInfo info = getPeriodInfo(position);
        if (view != null) {
            view.bindData(position, astro, info);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are not reused; a removed page is dropped, and the next instantiateItem inflates a
        // fresh one.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return periodTitles[position];
    }

    /**
     * Positions 0 to 4 map to today, tomorrow, week, month and year; any other position, or a null
     * detail, gives null. Example: position 2 returns detail.week.
     */
    private PeriodInfo getPeriodInfo(int position) {
        PeriodInfo info = null;
        if (detail != null) {
            switch (position) {
                case 0:
                    info = detail.today;
                    break;
                case 1:
                    info = detail.tomorrow;
                    break;

                case 2:
                    info = detail.week;
                    break;
                case 3:
                    info = detail.month;
                    break;
                case 4:
                    info = detail.year;
                    break;
            }
        }
        return info;
    }

}
