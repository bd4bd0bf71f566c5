/*
 * Shows one AirReport in a PMView. start puts the report in the "pmindex" extra, and onCreate
 * reads it back under the same key.
 */
package com.cylano.FunWeather.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import navigation.IntentBuilder;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.ui.view.PMView;
import com.cylano.commonresource.activity.BaseActivity;
import com.cylano.core.air.AirReport;

public class PMDetailActivity extends BaseActivity {
    private PMView pmView;
    private AirReport pmIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pmdetail);
        setBackButton(R.id.toolbar);
        pmView = (PMView) findViewById(R.id.pmView);

        // The key must match the one start uses; with no such extra, a null report reaches PMView.
        pmIndex = getIntent().getParcelableExtra("pmindex");
        pmView.setData(pmIndex);
    }

    public static void start(Context context, AirReport pmValues) {
        final Intent intent = new IntentBuilder()
            .from(context)
            .target(PMDetailActivity.class)
            .extra("pmindex", pmValues)
            .build();
        context.startActivity(intent);
    }
}
