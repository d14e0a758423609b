/*
 * Returns the stored user's email, name and image URL to the caller, along with the index and id
 * extras it was launched with (0 when absent). It uses no layout and finishes at once with
 * RESULT_OK when an email is stored, otherwise RESULT_CANCELED.
 */
package com.bramezo.shortvdo.activitiesfs

import android.os.Bundle
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GetIdActivityFs : Hilt_GetIdActivityFs() {

    @Inject
    lateinit var prefenrencUtils: UtilsFs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.e("-----------------")
        try {
            val index = intent.getIntExtra("index", 0)
            val id = intent.getIntExtra("id", 0)
            // Reuses the launching Intent object, so the result carries its original extras plus
            // the ones added below.
            val intent = intent
            intent.putExtra("email", prefenrencUtils.getUserEmail())
            intent.putExtra("name", prefenrencUtils.getUserName())
            intent.putExtra("image_url", prefenrencUtils.getUserImage())
            intent.putExtra("index", index)
            intent.putExtra("id", id)
            if (prefenrencUtils.getUserEmail().isNullOrEmpty().not()) {
                setResult(RESULT_OK, intent)
                finish()
            } else {
                setResult(RESULT_CANCELED, intent)
                finish()
            }
        } catch (e: Exception) {

        }
    }

}
