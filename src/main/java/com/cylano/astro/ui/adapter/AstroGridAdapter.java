/*
 * Builds the two pages of the astro picker, each a six-cell grid. Every cell gets its astro's
 * icon, name and date range, is tagged with the astro's index, and sends clicks to the given
 * listener. The cell whose index equals selectedIndex gets the selected mark and colour.
 */
package com.cylano.astro.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylano.astro.AstroType;
import com.cylano.discovery.R;

public class AstroGridAdapter extends PagerAdapter {
    /**
     * Cell ids in page order; their count sets both the cells per page and the page offset.
     */
    private static final int[] astroIds = new int[]{
            R.id.astro_1,
            R.id.astro_2,
            R.id.astro_3,
            R.id.astro_4,
            R.id.astro_5,
            R.id.astro_6
    };
    private final int selectedIndex;
    private View.OnClickListener clickListener;

    public AstroGridAdapter(int selectedIndex, View.OnClickListener clickListener) {
        this.selectedIndex = selectedIndex;
        this.clickListener = clickListener;
    }


    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();

        View root = View.inflate(context, R.layout.layout_astro_grid_page, null);

        AstroType[] astros = AstroType.values();

        // each page shows six astros
        int offset = position * astroIds.length;

        for (int index = 0; index < astroIds.length; index++) {
            // Page 0 covers astros 0 to 5 and page 1 covers 6 to 11, so AstroType.values() needs
            // at least twelve entries. Example: position 1, index 2 gives astro 8, in cell
            // astro_3.
            int astroIndex = index + offset;
            AstroType astroType = astros[astroIndex];
            View view = root.findViewById(astroIds[index]);
            // The tag is an Integer, which AstroSelectActivity.onClick turns back into the index
            // it returns.
            view.setTag(astroIndex);
            view.setOnClickListener(clickListener);
            ImageView imgView = (ImageView) view.findViewById(R.id.img);
            imgView.setImageResource(astroType.iconRes);
            ((ImageView) view.findViewById(R.id.img2)).setImageResource(selectedIndex == astroIndex ? R.drawable.ic_astro_selected : R.drawable.ic_astro_unselect);
            TextView textView = (TextView) view.findViewById(R.id.title);
            textView.setText(context.getString(astroType.name) + "\n" + context.getString(astroType.dateRange));
            textView.setTextColor(context.getResources().getColor((selectedIndex == astroIndex) ? R.color.astro_selected_color : R.color.astro_normal_color));
        }
        try {
            container.addView(root);
        } catch (Exception e) {
        }
        return root;
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes any notifyDataSetChanged rebuild both pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
