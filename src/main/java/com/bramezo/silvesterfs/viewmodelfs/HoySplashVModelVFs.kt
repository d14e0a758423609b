/*
 * Runs the splash screen's settings request and reports its progress through splashLiveData.
 * getSettingData checks connectivity, builds a JSON payload that identifies the stored user or the
 * device plus the package name, encrypts it and wraps it as a JSON request body for callingIt.
 * callingIt subscribes on the io scheduler and observes on the main thread, picking one of two
 * injected HoyApiInterface services by the itsTime flag. A failure on the primary service sets the
 * flag and re-enters callingIt with the same body, while a failure on the secondary clears it and
 * posts an Error. Every subscription is added to myCompositeDisposable from the base class.
 */
package com.bramezo.silvesterfs.viewmodelfs

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.bramezo.shortvdo.R
import com.bramezo.shortvdo.utilsfs.ConnectionDetectorFs
import com.bramezo.silvesterfs.retrofit.HoyApiInterface
import com.bramezo.silvesterfs.retrofit.HoyCustomApiObserver
import com.bramezo.silvesterfs.silvesteraesfs.HoyInitFs
import com.bramezo.silvesterfs.utilsfs.BaseDisposablesViewModelFs
import com.bramezo.silvesterfs.utilsfs.HoyCommonFs
import com.bramezo.shortvdo.dataclassfs.MyApiStateFs as HoyMyApiStateFs
import com.bramezo.silvesterfs.utilsfs.HoyMyPreferenceManagerFs
import com.orhanobut.logger.Logger

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class HoySplashVModelVFs @Inject constructor(
    @ApplicationContext val context: Context,
    val mHoyAPIService:HoyApiInterface,
    @Named("splashSecond") val mHoyAPIServiceSplashSecond: HoyApiInterface,
    var cd:ConnectionDetectorFs,
    var prefenrencHoyMyPreferenceManager: HoyMyPreferenceManagerFs,
) : BaseDisposablesViewModelFs() {
    /**
     * Starts at Idle, and a request then moves it to Loading and then to Finished with the raw
     * response string or to Error with a localized message; postValue lets any thread update it.
     */
    var splashLiveData: MutableLiveData<HoyMyApiStateFs> =MutableLiveData(HoyMyApiStateFs.Idle)
    // true once the primary service has failed and the secondary one is used
    var itsTime=false
    /**
     * Replaces the last Finished or Error so that observers see Idle again.
     */
    fun setIdleState() {
        splashLiveData.postValue(HoyMyApiStateFs.Idle)
    }

    fun getSettingData(){
        // Posted before the connectivity check, so an offline call shows Loading followed by
        // Error.
        splashLiveData.postValue(HoyMyApiStateFs.Loading())
        if (cd.isConnectingToInternet){
            // Only the payload is built in this coroutine; callingIt moves the network call itself
            // onto the io scheduler.
            GlobalScope.launch(Dispatchers.Main){
                val jsonEncrypty = JSONObject()
                val jsonData = JSONObject()
                var body: RequestBody? = null
                try {
                    // A null or empty stored id sends usrid 0 with the device id from
                    // HoyCommonFs.getAId; otherwise the stored id is sent and android_id is left
                    // out.
                    if (prefenrencHoyMyPreferenceManager.apppId.isNullOrEmpty()){
                        jsonData.put("usrid", 0)
                        jsonData.put("android_id", HoyCommonFs.getAId(context))

                    }else{
                        jsonData.put("usrid", prefenrencHoyMyPreferenceManager.apppId)
                        // With org.json, putting null removes the key, so the payload has no
                        // android_id entry.
                        jsonData.put("android_id", null)
                    }
                    jsonData.put("pkg_name",context.packageName)
                    // Only the encrypted string is sent, under the key "response". A JSONException
                    // is just printed, and execution continues with whatever jsonEncrypty holds.
                    jsonEncrypty.put("response", HoyInitFs.Java_Aes_encrypt(jsonData.toString(),context))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                 try{
                    // If this throws, body stays null and callingIt is still called with it.
                    body = jsonEncrypty.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                 }catch (e:Exception){
                     e.printStackTrace()
                 }
                callingIt(body)
            }

        }else{
            splashLiveData.postValue(HoyMyApiStateFs.Error(context.getString(R.string.internet_error)))
        }

    }
    fun callingIt(body: RequestBody?) {
        // When itsTime is false the primary service is used, and when true the secondary one. A
        // secondary success leaves the flag true, so later requests start with the secondary.
        if (itsTime){
            myCompositeDisposable.add(mHoyAPIServiceSplashSecond.settingN(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : HoyCustomApiObserver(){
                    // A secondary failure ends the chain. The flag is reset so the next request
                    // tries the primary first, and the error is published.
                    override fun onCommonError(e: String) {
                        Logger.e("e->"+e)
                        itsTime=false
                        splashLiveData.postValue(HoyMyApiStateFs.Error(context.getString(
                            R.string.something_went_wrong)))
                    }

                    override fun onBadRequest(e: String) {
                        itsTime=false
                        Logger.e("e->"+e)
                        splashLiveData.postValue(HoyMyApiStateFs.Error(context.getString(
                            R.string.something_went_wrong)))
                    }

                    override fun onBadGateway(e: String) {
                        itsTime=false
                        Logger.e("e->"+e)
                        splashLiveData.postValue(HoyMyApiStateFs.Error(context.getString(
                            R.string.something_went_wrong)))
                    }

                    // Both successful paths post the raw response string unchanged after the base
                    // observer handles it.
                    override fun onNext(response: String) {
                        super.onNext(response)
                        splashLiveData.postValue(HoyMyApiStateFs.Finished(response))

                    }

                })
            )

        }else{
            // on any failure of the primary service, retry with the secondary one
            myCompositeDisposable.add(mHoyAPIService.settingN(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : HoyCustomApiObserver(){
                    // The flag is set before re-entering, so the second attempt goes to the
                    // secondary service, and its failure clears the flag instead of retrying
                    // again. Each request therefore makes at most two attempts.
                    override fun onCommonError(e: String) {
                        Logger.e("e->"+e)
                        itsTime=true
                        callingIt(body)
                    }

                    // Logging here runs only after the retry has been subscribed.
                    override fun onBadRequest(e: String) {
                        itsTime=true
                        callingIt(body)
                        Logger.e("e->"+e)
                    }

                    override fun onBadGateway(e: String) {
                        itsTime=true
                        callingIt(body)
                        Logger.e("e->"+e)
                    }

                    // A primary success leaves itsTime false.
                    override fun onNext(response: String) {
                        super.onNext(response)
                        splashLiveData.postValue(HoyMyApiStateFs.Finished(response))

                    }

                })
            )

        }
    }
}
