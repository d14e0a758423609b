package com.bramezo.shortvdo.viewmodelsfs

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.logger.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class MainActivityVModelFs @Inject constructor(@ApplicationContext val context: Context,
                                               var prefenrencUtils: UtilsFs,
                                                var cd: ConnectionDetectorFs,
                                               var sharedPreferences: SharedPreferences) : ViewModel() {


    init {
        Logger.e("--->>>>")
        prefenrencUtils.setUserFirstTimeEnter(false)
        UtilsFs(context).setTop(false)
        UtilsFs(context).setRateCountPlus()


        FirebaseCrashlytics.getInstance()
            .setUserId(
                "RegId->${
                    sharedPreferences.getInt(
                        "regIDVdo",
                        CommonFs.getRegId()
                    )
                }" + "Email->${
                    sharedPreferences.getString(
                        "email",
                        "haha@fake"
                    )
                }"
            )
    }

    fun startt(){

    }
}
