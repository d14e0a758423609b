/*
 * Declares one method that takes a TabPopularFeedFarag_JFs so an implementer can inject its
 * fields.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs;

public interface TabPopularFeedFarag_JFs_GeneratedInjector {
  void injectTabPopularFeedFarag_JFs(TabPopularFeedFarag_JFs tabPopularFeedFarag_JFs);
}
