/*
 * Contract for running a match test from a MatchRequest and handing one MatchResult or an error to
 * MatchView, with onRelease as the teardown hook.
 */
package com.cylano.discovery.ui.presenter;

import com.cylano.discovery.data.model.MatchRequest;
import com.cylano.discovery.data.model.MatchResult;

public interface FriendMatchPresenter {

    void loadMatchTest(MatchRequest request);

    void onRelease();

    interface MatchView {

        void onMatchTestLoaded(MatchResult result);

        void onError(Throwable e);
    }
}
