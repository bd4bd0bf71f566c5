/*
 * Article summary deserialized by Gson from the article list; localizeFields rewrites author,
 * title and cont in place through UiUtils.transformText.
 */
package com.cylano.discovery.data.model;

import com.cylano.commonresource.util.UiUtils;
import com.google.gson.annotations.SerializedName;

public class Article {
    public String author;
    public String cont;
    public long dateline;
    public String ico;
    public long id;
    public int praises;
    public String title;
    public int views;

    /**
     * Passed on to the article screen as the expert id.
     */
    @SerializedName("author_id")
    public long authorId;

    public void localizeFields() {
        author = UiUtils.transformText(author);
        title = UiUtils.transformText(title);
        cont = UiUtils.transformText(cont);
    }
}
