/*
 * Requests the app's settings from the server and reports progress through one LiveData of
 * MyApiStateFs. getSettingData posts Loading, then either posts an internet error at once or
 * builds a JSON request, encrypts it with CryptoFs and sends it through settingN, turning the
 * reply or any failure into Finished or Error. setIdleState puts the LiveData back to Idle.
 */
package com.bramezo.shortvdo.viewmodelsfs

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.aesfs.CryptoFs
import com.bramezo.shortvdo.basefs.BaseDisposablesViewModelFs
import com.bramezo.shortvdo.dataclassfs.MyApiStateFs
import com.bramezo.shortvdo.retrofit.ApiInterface
import com.bramezo.shortvdo.retrofit.CustomApiObserver
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.shortvdo.utilsfs.UtilsFs

import com.orhanobut.logger.Logger

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class SplashVModelFs @Inject constructor(
    @param:ApplicationContext val context: Context,
    val sharedPreferences: SharedPreferences,
    val mAPIService: ApiInterface,
    var cd: ConnectionDetectorFs,
    var prefenrencUtils: UtilsFs
) : BaseDisposablesViewModelFs() {

    /**
     * Starts as Idle. Every update uses postValue, so when several values are posted before the
     * main thread runs, observers see only the last one: Loading followed at once by the internet
     * error shows just the error.
     */
    var splashLiveData = MutableLiveData<MyApiStateFs>(MyApiStateFs.Idle)

    fun setIdleState() {
        splashLiveData.postValue(MyApiStateFs.Idle)
    }

    fun getSettingData() {
        splashLiveData.postValue(MyApiStateFs.Loading())
        // Connectivity is checked once, before anything is built; without it no request is made
        // and Loading is replaced by the internet error message.
        if (cd.isConnectingToInternet) {
            GlobalScope.launch(Dispatchers.Main) {
                val array = JSONArray()
                val jRequest = JSONObject()
                // A JSONException only skips the puts after it; the request is still encrypted and
                // sent with the fields set before it.
                try {
                    jRequest.put("userId", UtilsFs(context).regIdVdo)
                    // latestWatchedList is always sent as an empty array.
                    jRequest.put("latestWatchedList", array)
                    jRequest.put("languageCode", prefenrencUtils.getLanguageLocale())
                    jRequest.put("packageName", context.packageName)
                    jRequest.put("appId", context.resources.getString(R.string.app_id))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                var requestBody: RequestBody? = null
                // The JSON text is encrypted and wrapped as a body with a JSON media type; if this
                // throws, requestBody is still null when settingN is called.
                try {
                    requestBody = CryptoFs.Encrypt(jRequest.toString(), context)
                        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The subscription is kept in myCompositeDisposable from the base class.
                myCompositeDisposable.add(
                    mAPIService.settingN(requestBody)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribeWith(object : CustomApiObserver(), Disposable {
                            override fun onNext(response: String) {
                                super.onNext(response)
                                splashLiveData.postValue(MyApiStateFs.Finished(response))
                            }

                            // Bad gateway, bad request and common errors all post the same generic
                            // message; only the common error is logged with its text.
                            override fun onCommonError(e: String) {
                                Logger.e("e->" + e)
                                splashLiveData.postValue(MyApiStateFs.Error(context.getString(R.string.something_went_wrong)))
                            }

                            override fun onBadGateway(e: String) {
                                splashLiveData.postValue(MyApiStateFs.Error(context.getString(R.string.something_went_wrong)))
                            }

                            override fun onBadRequest(e: String) {
                                splashLiveData.postValue(MyApiStateFs.Error(context.getString(R.string.something_went_wrong)))
                            }
                        })
                )
            }
        } else {
            splashLiveData.postValue(MyApiStateFs.Error(context.getString(R.string.internet_error)))
        }
    }

}
