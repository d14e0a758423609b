package com.bramezo.shortvdo.retrofit

/**
 * The backend observer of the splash: the same class as silvesterfs' HoyCustomApiObserver.
 */
typealias CustomApiObserver = com.bramezo.silvesterfs.retrofit.HoyCustomApiObserver
