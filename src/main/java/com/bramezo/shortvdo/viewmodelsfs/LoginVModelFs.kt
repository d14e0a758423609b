package com.bramezo.shortvdo.viewmodelsfs

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bramezo.shortvdo.dataclassfs.MyLoginStateFs
import com.bramezo.shortvdo.sdownloaderfs.db.AppListModel
import com.bramezo.shortvdo.sdownloaderfs.db.MainAppDatabase
import com.bramezo.shortvdo.sdownloaderfs.db.MyDbcalls
import com.bramezo.shortvdo.utilsfs.CommonFs
import com.bramezo.shortvdo.utilsfs.UtilsFs
import com.orhanobut.logger.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class LoginVModelFs @Inject constructor(@ApplicationContext val context: Context,
                                        var myAppDB: MainAppDatabase,
                                        var prefenrencUtils: UtilsFs) : ViewModel() {
    val TAG = "Bhavin->"
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    var loginLiveData = MutableLiveData<MyLoginStateFs>(MyLoginStateFs.Idle)
    var idS = ArrayList<Int>()
    var sizeOFList = 0

    fun setIdleState() {
        loginLiveData.postValue(MyLoginStateFs.Idle)
    }

    fun getLoginData(activity: ComponentActivity) {
        loginLiveData.postValue(MyLoginStateFs.Loading())


        resultLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Handle the Intent
                    val extras = result.data!!.extras
                    if (null == extras) {
                        Logger.e("${TAG}extras null")
                        loginLiveData.postValue(MyLoginStateFs.Finished(false))
                    } else {
                        if(!extras.getString("email", null).isNullOrEmpty()) {
                            prefenrencUtils.setUserEmail(extras.getString("email", null))
                            prefenrencUtils.setUserName(extras.getString("name", null))
                            prefenrencUtils.setUserImage(extras.getString("image_url", null))
                            Logger.e(TAG+"userEmail->"+prefenrencUtils.getUserEmail())
                            Logger.e(TAG+"userName->"+prefenrencUtils.getUserName())
                            Logger.e(TAG+"userImage->"+prefenrencUtils.getUserImage())

                            loginLiveData.postValue(MyLoginStateFs.Finished(true))
                        } else {
                            Logger.e("${TAG}email null")
                            loginLiveData.postValue(MyLoginStateFs.Finished(false))
                        }
                    }
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    val extras = result.data?.extras
                    if (null == extras) {
                        Logger.e("${TAG}extras null")
                        loginLiveData.postValue(MyLoginStateFs.Finished(false))
                    } else {
                        Logger.e("${TAG}result notOk")
                        val index = extras.getInt("index", 0)
                        val id = extras.getInt("id", 0)

                        if (index == sizeOFList - 1) {
                            Logger.e("${TAG}last index-$index")
                            loginLiveData.postValue(MyLoginStateFs.Finished(false))
                        } else {
                            idS.add(id)
                            Logger.e("${TAG}not last index-$index")
                            continueWIthLoop(resultLauncher)
                        }
                    }
                }
            }

        continueWIthLoop(resultLauncher)

    }

    // Launches the first installed app from the stored list whose id has not been tried yet
    fun continueWIthLoop(resultLauncher: ActivityResultLauncher<Intent>) {
        var arrayListModel = ArrayList<AppListModel>()
        GlobalScope.launch(Dispatchers.Main) {
            val list = MyDbcalls().getList(myAppDB)

            if (idS.isEmpty()) {
                arrayListModel.addAll(list)
                Logger.e("${TAG}id nulll")
                Logger.e("${TAG}new Size-->${arrayListModel.size}")
            } else {
                val filteredList = list.filter { it.id !in idS }
                arrayListModel.addAll(filteredList)
                Logger.e("${TAG}new Size-->${arrayListModel.size}")
            }

            Logger.e(TAG + "idS size->" + idS.size)



            sizeOFList = arrayListModel.size

            if (arrayListModel.isNotEmpty()) {
                loop@for ((index, model: AppListModel) in arrayListModel.withIndex()) {
                    Logger.e(TAG + "index->$index" + "\n pkg-" + model.pkgName)
                    if (model.pkgName != context.packageName) {
                        if (model.pkgName != null && CommonFs.appInstalledOrNot(
                                model.pkgName!!,
                                context
                            )
                        ) {
                            val intent = Intent().apply {
                                component = model.destinationActivity?.let {
                                    ComponentName(
                                        model.pkgName!!,
                                        it
                                    )
                                }
                                putExtra("index", index)
                                putExtra("id", model.id)
                            }
                            resultLauncher.launch(intent)
                            Logger.e(TAG + "break here")
                            break@loop
                        } else if (index == sizeOFList - 1) {
                            loginLiveData.postValue(MyLoginStateFs.Finished(false))
                            Logger.e(TAG + "last\n pkg-" + model.pkgName)
                        }
                    } else {
                        if (index == sizeOFList - 1) {
                            loginLiveData.postValue(MyLoginStateFs.Finished(false))
                            Logger.e(TAG + "last\n pkg-" + model.pkgName)
                        }
                    }
                }
            } else {
                loginLiveData.postValue(MyLoginStateFs.Finished(false))
            }

        }
    }


}
