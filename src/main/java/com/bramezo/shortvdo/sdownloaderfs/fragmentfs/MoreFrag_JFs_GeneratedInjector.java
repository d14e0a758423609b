/*
 * Declares one method that takes a MoreFrag_JFs so an implementer can inject its fields.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs;

public interface MoreFrag_JFs_GeneratedInjector {
  void injectMoreFrag_JFs(MoreFrag_JFs moreFrag_JFs);
}
