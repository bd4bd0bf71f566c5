/*
 * Backs the article ListViews with rows built by a private ViewHolder, which is cached in each
 * row's tag. setArticles swaps in a copy of the caller's list and notifies the list. getView then
 * binds title, author, HTML excerpt, face image, date and view count from that copy. The author
 * row can be hidden per adapter, and the date pattern comes from a string resource read once in
 * the constructor.
 */
package com.cylano.discovery.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylano.discovery.AppResources;
import com.cylano.discovery.data.model.Article;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Article list adapter
 */
public class ArticleAdapter extends BaseAdapter {
    private final SimpleDateFormat dateFormat;

    /**
     * Null until the first setArticles call; until then getCount reports 0 and getArticle returns
     * null.
     */
    private List<Article> articles;
    private boolean showAuthor = true;

    public ArticleAdapter(Context context) {
        this(context, true);
    }

    public ArticleAdapter(Context context, boolean showAuthor) {
        this.showAuthor = showAuthor;
        dateFormat = new SimpleDateFormat(context.getString(AppResources.StringRes.astro_expert_article_date));
    }

    public void setArticles(List<Article> articles) {
        // Because of the copy, later changes to the caller's list do not show until setArticles is
        // called again. A null list throws from the ArrayList copy constructor.
        this.articles = new ArrayList<>(articles);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return articles != null ? articles.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getArticle(position);
    }

    public Article getArticle(int position) {
        // An index outside the list throws from List.get rather than returning null.
        return articles != null ? articles.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not Article.id, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder in their tag; new rows inflate a view and cache a new
        // holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = holder.createView(parent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (articles != null) {
            holder.bind(position, articles.get(position), dateFormat);
            // Applied on each bind, because newly inflated rows start with the visibility set in
            // the layout.
            holder.nameView.setVisibility(showAuthor ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }

    private static class ViewHolder {
        private TextView titleView;
        private ImageView faceView;
        private TextView nameView;
        private TextView contentView;
        private TextView dateView;
        private TextView seeView;

        public View createView(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.item_astro_expert_article, parent, false);
            titleView = (TextView) view.findViewById(AppResources.IdRes.tv_expert_article_title);
            faceView = (ImageView) view.findViewById(AppResources.IdRes.im_expert_face);
            nameView = (TextView) view.findViewById(AppResources.IdRes.tv_expert_name);
            contentView = (TextView) view.findViewById(AppResources.IdRes.tv_expert_content);
            dateView = (TextView) view.findViewById(AppResources.IdRes.tv_date);
            seeView = (TextView) view.findViewById(AppResources.IdRes.tv_see);

            return view;
        }

        public void bind(int position, Article article, SimpleDateFormat dateFormat) {
            if (article != null) {
                // Numbers rows from 1, so position 0 with title T shows as 1.T.
                titleView.setText((position + 1) + "." + article.title);
                nameView.setText(article.author);

                // Empty fields clear the view, so a recycled row shows no leftover text or image.
                if (!TextUtils.isEmpty(article.cont)) {
                    contentView.setText(Html.fromHtml(article.cont));
                } else {
                    contentView.setText(null);
                }

                if (!TextUtils.isEmpty(article.ico)) {
                    Uri uri = Uri.parse(article.ico);
                    faceView.setImageURI(uri);
                } else {
                    faceView.setImageURI(null);
                }

                // dateline is in seconds
                dateView.setText(dateFormat.format(new Date(article.dateline * 1000L)));

                Resources resources = seeView.getResources();
                final String see = resources.getString(AppResources.StringRes.astro_expert_article_see);
                // The count and the resource suffix are joined with no separator, for example 42
                // followed directly by the suffix text.
                seeView.setText(article.views + see);
            }
        }
    }
}
