/*
 * Retrofit interface: settingN POSTs the given body to the settings path and emits the response as
 * a String through an RxJava Observable.
 */
package com.bramezo.silvesterfs.retrofit

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The ad settings backend.
 */
interface HoyApiInterface {
    @POST("v1/em_user/em_hellosettingwithpackage")
    fun settingN(@Body body: RequestBody?): Observable<String>
}
