/*
 * Runs a two-page account editor: a base-info fragment declared in the layout, then a profile
 * fragment added on demand, both fed the one UserInfo this activity holds. pageState tracks the
 * page and drives the toolbar back button, the next button and the restore path in setupViews. The
 * page and the UserInfo survive recreation through the saved-state bundle. On the profile page the
 * next button sends the UserInfo for the session's uid and closes the screen on success.
 */
package com.cylano.usercenter.ui.activity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.usercenter.AppResources;
import com.cylano.usercenter.R;
import com.cylano.usercenter.UserSessionManager;
import com.cylano.usercenter.api.UserApi;
import com.cylano.usercenter.data.model.ApiResponse;
import com.cylano.usercenter.data.model.UserInfo;
import com.cylano.usercenter.ui.fragment.EditUserBaseInfoFragment;
import com.cylano.usercenter.ui.fragment.profile.EditUserProfileFragment;
import com.cylano.usercenter.utils.ApiClient;

import java.util.concurrent.Callable;

public class AccountEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 0 shows the base-info page and 1 the profile page; no other value is set here.
     */
    private int pageState = 0;
    private EditUserBaseInfoFragment baseInfoFragment;
    private EditUserProfileFragment profileFragment;
    /**
     * The one instance handed to both fragments and sent by saveUserInfo, so whatever it holds at
     * save time is what the server receives.
     */
    private UserInfo userInfo = new UserInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.center_activity_account_edit);

        // On recreation the page and the user info come back from the bundle written in
        // onSaveInstanceState, before setupViews hands them to the fragments.
        if(savedInstanceState != null) {
            pageState = savedInstanceState.getInt("page_state");
            userInfo = savedInstanceState.getParcelable("user_info");
        }
        setupViews();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page_state", pageState);
        // UserInfo parcels only its own fields, so inherited UserSettings values do not survive
        // this round trip.
        outState.putParcelable("user_info", userInfo);
    }

    private void setupViews() {
        setupToolbar(AppResources.IdRes.toolbar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back on the base page leaves the screen. Back on the profile page only swaps the
                // fragments and resets pageState, so the profile fragment stays added but hidden.
                if (pageState == 0) {
                    finish();
                } else if (pageState == 1) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(profileFragment);
                    transaction.show(baseInfoFragment);
                    // commitAllowingStateLoss lets the swap go through even after state has been
                    // saved, but the change can then be dropped if the activity is restored.
                    transaction.commitAllowingStateLoss();
                    pageState = 0;
                }
            }
        });

        findViewById(AppResources.IdRes.btn_next).setOnClickListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The base fragment comes from the layout and is found by id. The profile fragment is
        // added at runtime and found by the class-name tag that showProfileFragment gives it; it
        // is null if it was never added.
        baseInfoFragment = (EditUserBaseInfoFragment) fragmentManager.findFragmentById(AppResources.IdRes.fragment_edit_base_info);
        profileFragment = (EditUserProfileFragment) fragmentManager.findFragmentByTag(EditUserProfileFragment.class.getName());
        baseInfoFragment.setUserInfo(userInfo);

        if (pageState == 1) {
            // The restored profile page rebuilds its rows from the restored user info.
            profileFragment.setUserInfo(userInfo);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.hide(baseInfoFragment);
            transaction.commitAllowingStateLoss();
        } else {
            // On the base page, a restored profile fragment is given the user info again and
            // hidden, so only the base page shows and the next click can show it.
            if (profileFragment != null && profileFragment.isAdded()) {
                profileFragment.setUserInfo(userInfo);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(profileFragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == AppResources.IdRes.btn_next) {
            if (pageState == 0) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(baseInfoFragment);

                // On first use showProfileFragment adds the profile fragment to this same
                // transaction, so the hide, add and show commit together.
                showProfileFragment(fragmentManager, transaction);
                transaction.show(profileFragment);
                transaction.commitAllowingStateLoss();
                pageState = 1;
            } else if (pageState == 1) {
                // On the profile page the button saves instead of navigating. The progress dialog
                // stays up until one of the save callbacks dismisses it.
                showProgressWithMessage(AppResources.StringRes.center_updating_account_info);
                saveUserInfo();
            }
        }
    }

    /**
     * Sends the edited info for the logged-in user on a worker thread. On success the screen
     * closes; on failure it stays open for another attempt, as the login screen does.
     */
    private void saveUserInfo() {
        // The uid is read from the stored LoginInfo on the main thread before the request starts;
        // with no session it is null.
        final String uid = UserSessionManager.getInstance().getSessionUid();
        final UserApi userApi = ApiClient.getRetrofit().create(UserApi.class);
        // fromCallable defers the blocking Retrofit call until subscription, and subscribeOn(io)
        // runs it off the main thread. ApiClient.unwrap turns the reply stream into the String
        // that the success action receives.
        ApiClient.unwrap(Observable.fromCallable(new Callable<ApiResponse<String>>() {
            @Override
            public ApiResponse<String> call() {
                return userApi.setUserInfo(uid, userInfo);
            }
        })).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        dismissProgressDialog();
                        Toast.makeText(AccountEditActivity.this, R.string.center_account_info_saved, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failure only closes the dialog and logs the error; pageState stays 1, so
                        // the next button tries the save again.
                        dismissProgressDialog();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Finds or creates the profile fragment. When the fragment manager does not hold one yet, it
     * adds the fragment to content_layout in the caller's transaction under its class-name tag,
     * which setupViews later uses to find it.
     */
    private void showProfileFragment(FragmentManager fragmentManager, FragmentTransaction transaction) {

        Fragment fragment = fragmentManager.findFragmentByTag(EditUserProfileFragment.class.getName());
        if (fragment == null) {
            // A fragment created earlier but not found by tag is reused rather than built twice.
            if (profileFragment == null) {
                profileFragment = EditUserProfileFragment.newInstance();
            }

        } else {
            profileFragment = (EditUserProfileFragment) fragment;
        }

        // The user info is set before the add, so the fragment has it whether it is new or reused.
        profileFragment.setUserInfo(userInfo);
        if (fragment == null) {
            transaction.add(AppResources.IdRes.content_layout, profileFragment, EditUserProfileFragment.class.getName());
        }
    }

}
