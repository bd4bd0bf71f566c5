/*
 * Sends a MatchRequest to the friend match endpoint and hands the single MatchResult, or the
 * error, to MatchView on the main thread. The request is built and sent on the io scheduler, and
 * ApiClient.unwrap turns the ApiResponse stream into one of MatchResult. onRelease cancels the
 * request if it is still running.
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
import com.cylano.discovery.data.model.MatchResult;
import com.cylano.discovery.ui.presenter.FriendMatchPresenter;
import com.cylano.usercenter.data.model.ApiResponse;
import com.cylano.usercenter.utils.ApiClient;

public class FriendMatchPresenterImpl implements FriendMatchPresenter {
    private Subscription subscription;
    private FriendMatchPresenter.MatchView callback;

    public FriendMatchPresenterImpl(FriendMatchPresenter.MatchView callback) {
        this.callback = callback;
    }

    @Override
    public void loadMatchTest(MatchRequest request) {
        // An earlier request that is still running is not cancelled here; the field is just
        // overwritten, so onRelease can only reach the latest one and an older one may still call
        // the view.
        subscription = ApiClient.unwrap(Observable.just(request)
                .flatMap(new Func1<MatchRequest, Observable<ApiResponse<MatchResult>>>() {
                    @Override
                    public Observable<ApiResponse<MatchResult>> call(MatchRequest request) {
                        return ApiClient.getRetrofit().create(ExpertApi.class).getMatchTestWithFriend(request);
                    }
                })).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<MatchResult>() {
            @Override
            public void call(MatchResult matchResult) {
                // This class never clears callback, so the null check only guards against a null
                // passed to the constructor.
                if (callback != null) {
                    callback.onMatchTestLoaded(matchResult);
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
        // The field is set to null only when a running request was cancelled. Otherwise it keeps the old reference.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
