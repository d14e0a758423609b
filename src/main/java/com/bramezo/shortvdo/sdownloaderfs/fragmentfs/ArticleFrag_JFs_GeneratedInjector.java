/*
 * Declares one method that takes an ArticleFrag_JFs so an implementer can inject its fields.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs;

public interface ArticleFrag_JFs_GeneratedInjector {
  void injectArticleFrag_JFs(ArticleFrag_JFs articleFrag_JFs);
}
