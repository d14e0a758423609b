/*
 * Hilt_ArticleDetailsActivityFs casts its component to this interface to inject the activity.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs;

public interface ArticleDetailsActivityFs_GeneratedInjector {
  void injectArticleDetailsActivityFs(ArticleDetailsActivityFs articleDetailsActivityFs);
}
