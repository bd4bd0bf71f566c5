/*
 * Contract for loading an AstroExpert by author id, with ArticleView receiving the expert or the
 * error.
 */
package com.cylano.discovery.ui.presenter;

import com.cylano.discovery.data.model.AstroExpert;

public interface ExpertPresenter {

    interface ArticleView {

        void onExpertLoaded(AstroExpert expert);

        void onError(Throwable e);
    }

    void loadExpert(long authorId);

    void onRelease();
}
