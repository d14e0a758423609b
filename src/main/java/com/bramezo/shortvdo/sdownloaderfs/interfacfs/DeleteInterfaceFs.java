/*
 * Declares a single no-argument callback, and implementers decide what runs when it fires.
 */
package com.bramezo.shortvdo.sdownloaderfs.interfacfs;

public interface DeleteInterfaceFs {
    void callback();
}
