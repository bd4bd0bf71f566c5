/*
 * Shows one astro's forecast as tabbed pages, one page per period, under a pull-to-refresh layout.
 * The astro comes from the launching intent, or else from the current time. A selection result can
 * replace it, and the data is then reloaded. loadData fetches an AstroDetail from AstroRepository
 * on an io thread and hands it to the pager adapter on the main thread; on error it swaps the
 * pager for a no-data view instead. Only one load runs at a time: loadSubscription holds it, and
 * cancelLoading drops it on refresh, finish and destroy. Pull-to-refresh is switched off while the
 * pager is swiped or a page has scrolled away from its top.
 */
package com.cylano.astro.ui.activity;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;

import rx.Subscriber;
import rx.Subscription;

import com.cylano.astro.AstroType;
import com.cylano.astro.data.AstroRepository;
import com.cylano.astro.model.entity.AstroDetail;
import com.cylano.astro.ui.adapter.AstroDetailAdapter;
import com.cylano.astro.ui.view.AstroDetailPageView;
import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.discovery.R;
import com.viewpagerindicator.TabPageIndicator;

public class AstroDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, AstroDetailPageView.ScrollStateListener {
    private TabPageIndicator tabIndicator;
    private ViewPager viewPager;
    private AstroType astro;
    private SwipeRefreshLayout refreshLayout;
    private View noDataView;
    private Subscription loadSubscription;
    private AstroDetailAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astro_detail);
        Intent intent = getIntent();
        if (intent != null) {
            // The extra holds an AstroType ordinal as written by start; -1 stands for a missing
            // extra.
            int astroType = intent.getIntExtra("astro.astro_type", -1);
            astro = AstroType.fromIndex(astroType);
        }

        // Without an intent, or when fromIndex gives null for the index, the astro is chosen from
        // the current time.
        if (astro == null) {
            astro = AstroType.fromTimeMillis(this, System.currentTimeMillis());
        }

        initViews();
        setShareMenuEnabled(true);
        // Posting the start to the view's queue runs it after the view is attached, rather than
        // during onCreate.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });
        loadData();
    }


    @Override
    protected void onShareSelected() {
        String text = getAppName();
        getShareHelper().setUrlRes(R.string.offical_share_url).setTitle(text).setShareContent(text).setImageRes(getAppIconRes()).prepareContent().share();
    }


    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tabIndicator = (TabPageIndicator) findViewById(R.id.cpi_astro_period_indicator);
        viewPager = (ViewPager) findViewById(R.id.viewpager_astro_detail);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        noDataView = findViewById(R.id.astro_no_data_tip_view);
        pagerAdapter = new AstroDetailAdapter(this, astro);
        viewPager.setAdapter(pagerAdapter);
        // An offscreen limit equal to the page count keeps every period page alive, so swiping
        // never re-inflates one.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        pagerAdapter.setOnScrollStateListener(this);
        tabIndicator.setViewPager(viewPager);
        tabIndicator.setOnPageChangeListener(this);
        TypedValue typedValue = new TypedValue();
        // The theme's colorPrimary attribute is resolved to a resource id, which then gives the
        // spinner colour.
        getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        refreshLayout.setColorSchemeColors(getResources().getColor(typedValue.resourceId));
        refreshLayout.setOnRefreshListener(this);


    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void finish() {
        super.finish();
        // finish and onDestroy both cancel; since cancelLoading clears the field, the second call
        // does nothing.
        cancelLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelLoading();
    }

    private void cancelLoading() {
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
            loadSubscription = null;
        }
    }

    private void loadData() {
        getSupportActionBar().setTitle(astro.name);
        final Context appContext = getApplicationContext();
        // The astro is copied to a final local so the background call uses the one current at
        // launch, even if onActivityResult changes the field meanwhile.
        final AstroType astro = this.astro;
        // A load still running is dropped, so its late result can't replace this one.
        cancelLoading();
        // load in the background, deliver results on the main thread
        loadSubscription = Observable.create(new Observable.OnSubscribe<AstroDetail>() {


            @Override
            public void call(Subscriber<? super AstroDetail> subscriber) {
                AstroDetail detail = null;

                try {
                    detail = AstroRepository.fetchTrend(appContext, astro);
                    // When isTaiwanRegion is set, the detail is localized on the io thread before
                    // it is delivered.
                    if (isTaiwanRegion) {
                        detail.localizeAll();
                    }
                    // onNext receives the detail and onError the exception; onCompleted is called after
                    // either.
                    subscriber.onNext(detail);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
                subscriber.onCompleted();

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AstroDetail>() {
            @Override
            public void onNext(AstroDetail detail) {
                showDetail(detail);
            }

            @Override
            public void onCompleted() {
                stopSpinner();
            }

            @Override
            public void onError(Throwable error) {
                // On failure the tabs and pager are hidden in favour of the no-data view;
                // showDetail reverses this. onCompleted does not follow an error.
                stopSpinner();
                noDataView.setVisibility(View.VISIBLE);
                tabIndicator.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Posted like the start in onCreate, so a load that ends before that start has run still
     * leaves the spinner stopped.
     */
    private void stopSpinner() {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    private void showDetail(AstroDetail detail) {
        noDataView.setVisibility(View.GONE);
        tabIndicator.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        // this.astro is read here rather than the astro the load started with, so the adapter gets
        // the field's current value.
        pagerAdapter.setData(detail, this.astro);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    // pull-to-refresh only while the pager is not being swiped
    @Override
    public void onPageScrollStateChanged(int state) {
        // Idle re-enables pull-to-refresh, while dragging and settling disable it. onReachedTop
        // and onLeftTop set the same flag, so the most recent call of either decides.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    /**
     * Passes the type's ordinal as the extra; with a null type no extra is added, and the new
     * activity picks the astro from the current time.
     */
    static public void start(Context context, AstroType type) {
        Intent intent = new Intent(context, AstroDetailActivity.class);
        if (type != null) {
            intent.putExtra("astro.astro_type", type.ordinal());
        }
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handled, reading the "astro" extra that
        // AstroSelectActivity.onClick sets. A reload starts only when that index maps to an
        // AstroType, and the spinner is started directly because the views exist by now.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    int type = data.getIntExtra("astro", -1);
                    astro = AstroType.fromIndex(type);
                    if (astro != null) {
                        refreshLayout.setRefreshing(true);
                        loadData();
                    }
                }
            }

        }

    }


    @Override
    public void onReachedTop() {
        // Page views report here through the listener set on the adapter in initViews.
        if (refreshLayout != null) {
            refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onLeftTop() {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(false);
        }
    }
}
