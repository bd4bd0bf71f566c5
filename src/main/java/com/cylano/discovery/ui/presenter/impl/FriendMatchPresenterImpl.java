package com.cylano.discovery.ui.presenter.impl;

import c.f_2;
import com.cylano.discovery.api.ExpertApi;
import com.cylano.discovery.data.model.MatchRequest;
import com.cylano.discovery.data.model.MatchResult;
import com.cylano.discovery.ui.presenter.FriendMatchPresenter;
import com.cylano.usercenter.data.model.ApiResponse;
import com.cylano.usercenter.utils.ApiClient;

public class FriendMatchPresenterImpl implements FriendMatchPresenter {
    private f_2 subscription;
    private FriendMatchPresenter.MatchView callback;

    public FriendMatchPresenterImpl(FriendMatchPresenter.MatchView callback) {
        this.callback = callback;
    }

    @Override
    public void loadMatchTest(MatchRequest request) {
        // The subscription is stored for onRelease; one is created per call.
        subscription = ApiClient.unwrap(c.a_2.aN(request)
                .b(new c.c.c_2<MatchRequest, c.a_2<ApiResponse<MatchResult>>>() {
                    @Override
                    public c.a_2<ApiResponse<MatchResult>> ae(MatchRequest request) {
                        return ApiClient.getRetrofit().create(ExpertApi.class).getMatchTestWithFriend(request);
                    }
                })).b(c.g.d_2.AH()).a(c.a.a.a_2.zD()).a(new c.c.b_2<MatchResult>() {
            @Override
            public void call(MatchResult matchResult) {
                if (callback != null) {
                    callback.onMatchTestLoaded(matchResult);
                }
            }
        }, new c.c.b_2<Throwable>() {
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
        // The field is set to null only when ic() was true. Otherwise it keeps the old reference.
        if (subscription != null && subscription.ic()) {
            subscription.ie();
            subscription = null;
        }
    }
}
