package com.cylano.discovery.ui.presenter;

import com.cylano.discovery.data.model.Article;

import java.util.List;

public interface ArticleListPresenter {

    interface ArticleListView {

        /**
         * When true, each newly loaded article is passed through localizeFields before it is added.
         */
        boolean shouldLocalize();

        /**
         * articles holds every page loaded since the last reload, not just the newest one. finish
         * is true once a page comes back with fewer than 10 items.
         */
        void onArticlesLoaded(List<Article> articles, boolean finish);

        void onError(Throwable e);
    }
}
