/*
 * Runs a friend compatibility test: the user enters name, sex and sign for themselves and a friend
 * in two info views, and a presenter loads a result that replaces the input form. The action
 * button's progress value is the screen state: 0 is idle input, 50 is a request in flight, 100 is
 * a result on screen and -1 is set on error. Each click reads that value to decide whether to
 * start, reset or only report ongoing work, and the presenter callbacks move it forward. The
 * presenter is created in onCreate before the views are wired and is released in onDestroy.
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
import com.cylano.discovery.data.model.MatchResult;
import com.cylano.discovery.ui.presenter.FriendMatchPresenter;
import com.cylano.discovery.ui.presenter.impl.FriendMatchPresenterImpl;
import com.cylano.discovery.ui.view.MatchTestInfoView;
import com.cylano.discovery.ui.view.MatchTestResultView;
import com.dd.CircularProgressButton;

public class DiscoveryMatchActivity extends BaseActivity implements FriendMatchPresenter.MatchView {


    /**
     * Built with this activity as its view; results come back through onMatchTestLoaded or
     * onError.
     */
    private FriendMatchPresenter matchPresenter;


    private View inputLayout;
    private MatchTestResultView resultLayout;
    private MatchTestInfoView selfInfoView;
    private MatchTestInfoView friendInfoView;

    private CircularProgressButton shareButton;
    private CircularProgressButton actionButton;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DiscoveryMatchActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.activity_discovery_match);

        matchPresenter = new FriendMatchPresenterImpl(this);

        initViews();
    }

    private void initViews() {
        setBackButton(AppResources.IdRes.toolbar);

        inputLayout = findViewById(AppResources.IdRes.match_test_input_layout);
        resultLayout = (MatchTestResultView) findViewById(AppResources.IdRes.match_test_reslut_layout);
        selfInfoView = (MatchTestInfoView) findViewById(AppResources.IdRes.my_match_info_layout);
        friendInfoView = (MatchTestInfoView) findViewById(AppResources.IdRes.friend_match_info_layout);
        // These codes must equal the ones checked in onActivityResult, which hands returned data
        // to the view that owns the code; giving both views 4097 would send the friend's pick to
        // the self view.
        selfInfoView.setRequestCode(4097);
        friendInfoView.setRequestCode(4098);
        friendInfoView.setTitle(getString(AppResources.StringRes.match_friend_title_text));

        shareButton = (CircularProgressButton) findViewById(AppResources.IdRes.cb_match_share);
        shareButton.setIndeterminateProgressMode(false);
        // Share is enabled only in onMatchTestLoaded, so it can be used only while a result is on
        // screen.
        shareButton.setEnabled(false);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appendAppNameToTitle();
                // The decor view is captured between the two title calls, so the image includes
                // whatever appendAppNameToTitle set, and restoreTitle runs only after sharing has
                // been started.
                getShareHelper().setImage(ActivityHelper.captureView(getWindow().getDecorView(), 0)).prepareContent().share();
                restoreTitle();
            }
        });


        actionButton = (CircularProgressButton) findViewById(AppResources.IdRes.cb_match_action);
        actionButton.setIndeterminateProgressMode(true);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();

                // A tap after a result arrived reads 100 and resets the form instead of sending
                // another request.
                final int progress = actionButton.getProgress();
                if (progress == 0) {
                    // idle: validate input and start the test
                    if (selfInfoView.validateInput(AppResources.StringRes.match_self_text)
                            && friendInfoView.validateInput(AppResources.StringRes.match_friend_text)) {

                        // Inputs and share are locked before the request so the values cannot
                        // change while it runs; the 50 set afterwards turns further taps into the
                        // processing toast.
                        selfInfoView.setEnabled(false);
                        friendInfoView.setEnabled(false);
                        shareButton.setEnabled(false);

                        MatchRequest request = buildRequest();
                        matchPresenter.loadMatchTest(request);
                        actionButton.setProgress(50);
                    }
                } else if (progress == 100) {
                    // back to input
                    selfInfoView.setEnabled(true);
                    friendInfoView.setEnabled(true);

                    actionButton.setProgress(0);

                    inputLayout.setVisibility(View.VISIBLE);
                    resultLayout.setVisibility(View.GONE);
                    shareButton.setEnabled(false);

                } else if (progress == 50) {
                    //loading toast
                    Toast.makeText(DiscoveryMatchActivity.this, AppResources.StringRes.match_test_processing_text, Toast.LENGTH_SHORT).show();

                } else {
                    // Reached for any other value, such as the -1 from onError; only the inputs
                    // are unlocked, because the input layout was never hidden and share stayed
                    // disabled since the start tap.
                    actionButton.setProgress(0);
                    selfInfoView.setEnabled(true);
                    friendInfoView.setEnabled(true);

                }
            }
        });

    }


    private MatchRequest buildRequest() {
        MatchRequest request = new MatchRequest();

        //input data from self input layout
        request.myName = selfInfoView.getName();
        // Anything not reported as male is sent as female.
        request.mySex = selfInfoView.isMale() ? MatchRequest.SEX_MALE : MatchRequest.SEX_FEMALE;
        request.myAstroId = selfInfoView.getAstroType().code;


        //input data from friend input layout
        request.otherName = friendInfoView.getName();
        request.otherSex = friendInfoView.isMale() ? MatchRequest.SEX_MALE : MatchRequest.SEX_FEMALE;
        request.otherAstroId = friendInfoView.getAstroType().code;
        return request;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter that holds this activity as its view.
        matchPresenter.onRelease();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, and unknown request codes leave
        // both views unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4097) {
                selfInfoView.setAstroFromIntent(data);
            } else if (requestCode == 4098) {
                friendInfoView.setAstroFromIntent(data);
            }
        }

    }

    @Override
    public void onMatchTestLoaded(MatchResult matchResult) {
        // Setting 100 makes the next action tap return to input; the names shown are read from the
        // info views, which stay disabled while the request runs.
        actionButton.setProgress(100);
        resultLayout.showResult(selfInfoView.getName(), friendInfoView.getName(), matchResult, AppResources.StringRes.match_test_friend_test);
        inputLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        shareButton.setEnabled(true);
    }

    @Override
    public void onError(Throwable throwable) {
        // Puts the button into its error state, so the next tap falls to the reset branch of the
        // click handler.
        actionButton.setProgress(-1);
    }
}
