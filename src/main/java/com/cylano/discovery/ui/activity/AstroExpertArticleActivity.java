/*
 * Shows one expert article together with its author card. onCreate reads the article id and a
 * reduced author from the extras written by start, and finishes at once when no id arrives. It
 * then requests the article through ExpertApi and the full author through ExpertPresenter. Article
 * results come back on the main thread to showArticle or showError. The author arrives in
 * onExpertLoaded and replaces the intent-built expert that the home button passes on.
 * Pull-to-refresh repeats both requests, and finish and onDestroy both cancel the article request
 * and release the presenter.
 */
package com.cylano.discovery.ui.activity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.commonresource.util.UiUtils;
import com.cylano.discovery.AppResources;
import com.cylano.discovery.api.ExpertApi;
import com.cylano.discovery.data.model.ArticleDetail;
import com.cylano.discovery.data.model.AstroExpert;
import com.cylano.discovery.data.model.Article;
import com.cylano.discovery.ui.presenter.ExpertPresenter;
import com.cylano.discovery.ui.presenter.impl.ExpertPresenterImpl;
import com.cylano.discovery.ui.view.ExpertInfoView;
import com.cylano.usercenter.data.model.ApiResponse;
import com.cylano.usercenter.utils.ApiClient;

public class AstroExpertArticleActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener,
        ExpertPresenter.ArticleView{
    /**
     * -1 marks that no article id was passed; onCreate finishes when it sees it.
     */
    private long articleId = -1;

    private TextView titleView;
    private TextView contentView;
    private SwipeRefreshLayout refreshLayout;
    private ExpertInfoView expertInfoView;

    private ExpertPresenter presenter;
    /**
     * Starts as a copy of the intent extras, without remark, until onExpertLoaded replaces it.
     */
    private AstroExpert expert;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent intent = getIntent();
        if (intent != null) {
            // These extra keys must match the ones put by start.
            articleId = intent.getLongExtra("astro.expert.article.id", -1);

            expert = new AstroExpert();
            expert.authorId = intent.getLongExtra("astro.expert.id", -1);
            expert.author = intent.getStringExtra("astro.expert.name");
            expert.ico = intent.getStringExtra("astro.expert.face");
            expert.praises = intent.getIntExtra("astro.expert.praises", 0);
        }

        // Also covers a null intent, where articleId stays -1 and expert stays null.
        if (articleId == -1) {
            finish();
            return;
        }

        // The presenter and the views must exist before loadData, which touches refreshLayout and
        // calls presenter.loadExpert.
        presenter = new ExpertPresenterImpl(this);
        setContentView(AppResources.LayoutRes.activity_astro_expert_article);
        initViews();

        loadData();
    }

    private void loadData() {
        // Posted to the view's message queue, so the spinner turns on after onCreate returns;
        // fetchArticle starts right away without waiting for it.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });
        fetchArticle();
    }

    private void initViews() {
        // handle top header
        setBackButton(AppResources.IdRes.toolbar);

        // content view of the article
        titleView = (TextView) findViewById(AppResources.IdRes.article_title);
        contentView = (TextView) findViewById(AppResources.IdRes.article_content);
        findViewById(AppResources.IdRes.iv_expert_home).setOnClickListener(this);

        // author info
        expertInfoView = (ExpertInfoView) findViewById(AppResources.IdRes.expert_info_layout);

        refreshLayout = (SwipeRefreshLayout) findViewById(AppResources.IdRes.swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        UiUtils.setSwipeRefreshColors(this, refreshLayout);
    }

    /**
     * Copies the article's id and author fields into the extras that onCreate reads. The author's
     * remark is not among them.
     */
    public static void start(Context context, Article article) {
        Intent intent = new Intent(context, AstroExpertArticleActivity.class);
        intent.putExtra("astro.expert.article.id", article.id);
        intent.putExtra("astro.expert.id", article.authorId);
        intent.putExtra("astro.expert.name", article.author);
        intent.putExtra("astro.expert.praises", article.praises);
        intent.putExtra("astro.expert.face", article.ico);

        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        release();
    }

    @Override
    public void finish() {
        super.finish();
        release();
    }

    /**
     * Can run twice, from finish and then from onDestroy. Nulling subscription makes the second
     * pass skip the old request.
     */
    private void release() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
        // finish() may run from onCreate before the presenter exists
        if (presenter != null) {
            presenter.onRelease();
        }
    }

    private void fetchArticle() {
        // Every call, on create and on each pull-to-refresh, drops a running request, issues a new
        // one and stores it in subscription. The author is fetched alongside, and its result
        // arrives in onExpertLoaded or onError.
        ExpertApi expertApi = ApiClient.getRetrofit().create(ExpertApi.class);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // just(articleId).flatMap places the getAstroExpertArticle call inside the stream on the
        // io scheduler. unwrap yields ArticleDetail values, as the subscriber's type shows.
        // observeOn delivers both callbacks on the main thread, where the views are touched.
        subscription = ApiClient.unwrap(Observable.just(articleId)
                .flatMap(new Func1<Long, Observable<ApiResponse<ArticleDetail>>>() {
                    @Override
                    public Observable<ApiResponse<ArticleDetail>> call(Long id) {
                        return expertApi.getAstroExpertArticle(id);
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArticleDetail>() {
                    @Override
                    public void call(ArticleDetail article) {
                        showArticle(article);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        showError(t);
                    }
                });
        presenter.loadExpert(expert.authorId);
    }

    /**
     * Puts the error message where the article body goes, replacing any text shown before.
     */
    private void showError(Throwable t) {
        refreshLayout.setRefreshing(false);
        contentView.setText(t.getMessage());
    }

    private void showArticle(ArticleDetail article) {
        refreshLayout.setRefreshing(false);
        // A null article only stops the spinner and leaves the earlier text in place.
        if (article != null) {
            // isTaiwanRegion is inherited from BaseActivity. Localization runs before any text is
            // set.
            if (isTaiwanRegion) {
                article.localizeFields();
            }

            titleView.setText(article.title);
            // cont is rendered as HTML; title is set as plain text.
            contentView.setText(Html.fromHtml(article.cont));
        }
    }

    @Override
    public void onRefresh() {
        fetchArticle();
    }

    @Override
    public void onClick(View v) {
        // iv_expert_home is the only view given this listener, so any click opens the home page
        // with the current expert. That expert is the intent-built copy until onExpertLoaded has
        // run.
        AstroExpertHomeActivity.start(AstroExpertArticleActivity.this, expert);
    }

    @Override
    public void onExpertLoaded(AstroExpert astroExpert) {
        if (astroExpert != null && isTaiwanRegion) {
            astroExpert.localizeFields();
        }

        // A null result is stored too and handed to expertInfoView.
        this.expert = astroExpert;
        expertInfoView.setExpertInfo(astroExpert);
    }

    /**
     * Failures of the author load are dropped here; article failures reach showError instead.
     */
    @Override
    public void onError(Throwable e) {

    }
}
