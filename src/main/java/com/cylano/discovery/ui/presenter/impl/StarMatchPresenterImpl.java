package com.cylano.discovery.ui.presenter.impl;

import c.f_2;
import com.cylano.discovery.api.ExpertApi;
import com.cylano.discovery.data.model.MatchRequest;
import com.cylano.discovery.data.model.StarMatchResult;
import com.cylano.discovery.ui.presenter.StarMatchPresenter;
import com.cylano.usercenter.data.model.ApiResponse;
import com.cylano.usercenter.utils.ApiClient;

import java.util.ArrayList;

public class StarMatchPresenterImpl implements StarMatchPresenter {
    private f_2 subscription;
    private StarMatchPresenter.StarMatchView callback;

    public StarMatchPresenterImpl(StarMatchPresenter.StarMatchView callback) {
        this.callback = callback;
    }

    @Override
    public void loadMatchTest(MatchRequest request) {
        subscription = ApiClient.unwrap(c.a_2.aN(request)
                .b(new c.c.c_2<MatchRequest, c.a_2<ApiResponse<ArrayList<StarMatchResult>>>>() {
                    @Override
                    public c.a_2<ApiResponse<ArrayList<StarMatchResult>>> ae(MatchRequest request) {
                        // Besides the request, the call takes the fixed argument 1.
                        return ApiClient.getRetrofit().create(ExpertApi.class).getMatchTestWithStar(request, 1);
                    }
                })).b(c.g.d_2.AH()).a(c.a.a.a_2.zD()).a(new c.c.b_2<ArrayList<StarMatchResult>>() {
            @Override
            public void call(ArrayList<StarMatchResult> starMatchResults) {
                if (callback != null) {
                    // The list is handed over exactly as the chain delivered it, without being
                    // copied or checked for null.
                    callback.onStarsLoaded(starMatchResults);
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
        // The field is cleared only inside this branch, so it remains set when ic() is false.
        if (subscription != null && subscription.ic()) {
            subscription.ie();
            subscription = null;
        }
    }
}
