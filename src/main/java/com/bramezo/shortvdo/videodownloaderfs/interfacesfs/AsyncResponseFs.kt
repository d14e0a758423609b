package com.bramezo.shortvdo.videodownloaderfs.interfacesfs

interface AsyncResponseFs {
    fun processFinish(output: Long)
}
