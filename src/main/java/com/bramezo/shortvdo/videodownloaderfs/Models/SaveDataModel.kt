package com.bramezo.shortvdo.videodownloaderfs.Models

import com.bramezo.shortvdo.videodownloaderfs.Utilitysfs.ServicesFs
import java.io.File

/**
 * Where the downloads of one service are saved.
 */
class SaveDataModel(val service: ServicesFs, val rootDirectory: File?)
