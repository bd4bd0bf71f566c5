/*
 * Sends a MatchRequest to the star match endpoint and hands the resulting list of StarMatchResult,
 * or the error, to StarMatchView on the main thread. The request is built and sent on the io
 * scheduler, and ApiClient.unwrap turns the ApiResponse stream into one of the list type.
 * onRelease cancels the request only while it is still running.
 */
package com.cylano.discovery.ui.presenter.impl;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.Subscription;
import com.cylano.discovery.api.ExpertApi;
import com.cylano.discovery.data.model.MatchRequest;
import com.cylano.discovery.data.model.StarMatchResult;
import com.cylano.discovery.ui.presenter.StarMatchPresenter;
import com.cylano.usercenter.data.model.ApiResponse;
import com.cylano.usercenter.utils.ApiClient;

import java.util.ArrayList;

public class StarMatchPresenterImpl implements StarMatchPresenter {
    private Subscription subscription;
    private StarMatchPresenter.StarMatchView callback;

    public StarMatchPresenterImpl(StarMatchPresenter.StarMatchView callback) {
        this.callback = callback;
    }

    @Override
    public void loadMatchTest(MatchRequest request) {
        // As with friend matching, a new call overwrites the field without cancelling an earlier
        // request, so onRelease stops only the last one.
        subscription = ApiClient.unwrap(Observable.just(request)
                .flatMap(new Func1<MatchRequest, Observable<ApiResponse<ArrayList<StarMatchResult>>>>() {
                    @Override
                    public Observable<ApiResponse<ArrayList<StarMatchResult>>> call(MatchRequest request) {
                        return ApiClient.getRetrofit().create(ExpertApi.class).getMatchTestWithStar(request, 1);
                    }
                })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ArrayList<StarMatchResult>>() {
            @Override
            public void call(ArrayList<StarMatchResult> starMatchResults) {
                if (callback != null) {
                    // The list goes to the view as received, with no null or empty check, so the
                    // view has to handle both.
                    callback.onStarsLoaded(starMatchResults);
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
        // The field is cleared only inside this branch, so it remains set once the request has ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
