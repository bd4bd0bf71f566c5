/*
 * Shows one expert's card and that expert's articles, with pull-to-refresh and paging on scroll.
 * The expert arrives as a parcel under astro.expert from start. Its authorId drives every
 * presenter call: reloadFrom on create and on refresh, and loadMoreFrom at the end of the list.
 * Results return through onArticlesLoaded or onError, and allLoaded, taken from each load's finish
 * flag, gates paging. A null intent finishes the screen without loading.
 */
package com.cylano.discovery.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.commonresource.util.UiUtils;
import com.cylano.discovery.AppResources;
import com.cylano.discovery.data.model.Article;
import com.cylano.discovery.data.model.AstroExpert;
import com.cylano.discovery.ui.adapter.ArticleAdapter;
import com.cylano.discovery.ui.presenter.ArticleListPresenter;
import com.cylano.discovery.ui.presenter.impl.ArticleListPresenterImpl;
import com.cylano.discovery.ui.view.ExpertInfoView;

import java.util.List;

/**
 * Astro expert home page
 */
public class AstroExpertHomeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener,
        ArticleListPresenter.ArticleListView {
    private ExpertInfoView expertInfoView;
    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private ArticleAdapter adapter;

    private AstroExpert expert;
    private ArticleListPresenterImpl presenter;
    private boolean allLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            // The card shows this parcel data as it is; this screen does not fetch the author
            // again.
            expert = intent.getParcelableExtra("astro.expert");
            setContentView(AppResources.LayoutRes.activity_astro_expert_home);
            // expert must be set before initViews hands it to the card, and the presenter and
            // views must exist before reloadFrom runs.
            presenter = new ArticleListPresenterImpl(this);
            initViews();

            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(true);
                }
            });
            presenter.reloadFrom(expert.authorId);
        } else {
            finish();
        }
    }

    public static void start(Context context, AstroExpert expert) {
        Intent intent = new Intent(context, AstroExpertHomeActivity.class);
        intent.putExtra("astro.expert", expert);
        context.startActivity(intent);
    }

    private void initViews() {
        setBackButton(AppResources.IdRes.toolbar);

        // set swipe refresh color
        refreshLayout = (SwipeRefreshLayout) findViewById(AppResources.IdRes.swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        UiUtils.setSwipeRefreshColors(this, refreshLayout);

        // handle expert info
        expertInfoView = (ExpertInfoView) findViewById(AppResources.IdRes.expert_info_layout);
        expertInfoView.setExpertInfo(expert);

        // content
        listView = (ListView) findViewById(AppResources.IdRes.expert_article_list);
        // false hides the author row, since every article here is loaded by this one expert's id.
        adapter = new ArticleAdapter(this, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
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
                    // Example: with 8 rows and 5 visible from index 3, lastVisibleItem is 8 and
                    // equals getCount. An idle stop after scrolling down then requests the next
                    // page for the same authorId, unless allLoaded is set.
                    refreshLayout.setRefreshing(true);
                    presenter.loadMoreFrom(expert.authorId);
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

                lastFirstVisibleItem = firstVisibleItem;
                // One past the last visible index; equal first positions above keep the earlier
                // direction.
                lastVisibleItem = firstVisibleItem + visibleItemCount;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Cleared before reloading so paging works again on the new list.
        allLoaded = false;
        presenter.reloadFrom(expert.authorId);
    }

    @Override
    public boolean shouldLocalize() {
        // The inherited region flag answers the view contract's localization question.
        return isTaiwanRegion;
    }

    @Override
    public void onArticlesLoaded(List<Article> articles, boolean finish) {
        allLoaded = finish;
        refreshLayout.setRefreshing(false);
        // setArticles swaps in a copy of the given list, so that list must hold every row to show.
        adapter.setArticles(articles);
    }

    @Override
    public void onError(Throwable e) {
        // allLoaded is untouched, so scrolling to the end again retries.
        refreshLayout.setRefreshing(false);
        Toast.makeText(AstroExpertHomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // No header rows are added, so the click position is the adapter index.
        Article article = adapter.getArticle(position);
        if (article != null) {
            AstroExpertArticleActivity.start(this, article);
        }
    }
}
