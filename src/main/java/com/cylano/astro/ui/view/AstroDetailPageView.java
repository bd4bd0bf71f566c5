/*
 * Shows one astro entry's detail page inside a scroll view: a header with symbol and name, four
 * rating bars, an optional match line and a list of text rows built from the data. onFinishInflate
 * must run before bindData, because it finds the child views and records how many children the
 * detail layout has in the layout itself. Each bindData call stores the entry and data and
 * rebuilds the views from them. On every touch-down the page tells a registered listener whether
 * the inner scroll view is at its top.
 */
package com.cylano.astro.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cylano.astro.AstroType;
import com.cylano.astro.model.entity.ContentItem;
import com.cylano.astro.model.entity.PeriodInfo;
import com.cylano.commonresource.util.UiUtils;
import com.cylano.discovery.AppResources;

public class AstroDetailPageView extends ScrollView {
    private AstroType astro;
    private PeriodInfo detailData;
    private boolean isTaiwanRegion;

    ImageView symbolView;
    TextView astroNameView;
    RatingBar integratedRatingBar;
    RatingBar loveRatingBar;
    RatingBar workRatingBar;
    RatingBar financialRatingBar;
    TextView matchTextView;
    View matchTitleView;
    LinearLayout detailLayout;
    ScrollView detailScrollView;

    private int position;
    /** Children of detailLayout from the layout itself; trend rows follow them. */
    private int fixedChildCount;

    private ScrollStateListener scrollStateListener;

    public AstroDetailPageView(Context context) {
        super(context);
    }

    public AstroDetailPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AstroDetailPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isTaiwanRegion = UiUtils.isTaiwanRegion(context);
    }

    public void setOnScrollStateListener(ScrollStateListener listener) {
        scrollStateListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loveRatingBar = (RatingBar) findViewById(AppResources.IdRes.astro_item_ratingbar_love);
        financialRatingBar = (RatingBar) findViewById(AppResources.IdRes.astro_item_ratingbar_financial);
        workRatingBar = (RatingBar) findViewById(AppResources.IdRes.astro_item_ratingbar_work);
        symbolView = (ImageView) findViewById(AppResources.IdRes.astro_symbol_view);
        astroNameView = (TextView) findViewById(AppResources.IdRes.astro_item_title_astro_name);
        integratedRatingBar = (RatingBar) findViewById(AppResources.IdRes.astro_item_ratingbar_integrated);
        matchTitleView = findViewById(AppResources.IdRes.astro_item_title_match);
        matchTextView = (TextView) findViewById(AppResources.IdRes.astro_item_text_match);
        detailLayout = (LinearLayout) findViewById(AppResources.IdRes.astro_detail_layout);
        // Taken right after inflation, before any bind has appended rows, so it counts only the
        // layout's own children; populateViews removes every child from this index on.
        fixedChildCount = detailLayout.getChildCount();
        detailScrollView = (ScrollView) findViewById(AppResources.IdRes.astro_detail_ScrollView);
    }

    /**
     * Needs onFinishInflate to have run first, and astro must be non-null because populateViews
     * reads its resources unconditionally.
     */
    public void bindData(int position, AstroType astro, PeriodInfo data) {
        this.astro = astro;
        this.position = position;
        this.detailData = data;
        populateViews();
    }

    private void populateViews() {

        Context context = getContext();

        symbolView.setImageResource(astro.mascotRes);
        // Name and alias are joined with full-width parentheses, so name A and alias B give
        // "A（B）".
        astroNameView.setText(context.getString(astro.name) + "（" + context.getString(astro.alias) + "）");

        // Hidden first so a match line from an earlier bind does not stay visible when the new
        // data has no matching summary entry.
        matchTitleView.setVisibility(GONE);
        matchTextView.setVisibility(GONE);

        if (detailData != null && detailData.data != null) {
            // Trend rows of an earlier bind are dropped, so the page shows only this data's rows.
            detailLayout.removeViews(fixedChildCount, detailLayout.getChildCount() - fixedChildCount);
            for (ContentItem d : detailData.data) {
                // Index entries fill rating bars: each of the four key strings picks one bar, any
                // other key is ignored, and a value that is not a parsable number makes
                // Float.valueOf throw NumberFormatException.
                if (ContentItem.TYPE_INDEX.equals(d.type)) {
                    if ("爱情运势".equals(d.key)) {
                        loveRatingBar.setRating(Float.valueOf(d.value));
                    } else if ("财富运势".equals(d.key)) {
                        financialRatingBar.setRating(Float.valueOf(d.value));
                    } else if ("事业学业".equals(d.key)) {
                        workRatingBar.setRating(Float.valueOf(d.value));
                    } else if ("整体运势".equals(d.key)) {
                        integratedRatingBar.setRating(Float.valueOf(d.value));
                    }
                } else if (ContentItem.TYPE_SUMMARY.equals(d.type)) {
                    // Only the summary entry with this key reveals the match title and text; a
                    // later entry with the same key overwrites the text.
                    if ("贵人星座".equals(d.key)) {
                        matchTitleView.setVisibility(VISIBLE);
                        matchTextView.setText(d.value);
                        matchTextView.setVisibility(VISIBLE);
                    }
                } else if (ContentItem.TYPE_TEXT.equals(d.type)) {
                    // Text entries with an empty key are skipped. Each kept entry is appended.
                    if (!TextUtils.isEmpty(d.key)) {
                        // Each row is inflated without a parent, so addView gives it the
                        // LinearLayout's default layout params; rows appear in the order of the
                        // data list.
                        View view = View.inflate(context, AppResources.LayoutRes.item_astro_detail_trend, null);
                        TextView titleTextView = (TextView) view.findViewById(AppResources.IdRes.astro_trend_title);
                        TextView descTextView = (TextView) view.findViewById(AppResources.IdRes.astro_trend_desc);
                        titleTextView.setText(d.key);
                        descTextView.setText(d.value);
                        detailLayout.addView(view);
                    }
                }
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollStateListener != null) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // A scrollY of at most 0 means the inner view is at its top; this is checked on
                // touch-down only, so a drag that reaches the top reports nothing until the next
                // down.
                if (detailScrollView.getScrollY() <= 0) {
                    scrollStateListener.onReachedTop();
                } else {
                    scrollStateListener.onLeftTop();
                }
            }
        }
        // The listener is only notified; the event still goes through ScrollView's own handling
        // and that result is returned.
        return super.onTouchEvent(ev);
    }

    /**
     * Callbacks fired on each touch-down: onReachedTop when the inner scroll view is at its top,
     * onLeftTop otherwise.
     */
    public interface ScrollStateListener {
        void onReachedTop();
        void onLeftTop();
    }

}
