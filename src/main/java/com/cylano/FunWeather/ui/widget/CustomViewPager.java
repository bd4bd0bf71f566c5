/*
 * Wraps ViewPager so callers hear of page changes through PageListener, with the selected page
 * reported only after a scroll settles and mapped to a slot index by taking the item modulo
 * cachePageSize. An internal OnPageChangeListener forwards scroll offsets straight away, remembers
 * the latest selected page, and on idle compares it with currentItem before reporting.
 * setCurrentItem keeps currentItem and the slot index in step and makes the adapter refresh its
 * pages.
 */
package com.cylano.FunWeather.ui.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class CustomViewPager extends ViewPager {
    public interface PageListener {
        public void onPageScrollStarted();
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        public void onPageSelected(int position);
    }
    
    /**
     * Number of slots; currentPageIndex is always the item modulo this, so it must not be zero.
     * Example: item 7 with size 3 gives slot 1.
     */
    private int cachePageSize = 3;
    private int currentPageIndex = 0;
    private int currentItem = 0;
    private boolean isScrolling = false;
    private PageListener pageListener;
    
    private ViewPager.OnPageChangeListener internalPageListener = new ViewPager.OnPageChangeListener() {
        private int selectedPage;
        
        public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {
            if(pageListener != null) {
                pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }
        
        public void onPageSelected(int position) {
            selectedPage = position;
        }
        
        // onPageSelected is reported only once scrolling is idle, and only if the
        // settled page differs from the last one. Each non-idle state change reports a scroll
        // start.
        public void onPageScrollStateChanged(int state) {
            isScrolling = state != SCROLL_STATE_IDLE;
            if(state == SCROLL_STATE_IDLE) {
                if(currentItem != selectedPage) {
                    currentItem = selectedPage;
                    currentPageIndex = selectedPage % cachePageSize;
                    if(pageListener != null) {
                        pageListener.onPageSelected(currentPageIndex);
                    }
                }
            } else if(pageListener != null) {
                pageListener.onPageScrollStarted();
            }
        }
    };
    
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // This resolves to ViewPager's own overload, since the argument is an
        // OnPageChangeListener; the PageListener overload below only stores the caller's listener.
        setOnPageChangeListener(internalPageListener);
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return internalPageListener;
    }

    public void setCachePageSize(int cachePageSize) {
        this.cachePageSize = cachePageSize;
    }

    public void setOnPageChangeListener(PageListener listener) {
        this.pageListener = listener;
    }

    public void setCurrentItem(int item) {
        currentPageIndex = item % cachePageSize;
        currentItem = item;

        // Existing child views are removed before the jump, and notifyDataSetChanged afterwards
        // asks the adapter to refresh its pages for the new position.
        removeAllViews();
        super.setCurrentItem(item);
        PagerAdapter adapter = getAdapter();
        if(adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    
    public int getCurrentPageIndex() {
        return currentPageIndex;
    }
}
