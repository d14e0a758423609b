/*
 * Hilt_ArticleByTagFs casts its generated component to this interface to inject itself.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs;

/**
 * Component contract for ArticleByTagFs field injection.
 */
public interface ArticleByTagFs_GeneratedInjector {
  void injectArticleByTagFs(
      ArticleByTagFs articleByTagFs);
}
