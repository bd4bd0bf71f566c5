/*
 * Article body from the content endpoint; localizeFields rewrites title and cont in place through
 * UiUtils.transformText.
 */
package com.cylano.discovery.data.model;

import com.cylano.commonresource.util.UiUtils;

public class ArticleDetail {
    public String title;
    public String cont;

    public void localizeFields() {
        title = UiUtils.transformText(title);
        cont = UiUtils.transformText(cont);
    }
}
