/*
 * Applies one like or unlike of the post whose id is Id to each cached video list that may show
 * it, and refreshes the matching RecyclerView row. Building the object does the work: init picks a
 * starting list from whereFrom, and each setLike method updates its own list and then calls the
 * next one. The change flows down the chain my-upload, user posts, tag category, other category,
 * popular-feed fragment. Each step first checks the item at the given position by id and searches
 * its list when the ids differ. setEveryThing makes the change: it sets isLike, moves the count,
 * saves the last liked position and notifies the adapter.
 */
package com.bramezo.shortvdo.utilsfs

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bramezo.shortvdo.sdownloaderfs.MyUploadAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.OtherCategoryAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.TagCategoryAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.UserPostAct_JFs
import com.bramezo.shortvdo.sdownloaderfs.fragmentfs.TabPopularFeedFarag_JFs
import com.bramezo.shortvdo.sdownloaderfs.model.ActionHelp
import com.orhanobut.logger.Logger

/**
 * Id is the post identity compared against each ActionHelp, activity is used only to build UtilsFs
 * for saving positions, and position and isLike are the starting row and the new like state.
 */
class LikeCounterFs(val activity: Context, val whereFrom : Int, val position : Int, isLike: Boolean, val Id : Int){

    /**
     * Codes 0, 2, 4 and 5 start at the fragment, user-post, tag-category and my-upload lists; any
     * other code, such as 1 or 3, starts at the other-category list. Later steps call onward, so a
     * start higher in the chain updates more lists, while 0 touches only the feed.
     */
    init {
        when(whereFrom) {
            0 -> {
                setLikeFragment(position,isLike)
            }
            2 -> {
                setLikeUser(position,isLike)
            }
            4 -> {
                setLikeCategoryTag(position,isLike)
            }
            5 -> {
                setLikeMyUpload(position,isLike)
            }
            else -> {
                setLike(position,isLike)
            }
        }
    }

    /**
     * Last step of the chain, with no onward call. There is no empty check here, so an empty list
     * makes the get below throw, and the outer catch prints it.
     */
    fun setLikeFragment(position : Int, isLike : Boolean){
        try {
            val arrayList : ArrayList<Any> = TabPopularFeedFarag_JFs.getdata
            // This check admits position equal to size, but the get below still needs position
            // below size; an out-of-range index throws and is caught at the end of the method.
            if(arrayList.size >= position){
                val data = arrayList[position] as ActionHelp
                // Fast path: the row at the caller's position is already this post.
                if(data.id == Id){
                    Logger.e("setLikeFragment--------")
                    setEveryThing(TabPopularFeedFarag_JFs.recycler_view,position,arrayList,0,isLike)
                } else {
                    Logger.e("ID------$Id\n\n data.id-------${data.id}")
                    // Item moved: look it up by id, fall back to the first item if it is not found
                    var index = 0
                    try {
                        val size = arrayList.size
                        if (size > 0) {
                            // With ids [7, 9, 12] and Id 12, the loop stops at index 2. With Id 5
                            // it runs until index reaches 3, the size, which the next check turns
                            // into 0.
                            do {
                                if ((arrayList[index] as ActionHelp).id == Id)
                                    break
                            } while (++index < size)
                        }
                        // index below size means the loop broke on a match; index equal to size
                        // means no item had the id.
                        if (index < size) {
                            Logger.e("breakkk------")
                        } else {
                            index = 0
                        }
                    } catch (e: Exception){
                        index = 0
                    } finally {
                        Logger.e("finally------")
                        // finally runs whether the search matched, missed or threw. setEveryThing
                        // checks the id again, so the fallback index 0 changes nothing unless item
                        // 0 really is the post.
                        setEveryThing(TabPopularFeedFarag_JFs.recycler_view,index,arrayList,0,isLike)
                    }
                }
            } else {
                Logger.e("size less----_+++++++++++++++++++++++++")
            }
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Updates the other-category list, which is inside code 1. It then hands on to the feed
     * fragment when the list is null or empty, when the position check fails, and after a
     * successful update, so any start reaches the feed.
     */
    fun setLike(position : Int, isLike : Boolean){
        try {
            val arrayList : ArrayList<Any>? = OtherCategoryAct_JFs.getVideoList
            if(!arrayList.isNullOrEmpty()){
                if(arrayList.size >= position){
                    val data = arrayList[position] as ActionHelp
                    if(data.id == Id){
                        Logger.e("setLike--------")
                        setEveryThing(OtherCategoryAct_JFs.recyclerView,position,arrayList,
                            1,isLike)
                        // Passes the same position on; the fragment step searches by id if its
                        // list holds the post at another index.
                        setLikeFragment(position, isLike)
                    } else {
                        Logger.e("ID------$Id\n\n data.id-------${data.id}")
                        // Item moved: look it up by id, fall back to the first item if it is not found
                        var index = 0
                        try {
                            val size = arrayList.size
                            if (size > 0) {
                                do {
                                    if ((arrayList[index] as ActionHelp).id == Id)
                                        break
                                } while (++index < size)
                            }
                            if (index < size) {
                                Logger.e("breakkk------")
                            } else {
                                index = 0
                            }
                        } catch (e: Exception){
                            index = 0
                        } finally {
                            Logger.e("finally------")
                            // If setEveryThing throws here, the exception leaves the finally block
                            // and setLikeFragment below is not reached; the outer catch prints it.
                            setEveryThing(OtherCategoryAct_JFs.recyclerView,index,arrayList,1,isLike)
                            // Passes the index found in this list, not the original position, as
                            // the next list's first guess.
                            setLikeFragment(index, isLike)
                        }
                    }
                } else {
                    Logger.e("size less----_+++++++++++++++++++++++++")
                    setLikeFragment(position, isLike)
                }
            } else {
                Logger.e("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                setLikeFragment(position, isLike)
            }
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Updates the tag-category list, which is inside code 2, then continues to setLike on every
     * path that does not throw.
     */
    fun setLikeCategoryTag(position : Int, isLike : Boolean){
        try {
            val arrayList : ArrayList<Any>? = TagCategoryAct_JFs.getVideoList
            if(!arrayList.isNullOrEmpty()){
                if(arrayList.size >= position){
                    val data = arrayList[position] as ActionHelp
                    if(data.id == Id){
                        Logger.e("setLikeCategoryTag--------")
                        setEveryThing(TagCategoryAct_JFs.recyclerView,position,arrayList,
                            2,isLike)
                        // The other-category step then carries the change on to the feed fragment.
                        setLike(position, isLike)
                    } else {
                        Logger.e("ID------$Id\n\n data.id-------${data.id}")
                        // Item moved: look it up by id, fall back to the first item if it is not found
                        var index = 0
                        try {
                            val size = arrayList.size
                            if (size > 0) {
                                do {
                                    if ((arrayList[index] as ActionHelp).id == Id)
                                        break
                                } while (++index < size)
                            }
                            if (index < size) {
                                Logger.e("breakkk------")
                            } else {
                                index = 0
                            }
                        } catch (e: Exception){
                            index = 0
                        } finally {
                            Logger.e("finally------")
                            setEveryThing(TagCategoryAct_JFs.recyclerView,index,arrayList,2,isLike)
                            setLike(index, isLike)
                        }
                    }
                } else {
                    Logger.e("size less----_+++++++++++++++++++++++++")
                    setLike(position, isLike)
                }
            } else {
                Logger.e("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                setLike(position, isLike)
            }
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Updates the user-post list, which is inside code 3, then continues to setLikeCategoryTag.
     * This list's type allows null elements, and a null element fails the ActionHelp cast and is
     * caught like any other bad element.
     */
    fun setLikeUser(position : Int, isLike : Boolean){
        try {
            val arrayList : ArrayList<Any?>? = UserPostAct_JFs.getVideoList
            if(!arrayList.isNullOrEmpty()){
                if(arrayList.size >= position){
                    val data = arrayList[position] as ActionHelp
                    if(data.id == Id){
                        Logger.e("setLikeUser--------")
                        setEveryThing(UserPostAct_JFs.recyclerView,position,arrayList,
                            3,isLike)
                        setLikeCategoryTag(position, isLike)
                    } else {
                        Logger.e("ID------$Id\n\n data.id-------${data.id}")
                        // Item moved: look it up by id, fall back to the first item if it is not found
                        var index = 0
                        try {
                            val size = arrayList.size
                            if (size > 0) {
                                do {
                                    if ((arrayList[index] as ActionHelp).id == Id)
                                        break
                                } while (++index < size)
                            }
                            if (index < size) {
                                Logger.e("breakkk------")
                            } else {
                                index = 0
                            }
                        } catch (e: Exception){
                            index = 0
                        } finally {
                            Logger.e("finally------")
                            setEveryThing(UserPostAct_JFs.recyclerView,index,arrayList,3,isLike)
                            setLikeCategoryTag(index, isLike)
                        }
                    }
                } else {
                    Logger.e("size less----_+++++++++++++++++++++++++")
                    setLikeCategoryTag(position, isLike)
                }
            } else {
                Logger.e("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                setLikeCategoryTag(position, isLike)
            }
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Updates the my-upload list, which is inside code 4. After a successful update it continues
     * to setLikeUser, but when the list is null or empty or the position check fails it goes
     * straight to setLikeCategoryTag, so the user-post list is skipped on those paths.
     */
    private fun setLikeMyUpload(position : Int, isLike : Boolean){
        try {
            val arrayList : ArrayList<Any>? = MyUploadAct_JFs.getVideoList
            if(!arrayList.isNullOrEmpty()){
                if(arrayList.size >= position){
                    val data = arrayList[position] as ActionHelp
                    if(data.id == Id){
                        Logger.e("setLikeMyUpload--------")
                        setEveryThing(MyUploadAct_JFs.recyclerView,position,arrayList,
                            4,isLike)
                        setLikeUser(position, isLike)
                    } else {
                        Logger.e("ID------$Id\n\n data.id-------${data.id}")
                        // Item moved: look it up by id, fall back to the first item if it is not found
                        var index = 0
                        try {
                            val size = arrayList.size
                            if (size > 0) {
                                do {
                                    if ((arrayList[index] as ActionHelp).id == Id)
                                        break
                                } while (++index < size)
                            }
                            if (index < size) {
                                Logger.e("breakkk------")
                            } else {
                                index = 0
                            }
                        } catch (e: Exception){
                            index = 0
                        } finally {
                            Logger.e("finally------")
                            setEveryThing(MyUploadAct_JFs.recyclerView,index,arrayList,4,isLike)
                            setLikeUser(index, isLike)
                        }
                    }
                } else {
                    Logger.e("size less----_+++++++++++++++++++++++++")
                    // Unlike the paths above, this fallback goes to setLikeCategoryTag and skips
                    // setLikeUser.
                    setLikeCategoryTag(position, isLike)
                }
            } else {
                Logger.e("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                setLikeCategoryTag(position, isLike)
            }
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * position must be a valid index into arrayList. The id check means a wrong index leaves the
     * list and the view unchanged. All callers call this inside a try block, so its exceptions are
     * caught there.
     */
    fun setEveryThing(recyclerView : RecyclerView, position : Int, arrayList : ArrayList<out Any?>, whereFromInside : Int, isLike: Boolean) {
        val data = arrayList[position] as ActionHelp
        if (data.id == Id) {
            data.isLike = isLike
            // The count moves by one on each call whatever the earlier isLike was: a count of 10
            // becomes 11 on a like and 9 on an unlike, and it is not clamped at zero.
            if (isLike) {
                data.like = data.like + 1
            } else {
                data.like = data.like - 1
            }

            // whereFromInside has its own codes: 0 fragment, 1 other category, 2 tag category, 3
            // user post, 4 my upload. They differ from the constructor's whereFrom codes, and any
            // other value saves no position.
            when (whereFromInside) {
                0 -> {
                    UtilsFs(activity).setLastLikePositionFragment(position)
                }
                1 -> {
                    UtilsFs(activity).setLastLikePositionOtherCategoryActivity(position)
                }
                2 -> {
                    UtilsFs(activity).setLastLikePositionTagCategoryActivity(position)
                }
                3 -> {
                    UtilsFs(activity).setLastLikePositionUserPostActivity(position)
                }
                4 -> {
                    UtilsFs(activity).setLastLikePositionMyUploadActivity(position)
                }
            }

            // adapter!! throws if the RecyclerView has no adapter. Both notifications target only
            // the one changed row.
            recyclerView.adapter!!.notifyItemChanged(position)
            recyclerView.adapter!!.notifyItemRangeChanged(position,1)
        }
    }


}
