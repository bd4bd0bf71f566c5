/*
 * Shows the registration screen: onCreate sets the registration layout and wires the toolbar as a
 * back button, with no other handling here.
 */
package com.cylano.usercenter.ui.activity;

import android.os.Bundle;

import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.usercenter.AppResources;

public class RegisterActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.center_activity_register);
        setBackButton(AppResources.IdRes.toolbar);
    }
}
