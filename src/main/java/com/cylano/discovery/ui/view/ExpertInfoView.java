/*
 * Shows one expert's name, remark, praise count and avatar in a layout whose child views are
 * looked up once inflation finishes.
 */
package com.cylano.discovery.ui.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylano.discovery.R;
import com.cylano.discovery.data.model.AstroExpert;
import com.facebook.drawee.view.SimpleDraweeView;

public class ExpertInfoView extends RelativeLayout {

    private TextView authorView;
    private TextView praisesView;
    private TextView noteView;
    private SimpleDraweeView avatarView;

    public ExpertInfoView(Context context) {
        super(context);
    }

    public ExpertInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpertInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        authorView = (TextView) findViewById(R.id.tv_expert_name);
        praisesView = (TextView) findViewById(R.id.tv_expert_praises);
        noteView = (TextView) findViewById(R.id.tv_expert_note);
        avatarView = (SimpleDraweeView) findViewById(R.id.im_expert_face);
    }

    /**
     * onFinishInflate has to have run first, since all four views are bound there.
     */
    public void setExpertInfo(AstroExpert expert) {
        authorView.setText(expert.author);
        noteView.setText(expert.remark);
        // praises is converted to a String because TextView.setText(int) would treat the number as
        // a string resource id.
        praisesView.setText(String.valueOf(expert.praises));
        // With an empty ico the avatar keeps whatever image it showed before, for example the
        // image of a previous expert.
        if (!TextUtils.isEmpty(expert.ico)) {
            Uri uri = Uri.parse(expert.ico);
            avatarView.setImageURI(uri);
        }
    }

}
