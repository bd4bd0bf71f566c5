/*
 * Loads one AstroExpert by author id, preferring a locally saved copy and falling back to the
 * network. A stored expert younger than one day is emitted as it is. Otherwise the API is asked
 * for that single id, and the first returned expert is stamped with the current time and saved, so
 * later calls within the day skip the network. The lookup and the request run on the io scheduler,
 * and the view is called on the main thread.
 */
package com.cylano.discovery.ui.presenter.impl;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.Subscription;
import com.cylano.discovery.api.ExpertApi;
import com.cylano.discovery.data.model.AstroExpert;
import com.cylano.discovery.data.model.ExpertIdsRequest;
import com.cylano.discovery.ui.presenter.ExpertPresenter;
import com.cylano.usercenter.utils.ApiClient;

import java.util.ArrayList;

public class ExpertPresenterImpl implements ExpertPresenter {
    private Subscription subscription;
    private ExpertPresenter.ArticleView callback;

    public ExpertPresenterImpl(ExpertPresenter.ArticleView callback) {
        this.callback = callback;
    }

    @Override
    public void loadExpert(long authorId) {
        // A previous subscription still running is cancelled. The field is then
        // replaced by the new chain either way.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        subscription = Observable.just(authorId).flatMap(new Func1<Long, Observable<AstroExpert>>() {
            @Override
            public Observable<AstroExpert> call(Long id) {
                // This lookup runs on the io thread, because subscribeOn applies to the whole
                // chain including this flatMap.
                final AstroExpert expert = AstroExpert.findByAuthorId(id);
                // UPDATE LATEST EXPERT INFO ONE DAY.
                if (expert != null && System.currentTimeMillis() - expert.saveTime <= 86400000L) {
                    return Observable.just(expert);
                } else {
                    ExpertIdsRequest request = new ExpertIdsRequest();
                    request.ids = new long[]{id};
                    return ApiClient.unwrap(
                            ApiClient.getRetrofit().create(ExpertApi.class)
                                    .getAstroExperts(request))
                            .filter(new Func1<ArrayList<AstroExpert>, Boolean>() {
                                @Override
                                public Boolean call(ArrayList<AstroExpert> astroExperts) {
                                    return astroExperts != null && astroExperts.size() > 0;
                                }
                            })
                            .map(new Func1<ArrayList<AstroExpert>, AstroExpert>() {
                                @Override
                                public AstroExpert call(ArrayList<AstroExpert> astroExperts) {
                                    AstroExpert expert = astroExperts.get(0);
                                    // The freshness check above compares against saveTime, so it
                                    // has to be set before save.
                                    expert.saveTime = System.currentTimeMillis();
                                    expert.save();
                                    return expert;
                                }
                            });
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<AstroExpert>() {
                    @Override
                    public void call(AstroExpert expert) {
                        if (callback != null) {
                            callback.onExpertLoaded(expert);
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

    @Override
    public void onRelease() {
        // Unlike the other presenters, the field is cleared even when the request has ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }
}
