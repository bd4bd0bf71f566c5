/*
 * Inflates one profile row and binds a ProfileItem to it: the item's icon drawable, title,
 * optional icon text color, view id and a tag pointing back to this holder. bind captures the
 * child views and the title's original text size, so it must run before showPlaceholder or
 * setText. setText then switches the row between two looks: an "add" placeholder with the title at
 * its original size in gray, or the entered value at the enlarged size in black.
 */
package com.cylano.usercenter.ui.fragment.profile;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylano.usercenter.AppResources;

class ProfileItemView {
    TextView iconView;
    TextView nameView;
    int titleRes;
    private float enlargedTextSize;
    private float originalTextSize;
    private int textColor;

    View inflate(LayoutInflater inflater, ViewGroup parent, ProfileItems.ProfileItem item,
                 int textSizeIncrease) {
        View view = inflater.inflate(AppResources.LayoutRes.center_item_profile, parent, false);
        bind(view, item, textSizeIncrease);
        return view;
    }

    void bind(View view, ProfileItems.ProfileItem item, int textSizeIncrease) {
        iconView = (TextView) view.findViewById(AppResources.IdRes.tv_profile_icon);
        nameView = (TextView) view.findViewById(AppResources.IdRes.tv_profile_name);
        iconView.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0);

        titleRes = item.title;
        nameView.setText(titleRes);
        // getTextSize returns pixels, so the enlarged size is pixels too; e.g. 42 px plus an
        // increase of 6 gives 48 px, applied later with COMPLEX_UNIT_PX.
        originalTextSize = nameView.getTextSize();
        enlargedTextSize = originalTextSize + textSizeIncrease;
        if (item.hasColor) {
            textColor = iconView.getResources().getColor(item.textColor);
            iconView.setTextColor(textColor);
        }

        view.setId(item.id);
        // Tagging the row with this holder lets code that only has the view reach its iconView,
        // nameView and sizes.
        view.setTag(this);
    }

    void showPlaceholder() {
        iconView.setText(AppResources.StringRes.profile_add_text);
        // textColor is still 0 when the bound item has no color, and then the icon keeps the color
        // it already has.
        if (textColor != 0) {
            iconView.setTextColor(textColor);
        }
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
        nameView.setText(titleRes);
        nameView.setTextColor(nameView.getResources().getColor(AppResources.ColorRes.gray_dark));
    }

    void setText(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            showPlaceholder();
        } else {
            iconView.setText(null);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, enlargedTextSize);
            nameView.setText(s);
            nameView.setTextColor(Color.BLACK);
        }
    }
}
