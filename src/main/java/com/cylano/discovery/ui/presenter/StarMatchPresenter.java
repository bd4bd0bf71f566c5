/*
 * Contract for running a star match test from a MatchRequest, handing a list of StarMatchResult or
 * an error to StarMatchView, with onRelease as teardown.
 */
package com.cylano.discovery.ui.presenter;

import com.cylano.discovery.data.model.MatchRequest;
import com.cylano.discovery.data.model.StarMatchResult;

import java.util.ArrayList;

public interface StarMatchPresenter {

    void loadMatchTest(MatchRequest request);

    void onRelease();

    interface StarMatchView {

        void onStarsLoaded(ArrayList<StarMatchResult> stars);

        void onError(Throwable e);
    }
}
