package com.cylano.commonresource.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.cylano.commonresource.analytics.AnalyticsHelper;
import com.cylano.share.ActivityHelper;

/**
 * Base for app fragments: tracks the page while it is shown and gives subclasses their host
 * while it is alive and a share builder on it.
 */
public class TrackedFragment extends Fragment {

    /** The host activity, or null once it is detached or finishing. */
    protected FragmentActivity getAliveActivity() {
        FragmentActivity activity = getActivity();
        return activity == null || activity.isFinishing() ? null : activity;
    }

    protected ActivityHelper newShareBuilder() {
        return new ActivityHelper(getActivity());
    }

    protected String getPageName() {
        return getClass().getCanonicalName();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.onPageStart(getPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        AnalyticsHelper.onPageEnd(getPageName());
    }
}
