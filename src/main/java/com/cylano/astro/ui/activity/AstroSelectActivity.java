/*
 * Lets the user pick an astro from a two-page grid and returns the pick to the caller. Callers
 * start it for a result, passing the currently selected index under "select_astro"; the grid
 * highlights that index and opens on the page holding it. The activity is the grid's click
 * listener: a tap returns RESULT_OK with the tapped index under "astro", and the toolbar's back
 * arrow returns RESULT_CANCELED.
 */
package com.cylano.astro.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cylano.astro.ui.adapter.AstroGridAdapter;
import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.discovery.R;
import com.viewpagerindicator.CirclePageIndicator;

public class AstroSelectActivity extends BaseActivity implements View.OnClickListener {
    ViewPager viewPager;
    CirclePageIndicator indicator;
    private PagerAdapter adapter;

    public static void startForResult(Activity activity, int selectedAstro, int requestCode) {
        Intent intent = new Intent(activity, AstroSelectActivity.class);
        intent.putExtra("select_astro", selectedAstro);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as startForResult, but the result goes to the fragment's onActivityResult rather than
     * the activity's.
     */
    public static void startForResultFromFragment(Fragment fragment, int selectedAstro, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), AstroSelectActivity.class);
        intent.putExtra("select_astro", selectedAstro);

        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astro_select);

        indicator = (CirclePageIndicator) findViewById(R.id.cpi_astro_indicator);
        viewPager = (ViewPager) findViewById(R.id.viewpager_astro);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        Intent intent = getIntent();
        // -1 means no astro is selected, so no grid cell is highlighted.
        int selected = -1;
        if (intent != null) {
            selected = intent.getIntExtra("select_astro", -1);
        }
        adapter = new AstroGridAdapter(selected, this);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        // the second page holds astros 6 and up
        if (selected >= 6) {
            viewPager.setCurrentItem(1);
        }

        setShareMenuEnabled(true);
    }

    @Override
    protected void onShareSelected() {
        String text = getAppName();
        getShareHelper().setUrlRes(R.string.offical_share_url).setTitle(text).setShareContent(text).setImageRes(getAppIconRes()).prepareContent().share();

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The tag is the astro index that AstroGridAdapter set on the cell as an Integer; it goes
        // through toString and back to an int for the extra.
        intent.putExtra("astro", Integer.valueOf(v.getTag().toString()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
