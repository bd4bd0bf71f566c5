/*
 * Runs a one-person star match test: the user enters name, sex and sign in one info view, a
 * presenter looks up matching stars and the first result replaces the input form. As in the friend
 * test, the action button's progress value drives the screen: 0 idle, 50 loading, 100 result
 * shown, -1 error, and each click branches on it. Results reach the activity through onStarsLoaded
 * or onError. The presenter is created in onCreate and released both in finish and in onDestroy.
 */
package com.cylano.discovery.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cylano.share.ActivityHelper;
import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.discovery.AppResources;
import com.cylano.discovery.data.model.MatchRequest;
import com.cylano.discovery.data.model.StarMatchResult;
import com.cylano.discovery.ui.presenter.StarMatchPresenter;
import com.cylano.discovery.ui.presenter.impl.StarMatchPresenterImpl;
import com.cylano.discovery.ui.view.MatchTestInfoView;
import com.cylano.discovery.ui.view.MatchTestResultView;
import com.dd.CircularProgressButton;

import java.util.ArrayList;

public class DiscoveryMatchStarActivity extends BaseActivity implements StarMatchPresenter.StarMatchView {

    private StarMatchPresenter starPresenter;


    private View inputLayout;
    private MatchTestResultView resultLayout;
    private MatchTestInfoView selfInfoView;

    private CircularProgressButton shareButton;
    private CircularProgressButton actionButton;


    public static void start(Context context) {
        context.startActivity(new Intent(context, DiscoveryMatchStarActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.activity_discovery_match_star);

        starPresenter = new StarMatchPresenterImpl(this);

        initViews();
    }


    @Override
    public void finish() {
        super.finish();
        // Release happens as soon as finish is called; onDestroy also calls onRelease on the same
        // presenter.
        starPresenter.onRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (starPresenter != null)
            starPresenter.onRelease();
    }

    private void initViews() {
        setBackButton(AppResources.IdRes.toolbar);

        inputLayout = findViewById(AppResources.IdRes.match_test_input_layout);
        resultLayout = (MatchTestResultView) findViewById(AppResources.IdRes.match_test_reslut_layout);
        selfInfoView = (MatchTestInfoView) findViewById(AppResources.IdRes.my_match_info_layout);
        // Must match the code checked in onActivityResult so the picked sign reaches this view.
        selfInfoView.setRequestCode(4097);


        shareButton = (CircularProgressButton) findViewById(AppResources.IdRes.cb_match_share);
        shareButton.setIndeterminateProgressMode(false);
        shareButton.setEnabled(false);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the friend test, the capture is taken without changing the title.
                getShareHelper().setImage(ActivityHelper.captureView(getWindow().getDecorView(), 0)).prepareContent().share();
            }
        });


        actionButton = (CircularProgressButton) findViewById(AppResources.IdRes.cb_match_action);
        actionButton.setIndeterminateProgressMode(true);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                // Only one info view is validated, since the second name on the result comes from
                // the presenter's data.
                final int progress = actionButton.getProgress();
                if (progress == 0) {
                    // idle: validate input and start the test
                    if (selfInfoView.validateInput(AppResources.StringRes.match_self_text)) {

                        // Locking input here and setting 50 below turns further taps into the
                        // processing toast until a callback changes the progress.
                        selfInfoView.setEnabled(false);
                        shareButton.setEnabled(false);

                        MatchRequest request = buildRequest();

                        starPresenter.loadMatchTest(request);
                        actionButton.setProgress(50);
                    }
                } else if (progress == 100) {
                    // back to input
                    selfInfoView.setEnabled(true);

                    actionButton.setProgress(0);

                    inputLayout.setVisibility(View.VISIBLE);
                    resultLayout.setVisibility(View.GONE);
                    shareButton.setEnabled(false);

                } else if (progress == 50) {
                    //loading toast
                    Toast.makeText(DiscoveryMatchStarActivity.this, AppResources.StringRes.match_test_processing_text, Toast.LENGTH_SHORT).show();

                } else {
                    // Reached for -1 from onError or any other value; only the input is unlocked
                    // because the form was never hidden.
                    selfInfoView.setEnabled(true);
                    actionButton.setProgress(0);
                }
            }
        });

    }


    private MatchRequest buildRequest() {
        MatchRequest request = new MatchRequest();

        //input data from self input layout
        request.otherName = selfInfoView.getName();
        request.otherSex = selfInfoView.isMale() ? MatchRequest.SEX_MALE : MatchRequest.SEX_FEMALE;
        request.otherAstroId = selfInfoView.getAstroType().code;
        return request;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results and other request codes leave the view unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4097) {
                selfInfoView.setAstroFromIntent(data);
            }
        }
    }


    @Override
    public void onStarsLoaded(ArrayList<StarMatchResult> starMatchResults) {
        // The form is swapped for the result layout even when the list is null or empty; then
        // nothing is filled in and share stays disabled, yet the next tap still returns to input
        // because progress is 100.
        actionButton.setProgress(100);
        inputLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);

        if (starMatchResults != null && !starMatchResults.isEmpty()) {
            // Only the first entry is displayed, and its realname fills the second name slot.
            final StarMatchResult matchResult = starMatchResults.get(0);
            resultLayout.showResult(selfInfoView.getName(), matchResult.realname, matchResult, AppResources.StringRes.match_test_star_test);
            shareButton.setEnabled(true);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Error state; the next tap goes to the reset branch of the click handler.
        actionButton.setProgress(-1);

    }
}
