/*
 * Lists expert articles with pull-to-refresh and paging on scroll. ArticleListPresenterImpl does
 * the loading. It runs reload on create and on each refresh, and loadMore once the user has
 * scrolled down to the last row. It reports back through onArticlesLoaded or onError. allLoaded,
 * taken from each load's finish flag, stops further paging, and tapping a row opens that article
 * in AstroExpertArticleActivity.
 */
package com.cylano.discovery.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.discovery.AppResources;
import com.cylano.discovery.data.model.Article;
import com.cylano.discovery.ui.adapter.ArticleAdapter;
import com.cylano.discovery.ui.presenter.ArticleListPresenter;
import com.cylano.discovery.ui.presenter.impl.ArticleListPresenterImpl;

import java.util.List;

/**
 * Astro expert article list
 */
public class AstroExpertArticleListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener,
        ArticleListPresenter.ArticleListView {
    private ListView listView;
    private SwipeRefreshLayout refreshLayout;
    private ArticleAdapter adapter;
    /**
     * Last finish flag from onArticlesLoaded. Cleared before every reload.
     */
    private boolean allLoaded;

    private ArticleListPresenterImpl presenter;

    /**
     * Start the activity
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AstroExpertArticleListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and the presenter must exist
        // before the scroll listener can fire.
        setContentView(AppResources.LayoutRes.activity_astro_export_list);
        presenter = new ArticleListPresenterImpl(this);
        initViews();

        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });
        presenter.reload();
    }

    private void initViews() {
        setBackButton(AppResources.IdRes.toolbar);

        refreshLayout = (SwipeRefreshLayout) findViewById(AppResources.IdRes.swipe_refresh_layout);

        // set swipe refresh color
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, resourceId points at the color resource that colorPrimary refers
        // to.
        getTheme().resolveAttribute(AppResources.AttrRes.colorPrimary, typedValue, true);
        refreshLayout.setColorSchemeColors(getResources().getColor(typedValue.resourceId));
        refreshLayout.setOnRefreshListener(this);

        // content
        listView = (ListView) findViewById(AppResources.IdRes.list);
        adapter = new ArticleAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Listener-local state: the direction of the last movement, and the index just past
            // the last visible row.
            private boolean scrolledDown = false;
            private int lastFirstVisibleItem = 0;
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // load more only we've scrolled down to the end of the list
                if (scrollState == SCROLL_STATE_IDLE
                        && lastVisibleItem == adapter.getCount()
                        && scrolledDown
                        && !allLoaded) {
                    // Example: with 20 rows, first visible 14 and 6 visible, lastVisibleItem is 20
                    // and matches getCount. An idle stop there after scrolling down loads the next
                    // page unless allLoaded is set. A list that fits on one screen never changes
                    // firstVisibleItem, so it never pages this way.
                    refreshLayout.setRefreshing(true);
                    presenter.loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // check if scrolled
                if (lastFirstVisibleItem < firstVisibleItem) {
                    scrolledDown = true;
                } else if (lastFirstVisibleItem > firstVisibleItem) {
                    scrolledDown = false;
                }

                // Equal positions leave scrolledDown as it was; lastVisibleItem is one past the
                // last visible index.
                lastFirstVisibleItem = firstVisibleItem;
                lastVisibleItem = firstVisibleItem + visibleItemCount;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finish also calls release, so the presenter can be released twice.
        presenter.release();
    }

    @Override
    public void finish() {
        super.finish();
        presenter.release();
    }

    @Override
    public boolean shouldLocalize() {
        // The region flag inherited from BaseActivity decides whether articles are localized.
        return isTaiwanRegion;
    }

    @Override
    public void onArticlesLoaded(List<Article> articles, boolean finish) {
        allLoaded = finish;
        refreshLayout.setRefreshing(false);
        // setArticles replaces the adapter's whole list with a copy, so the list passed here must
        // hold every row to show.
        adapter.setArticles(articles);
    }

    @Override
    public void onError(Throwable e) {
        // allLoaded is left unchanged, so a later scroll to the end can try again.
        refreshLayout.setRefreshing(false);
        Toast.makeText(AstroExpertArticleListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh() {
        // Clearing it first lets paging resume after a fresh reload, even if the old list had
        // reached its end.
        allLoaded = false;
        presenter.reload();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No header rows are added, so the position maps straight to the adapter index.
        Article article = adapter.getArticle(position);
        if (article != null) {
            AstroExpertArticleActivity.start(this, article);
        }
    }
}
