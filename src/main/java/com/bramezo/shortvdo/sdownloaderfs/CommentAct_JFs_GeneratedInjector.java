/*
 * Component method that fills the injected fields of a CommentAct_JFs.
 */
package com.bramezo.shortvdo.sdownloaderfs;

/**
 * Component contract for CommentAct_JFs field injection.
 */
public interface CommentAct_JFs_GeneratedInjector {
  void injectCommentAct_JFs(
      CommentAct_JFs commentAct_JFs);
}
