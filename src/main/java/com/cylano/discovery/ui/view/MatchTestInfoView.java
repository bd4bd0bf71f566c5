/*
 * Form for one person in a match test, made of a name field, a sex toggle of two icons and a
 * zodiac picker. Tapping the zodiac image opens AstroSelectActivity for a result, and the picked
 * sign comes back through setAstroFromIntent. validateInput checks the name and the sign before a
 * test is sent. The chosen sex is marked by disabling its icon, so only the other icon can be
 * tapped.
 */
package com.cylano.discovery.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cylano.astro.AstroType;
import com.cylano.astro.ui.activity.AstroSelectActivity;
import com.cylano.discovery.R;

public class MatchTestInfoView extends RelativeLayout implements View.OnClickListener {

    /**
     * Holds a title set before inflation, which onFinishInflate applies once titleView exists.
     */
    private String mTitle;
    private TextView titleView;
    private ImageView astroImage;
    private View maleIcon;
    private View femaleIcon;
    private EditText nameInput;
    private boolean sexMale;
    private AstroType astroType;
    /**
     * Request code handed to AstroSelectActivity, which lets the caller tell which view a returned
     * result belongs to.
     */
    private int requestCode;

    public MatchTestInfoView(Context context) {
        super(context);
    }

    public MatchTestInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchTestInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView) findViewById(R.id.tv_match_title);
        astroImage = (ImageView) findViewById(R.id.im_astro_face);
        maleIcon = findViewById(R.id.im_sex_male);
        femaleIcon = findViewById(R.id.im_sex_female);
        nameInput = (EditText) findViewById(R.id.et_match_name);
        astroImage.setOnClickListener(this);
        maleIcon.setOnClickListener(this);
        femaleIcon.setOnClickListener(this);
        // Male is the default, and its icon is disabled to mark it as chosen. This also resets
        // sexMale, so a setSex call made before inflation is overwritten.
        maleIcon.setEnabled(false);
        sexMale = true;

        if (!TextUtils.isEmpty(mTitle)) {
            titleView.setText(mTitle);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == femaleIcon) {
            view.setEnabled(false);
            maleIcon.setEnabled(true);
            sexMale = false;
        } else if (view == maleIcon) {
            view.setEnabled(false);
            femaleIcon.setEnabled(true);
            sexMale = true;
        } else {
            // Any other click comes from astroImage, and the cast needs the view's context to be
            // an Activity. The current sign's ordinal is passed along, or -1 when no sign is set.
            Activity activity = (Activity) getContext();
            AstroSelectActivity.startForResult(activity, astroType == null ? -1 : astroType.ordinal(), requestCode);
        }
    }

    public void setAstroFromIntent(Intent data) {
        // The extra "astro" holds an AstroType ordinal, and -1 means none. If fromIndex returns
        // null, the current type and image stay.
        int astroId = data.getIntExtra("astro", -1);
        if (astroId != -1) {
            astroType = AstroType.fromIndex(astroId);
            if (astroType != null) {
                astroImage.setImageResource(astroType.iconRes);
            }
        }
    }

    /**
     * Checks the name first and then the sign, and reports only the first problem. An empty name
     * focuses the field and shows an error on it, and a missing sign shows a toast naming
     * matchResId's text. Returns true only when both are present.
     */
    public boolean validateInput(int matchResId) {
        Resources res = getResources();
        if (TextUtils.isEmpty(getName())) {
            nameInput.requestFocus();
            nameInput.setError(res.getString(R.string.astro_match_name_hit));
        } else if (astroType == null) {
            String text = res.getString(R.string.match_test_no_astro_text, res.getString(matchResId));
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * Works before or after inflation, because the value is kept in mTitle either way.
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        mTitle = title;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setName(String name) {
        nameInput.setText(name);
    }

    public String getName() {
        return nameInput.getText().toString();
    }

    public AstroType getAstroType() {
        return astroType;
    }

    public void setAstroType(AstroType type) {
        this.astroType = type;
        if (type != null) {
            astroImage.setImageResource(type.iconRes);
        }
    }

    public boolean isMale() {
        return sexMale;
    }

    public void setSex(boolean male) {
        sexMale = male;
        if (femaleIcon != null && maleIcon != null) {
            femaleIcon.setEnabled(!male);
            maleIcon.setEnabled(male);
        }
    }

}
