/*
 * Shows a finished match test: both names, the overall score as digit images in a NumberView, a
 * line with the overall, love and kinship indices, and the pair description. Child views are found
 * and the score is tinted when inflation finishes, so showResult has to come after that.
 */
package com.cylano.discovery.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylano.commonresource.util.UiUtils;
import com.cylano.discovery.R;
import com.cylano.discovery.data.model.MatchResult;

public class MatchTestResultView extends LinearLayout {

    private TextView selfNameView;
    private NumberView scoreView;
    private TextView friendNameView;
    private TextView indexView;
    private TextView descView;

    public MatchTestResultView(Context context) {
        super(context);
    }

    public MatchTestResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchTestResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        selfNameView = (TextView) findViewById(R.id.tv_match_result_self_name);
        friendNameView = (TextView) findViewById(R.id.tv_match_result_friend_name);
        scoreView = (NumberView) findViewById(R.id.nv_match_result_score);
        indexView = (TextView) findViewById(R.id.tv_match_result_index);
        descView = (TextView) findViewById(R.id.tv_match_result_desc);
        // SRC_ATOP recolors only the opaque pixels of the digit images, so their shapes stay and
        // take the pink_light color.
        scoreView.setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.pink_light), PorterDuff.Mode.SRC_ATOP));
    }

    public void showResult(String selfName, String friendName, MatchResult result, int friendDescHolder) {
        Resources res = getResources();
        selfNameView.setText(selfName);
        String friendText = res.getString(friendDescHolder,
                res.getColor(R.color.pink_dark) & 0x00ffffff, friendName);
        // The formatted string is parsed as HTML, so markup in it is rendered.
        friendNameView.setText(Html.fromHtml(friendText));
        scoreView.setNumber(result.exponential);
        String indexStr = res.getString(
                R.string.match_test_result_index_text,
                result.exponential,
                result.explove, result.expkinship);
        indexView.setText(indexStr);
        // In the Taiwan region the description is passed through UiUtils.transformText before it
        // is displayed.
        if (UiUtils.isTaiwanRegion(getContext())) {
            descView.setText(UiUtils.transformText(result.pairdesc));
        } else {
            descView.setText(result.pairdesc);
        }
    }
}
