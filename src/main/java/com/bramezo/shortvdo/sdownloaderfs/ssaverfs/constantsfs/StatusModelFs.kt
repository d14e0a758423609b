/*
 * Holds one saved status item, with its file path, timestamp and MIME type as strings, and can be
 * passed between Android components as a Parcelable or through Java serialization. The parcel
 * constructor reads the three strings in the same order writeToParcel writes them, so the two must
 * change together.
 */
package com.bramezo.shortvdo.sdownloaderfs.ssaverfs.constantsfs

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class StatusModelFs : Parcelable, Serializable {

    var type: String? = null
    var statusPath: String? = null
    var statusTimestamp: String? = null
    var statusMimeType: String? = null

    constructor(statusPath: String, statusTimestamp: String, statusMimeType: String) {

        this.statusTimestamp = statusTimestamp
        this.statusMimeType = statusMimeType
        this.statusPath = statusPath
    }

    protected constructor(`in`: Parcel) {
        statusPath = `in`.readString()
        statusTimestamp = `in`.readString()
        statusMimeType = `in`.readString()
    }

    /**
     * type is not written, so a copy rebuilt by CREATOR has type null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(statusPath)
        dest.writeString(statusTimestamp)
        dest.writeString(statusMimeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusModelFs> {
        override fun createFromParcel(parcel: Parcel): StatusModelFs {
            return StatusModelFs(parcel)
        }

        override fun newArray(size: Int): Array<StatusModelFs?> {
            return arrayOfNulls(size)
        }
    }
}
