/*
 * Declares one method that takes a TabVideoKaPitaraFarag_JFs so an implementer can inject its
 * fields.
 */
package com.bramezo.shortvdo.sdownloaderfs.fragmentfs;

public interface TabVideoKaPitaraFarag_JFs_GeneratedInjector {
  void injectTabVideoKaPitaraFarag_JFs(TabVideoKaPitaraFarag_JFs tabVideoKaPitaraFarag_JFs);
}
