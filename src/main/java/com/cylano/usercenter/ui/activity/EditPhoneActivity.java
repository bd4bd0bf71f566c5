/*
 * Declares an activity with no behavior beyond what BaseActivity provides.
 */
package com.cylano.usercenter.ui.activity;

import com.cylano.commonresource.activity.BaseActivity;

public class EditPhoneActivity extends BaseActivity {
}
