/*
 * Shows the discovery menu and sends each of its four buttons to a separate screen: the expert
 * article list, the astro detail screen for the stored sign, the friend match test and the star
 * match test. onCreate sets the layout and wires every button to this activity, and onClick picks
 * the target by comparing the clicked view's id.
 */
package com.cylano.discovery.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cylano.astro.AstroType;
import com.cylano.astro.ui.activity.AstroDetailActivity;
import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.core.preferences.AppPreferences;
import com.cylano.discovery.AppResources;

public class DiscoveryActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Static launcher, so callers need no Intent of their own; the given context starts the
     * activity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DiscoveryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.activity_discovery_main);

        initViews();
    }


    private void initViews() {
        setBackButton(AppResources.IdRes.toolbar);
        // Every button shares this activity as its listener, so onClick must branch on the view
        // id; a button wired here without a branch there does nothing when tapped.
        findViewById(AppResources.IdRes.btn_astro_trend).setOnClickListener(this);
        findViewById(AppResources.IdRes.btn_astro_expert).setOnClickListener(this);
        findViewById(AppResources.IdRes.btn_test_star_fate).setOnClickListener(this);
        findViewById(AppResources.IdRes.btn_test_friends_match).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == AppResources.IdRes.btn_astro_expert) {
            AstroExpertArticleListActivity.start(this);

        } else if (id == AppResources.IdRes.btn_astro_trend) {
            // Reads the stored astro type; when the key is absent, -1 is passed to fromIndex
            // unchanged.
            AstroDetailActivity.start(this, AstroType.fromIndex(AppPreferences.getInstance(this).getInt("astro_type", -1)));

        } else if (id == AppResources.IdRes.btn_test_friends_match) {
            DiscoveryMatchActivity.start(this);

        } else if (id == AppResources.IdRes.btn_test_star_fate) {
            DiscoveryMatchStarActivity.start(this);
        }
    }
}
