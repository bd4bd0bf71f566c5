/*
 * Gives app screens shared lifecycle behaviour: each resume and pause reports the page name to
 * analytics, creation reads the region flag and tells the push agent the app started, and
 * finishing or destroying the screen releases the progress dialog and share helper. Toolbar setup,
 * keyboard hiding, title suffixing and an optional share menu item are offered as helpers, and
 * subclasses hook in by overriding getPageName, onShareSelected or onFinish.
 */
package com.cylano.commonresource.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cylano.share.ActivityHelper;
import com.cylano.commonresource.AppResourceIds;
import com.cylano.commonresource.analytics.AnalyticsHelper;
import com.cylano.commonresource.util.UiUtils;
import com.umeng.message.PushAgent;

/**
 * Base for app screens: tracks page analytics, notifies push startup and owns one progress dialog
 * and one share helper.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * When true, the Up action finishes this screen directly instead of using the default parent
     * navigation.
     */
    protected boolean finishOnBack = true;
    protected boolean isTaiwanRegion;

    private CharSequence originalTitle;
    private boolean shareEnabled = false;
    private ActivityHelper shareHelper;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTaiwanRegion = UiUtils.isTaiwanRegion(this);
        PushAgent.getInstance(getApplicationContext()).onAppStart();
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (finishOnBack) {
            finish();
            return true;
        } else {
            return super.onSupportNavigateUp();
        }
    }

    /**
     * Defaults to the class's canonical name, which Java gives as null for anonymous or local
     * classes, so such subclasses should override it.
     */
    protected String getPageName() {
        return getClass().getCanonicalName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.trackPageResume(this, getPageName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsHelper.trackPageLeave(this, getPageName());
    }

    public void setBackButton(int toolbarId) {
        setupToolbar(toolbarId, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Must run after the content view holding toolbarId is set; the toolbar becomes the action bar
     * and its navigation click goes to the given listener instead of the Up handling.
     */
    public void setupToolbar(int toolbarId, View.OnClickListener onClickListener) {
        Toolbar toolbar = (Toolbar) findViewById(toolbarId);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(onClickListener);
    }

    protected void hideKeyboard() {
        try {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when nothing has focus; the resulting exception is
            // swallowed, so the call then does nothing.
            im.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }
    }


    /**
     * Created on first use and released by onFinish; a call after release creates a new helper.
     */
    protected ActivityHelper getShareHelper() {
        if (shareHelper == null) {
            shareHelper = new ActivityHelper(this);
        }
        return shareHelper;
    }

    @Override
    protected void onDestroy() {
        // Both onDestroy and finish reach onFinish; nulling shareHelper makes the second call a
        // no-op.
        super.onDestroy();
        onFinish();
    }

    @Override
    public void finish() {
        super.finish();
        onFinish();
    }

    /**
     * Overrides should call super so the dialog and share helper are still released; this runs
     * once from finish and again from onDestroy, and the null checks make the second pass
     * harmless.
     */
    protected void onFinish() {
        dismissProgressDialog();
        if (shareHelper != null) {
            shareHelper.release();
            shareHelper = null;
        }
    }

    protected void showDefaultProgress() {
        showProgressDialog(0, AppResourceIds.StringRes.progress_text);
    }

    protected void showProgressWithMessage(int message) {
        showProgressDialog(0, message);
    }

    /**
     * A resource id of 0 maps to null text, so showProgressWithMessage(id) gives a dialog with no
     * title.
     */
    protected void showProgressDialog(int title, int message) {
        showProgressDialogWithText(
                title != 0 ? getString(title) : null,
                message != 0 ? getString(message) : null);
    }

    protected void showProgressDialogWithText(String title, String message) {
        // Any earlier dialog is dismissed first, so at most one dialog is held and
        // dismissProgressDialog can always reach it.
        dismissProgressDialog();
        mProgressDialog = ProgressDialog.show(this, title, message);
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    protected void appendAppNameToTitle() {
        // The title before the suffix is kept for restoreTitle; a second call before restoring
        // saves the already-suffixed title.
        originalTitle = getTitle();
        setTitle(originalTitle + " - " + getAppName());
    }

    protected String getAppName() {
        return getString(getAppLabelRes());
    }

    protected int getAppLabelRes() {
        return getApplicationInfo().labelRes;
    }

    protected int getAppIconRes() {
        return getApplicationInfo().icon;
    }

    protected void restoreTitle() {
        // Does nothing unless appendAppNameToTitle stored a non-empty title; clearing it makes a
        // repeated call a no-op.
        if (!TextUtils.isEmpty(originalTitle)) {
            setTitle(originalTitle);
            originalTitle = null;
        }
    }

    protected void onShareSelected() {
    }

    /**
     * The flag is read only when the options menu is created, so a change takes effect at the next
     * menu creation.
     */
    protected void setShareMenuEnabled(boolean enable) {
        shareEnabled = enable;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (shareEnabled) {
            getMenuInflater().inflate(AppResourceIds.MenuRes.menu_share, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share and home are consumed here, with home finishing like the Up handler; every other
        // id goes to the default handling and its result is returned.
        boolean result = true;
        if (id == AppResourceIds.IdRes.action_share) {
            onShareSelected();
        } else if (id == android.R.id.home) {
            finish();
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
