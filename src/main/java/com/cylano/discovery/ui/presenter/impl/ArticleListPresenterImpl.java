/*
 * Loads articles 10 per request, for all authors when the author id is -1 or for one author
 * otherwise, and collects every loaded page in one list. reload and reloadFrom empty the list and
 * reset the cursor before fetching, while loadMore and loadMoreFrom continue from lastId. Each
 * load cancels the one before it, so one request runs at a time. Results reach the view on the
 * main thread as the whole collected list, plus a flag that is set when the last page was short.
 */
package com.cylano.discovery.ui.presenter.impl;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.Subscription;
import com.cylano.discovery.api.ExpertApi;
import com.cylano.discovery.data.model.Article;
import com.cylano.discovery.ui.presenter.ArticleListPresenter;
import com.cylano.usercenter.data.model.ApiResponse;
import com.cylano.usercenter.utils.ApiClient;

import java.util.ArrayList;
import java.util.List;

public class ArticleListPresenterImpl implements ArticleListPresenter {
    private Subscription subscription;
    /**
     * Id of the last article in the latest non-empty page, which loadMore passes as the starting
     * point of the next request.
     */
    private long lastId = 0L;
    private List<Article> articles = new ArrayList<>();
    private ArticleListPresenter.ArticleListView callback;

    public ArticleListPresenterImpl(ArticleListPresenter.ArticleListView callback) {
        this.callback = callback;
    }

    public void release() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void reload() {
        reloadFrom(-1);
    }

    public void reloadFrom(final long authorId) {
        lastId = 0;
        articles.clear();
        loadArticles(authorId, 1);
    }

    public void loadMore() {
        loadMoreFrom(-1l);
    }

    public void loadMoreFrom(final long authorId) {
        loadArticles(authorId, lastId);
    }

    private void loadArticles(final long authorId, long fromId) {
        // A load still running is dropped, so its page can't land in the list of this one.
        release();
        final ExpertApi api = ApiClient.getRetrofit().create(ExpertApi.class);
        subscription = ApiClient.unwrap(Observable.just(fromId)
                .flatMap(new Func1<Long, Observable<ApiResponse<ArrayList<Article>>>>() {
                    @Override
                    public Observable<ApiResponse<ArrayList<Article>>> call(Long last) {
                        // -1 picks the overload without an author argument, and any other value is
                        // sent as the author id.
                        return authorId == -1 ? api.getAstroExpertArticleList(10, last) : api.getAstroExpertArticleList(10, last, authorId);
                    }
                })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ArrayList<Article>>() {
            @Override
            public void call(ArrayList<Article> page) {
                boolean finish = false;
                // A null page leaves the list and the cursor unchanged, and the list is still
                // reported with finish false.
                if (page != null) {
                    if (callback != null && callback.shouldLocalize()) {
                        for (Article article : page) {
                            article.localizeFields();
                        }
                    }
                    articles.addAll(page);
                    int size = page.size();
                    if (size > 0) {
                        lastId = page.get(size - 1).id;
                    }
                    // Fewer items than the 10 requested means the end: 4 items give finish true,
                    // while exactly 10 leaves it false.
                    if (size < 10) {
                        finish = true;
                    }
                }
                if (callback != null) {
                    callback.onArticlesLoaded(articles, finish);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (callback != null) {
                    callback.onError(throwable);
                }
            }
        });
    }
}
