/*
 * Pushes a new count for one video into every in-memory video list that the app's screens keep in
 * static fields, so each screen shows the same value. All the work runs from the constructor:
 * whereFrom picks the first screen, and each setLike method updates its own list and then calls
 * the next method in a fixed chain that ends at setLikeFragment. Each method first tries the given
 * position and, when the entry there carries a different id, scans the list for Id. setEveryThing
 * writes the value, stores the position through UtilsFs and asks the RecyclerView adapter to
 * redraw.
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
 * Building an instance is enough to run the whole update, because the constructor starts the chain
 * and no method needs to be called afterwards. The like parameter is not kept as a field; it is
 * only passed down the chain.
 */
class CommentCounterFs(val activity: Context, val whereFrom: Int, val position: Int, like: Int, id: Int) {

    /**
     * Copy of the id argument that every method compares list entries against, so the same item
     * can be found in lists that order it differently.
     */
    val Id: Int

    init {
        Id = id

        // each screen updates its own list and then passes the update down the chain
        when (whereFrom) {
            // Chains by start code: 0 touches only the fragment list. 4 goes tag, other category,
            // fragment. 2 goes user post, tag, other category, fragment. 5 puts my upload in front
            // of user post. Any other code, including 1 and 3, starts at setLike.
            0 -> {
                setLikeFragment(position, like)
            }
            2 -> {
                setLikeUser(position, like)
            }
            4 -> {
                setLikeCategoryTag(position, like)
            }
            5 -> {
                setLikeMyUpload(position, like)
            }
            else -> {
                setLike(position, like)
            }
        }


    }

    // updates the TabPopularFeedFarag_JFs list
    fun setLikeFragment(position: Int, like: Int) {
        try {

                // When position is above the list size, only a log line is written; the fragment
                // is the last link of every chain, so nothing further runs.
                if (TabPopularFeedFarag_JFs.getdata.size >= position) {


                    // Fast path: the entry is still where the caller saw it.
                    if ((TabPopularFeedFarag_JFs.getdata[position] as ActionHelp).id == Id) {
                        Logger.e("setLikeFragment--------")
                        setEveryThing(TabPopularFeedFarag_JFs.recycler_view, position, TabPopularFeedFarag_JFs.getdata, 0, like)

                    } else {
                        // the item is no longer at that position, so look it up by id
                        var index = 0
                        // If no entry has Id, index stays 0; setEveryThing checks the id again, so
                        // a miss changes nothing. Example: Id held by entry 7 gives index 7.
                        try {
                            var size = TabPopularFeedFarag_JFs.getdata.size
                            if (size > 0) {
                                var i = 0
                                while (i < size) {
                                    if ((TabPopularFeedFarag_JFs.getdata[i] as ActionHelp).id == Id) {
                                        index = i
                                        break
                                    }
                                    i++
                                }
                            }
                        } catch (e: Exception) {

                        } finally {
                            Logger.e("finally------")
                            // Runs even when the scan threw, using whatever index was found before
                            // the exception.
                            setEveryThing(TabPopularFeedFarag_JFs.recycler_view, index, TabPopularFeedFarag_JFs.getdata, 0, like)
                        }


                    }

                } else {
                    Logger.e("size less----_+++++++++++++++++++++++++")

                }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // updates the OtherCategoryAct_JFs list
    fun setLike(position: Int, like: Int) {
        try {

            // A null or empty list leaves this screen with nothing to update, so the update moves
            // straight to the fragment list with the caller's position.
            if (OtherCategoryAct_JFs.getVideoList.isNullOrEmpty()) {
                Logger.e("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")

                setLikeFragment(position, like)
            } else if (OtherCategoryAct_JFs.getVideoList!!.size >= position) {
                // The cast requires every entry to be an ActionHelp; a failed cast is caught below
                // and stops the chain.
                val data = (OtherCategoryAct_JFs.getVideoList!![position]) as ActionHelp

                if (data.id == Id) {
                    Logger.e("setLike--------")
                    setEveryThing(OtherCategoryAct_JFs.recyclerView, position, OtherCategoryAct_JFs.getVideoList!!, 1, like)
                    // The next list is tried at the same position; its own id check and scan
                    // handle the case where the item sits elsewhere there.
                    setLikeFragment(position, like)

                } else {
                    Logger.e("ID------$Id\n\n data.id-------${data.id}")
                    var index = 0
                    try {
                        var size = OtherCategoryAct_JFs.getVideoList!!.size
                        if (size > 0) {
                            var i = 0
                            while (i < size) {
                                if ((OtherCategoryAct_JFs.getVideoList!![i] as ActionHelp).id == Id) {
                                    index = i
                                    Logger.e("breakkk------")
                                    break
                                }
                                i++
                            }
                        }
                    } catch (e: Exception) {

                    } finally {
                        Logger.e("finally------")
                        setEveryThing(OtherCategoryAct_JFs.recyclerView, index, OtherCategoryAct_JFs.getVideoList!!, 1, like)
                        // The next list starts from the index found here, not from the caller's
                        // position.
                        setLikeFragment(index, like)
                    }
                }

            } else {
                Logger.e("size less----_+++++++++++++++++++++++++")

            }

        } catch (e: Exception) {
            // An out-of-range index, failed cast or missing adapter ends the update for this list
            // and skips every list after it in the chain.
            e.printStackTrace()
        }
    }

    // updates the TagCategoryAct_JFs list
    fun setLikeCategoryTag(position: Int, like: Int) {
        try {
            if (TagCategoryAct_JFs.getVideoList.isNullOrEmpty()) {
                Logger.e("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")
                // With no tag list, the chain moves on to setLike with the original position.
                setLike(position, like)
            } else if (TagCategoryAct_JFs.getVideoList!!.size >= position) {
                val data = (TagCategoryAct_JFs.getVideoList!![position]) as ActionHelp

                if (data.id == Id) {
                    Logger.e("setLikeCategoryTag--------")
                    setEveryThing(TagCategoryAct_JFs.recyclerView, position, TagCategoryAct_JFs.getVideoList!!, 2, like)
                    setLike(position, like)

                } else {
                    Logger.e("ID------$Id\n\n data.id-------${data.id}")
                    var index = 0
                    try {
                        var size = TagCategoryAct_JFs.getVideoList!!.size
                        if (size > 0) {
                            var i = 0
                            while (i < size) {
                                if ((TagCategoryAct_JFs.getVideoList!![i] as ActionHelp).id == Id) {
                                    index = i
                                    Logger.e("breakkk------")
                                    break
                                }
                                i++
                            }
                        }
                    } catch (e: Exception) {

                    } finally {
                        Logger.e("finally------")
                        setEveryThing(TagCategoryAct_JFs.recyclerView, index, TagCategoryAct_JFs.getVideoList!!, 2, like)
                        // As in setLike, the index found in this list is handed on to setLike.
                        setLike(index, like)
                    }
                }

            } else {
                Logger.e("size less----_+++++++++++++++++++++++++")

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // updates the UserPostAct_JFs list
    fun setLikeUser(position: Int, like: Int) {
        try {
            if (UserPostAct_JFs.getVideoList.isNullOrEmpty()) {
                Logger.e("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")

                // An empty user post list passes the caller's position straight to
                // setLikeCategoryTag.
                setLikeCategoryTag(position, like)
            } else if (UserPostAct_JFs.getVideoList!!.size >= position) {
                val data = (UserPostAct_JFs.getVideoList!![position]) as ActionHelp

                if (data.id == Id) {
                    Logger.e("setLikeUser--------")
                    setEveryThing(UserPostAct_JFs.recyclerView, position, UserPostAct_JFs.getVideoList!!, 3, like)
                    setLikeCategoryTag(position, like)

                } else {
                    Logger.e("ID------$Id\n\n data.id-------${data.id}")
                    var index = 0
                    try {
                        var size = UserPostAct_JFs.getVideoList!!.size
                        if (size > 0) {
                            var i = 0
                            while (i < size) {
                                if ((UserPostAct_JFs.getVideoList!![i] as ActionHelp).id == Id) {
                                    index = i
                                    Logger.e("breakkk------")
                                    break
                                }
                                i++
                            }
                        }
                    } catch (e: Exception) {

                    } finally {
                        Logger.e("finally------")
                        setEveryThing(UserPostAct_JFs.recyclerView, index, UserPostAct_JFs.getVideoList!!, 3, like)
                        setLikeCategoryTag(index, like)
                    }
                }

            } else {
                Logger.e("size less----_+++++++++++++++++++++++++")

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // updates the MyUploadAct_JFs list
    private fun setLikeMyUpload(position: Int, like: Int) {
        try {
            if (MyUploadAct_JFs.getVideoList.isNullOrEmpty()) {
                Logger.e("isNullOrEmpty isNullOrEmpty----_+++++++++++++++++++++++++")

                // When the my-upload list is empty, the chain goes to setLikeCategoryTag and skips
                // setLikeUser, whereas a match below continues with setLikeUser.
                setLikeCategoryTag(position, like)
            } else if (MyUploadAct_JFs.getVideoList!!.size >= position) {
                val data = (MyUploadAct_JFs.getVideoList!![position]) as ActionHelp

                if (data.id == Id) {
                    Logger.e("setLikeMyUpload--------")
                    setEveryThing(MyUploadAct_JFs.recyclerView, position, MyUploadAct_JFs.getVideoList!!, 4, like)
                    setLikeUser(position, like)

                } else {
                    Logger.e("ID------$Id\n\n data.id-------${data.id}")

                    var index = 0
                    try {
                        var size = MyUploadAct_JFs.getVideoList!!.size
                        if (size > 0) {
                            var i = 0
                            while (i < size) {
                                if ((MyUploadAct_JFs.getVideoList!![i] as ActionHelp).id == Id) {
                                    index = i
                                    Logger.e("breakkk------")
                                    break
                                }
                                i++
                            }
                        }
                    } catch (e: Exception) {

                    } finally {
                        Logger.e("finally------")
                        setEveryThing(MyUploadAct_JFs.recyclerView, index, MyUploadAct_JFs.getVideoList!!, 4, like)
                        // The chain continues with the user post list from the index found here.
                        setLikeUser(index, like)
                    }

                }

            } else {
                Logger.e("size less----_+++++++++++++++++++++++++")

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Applies the value to one entry. whereFromInside names the list for the stored position: 0
     * fragment, 1 other category, 2 tag, 3 user post, 4 my upload. The id is checked again here,
     * so a call with the fallback index 0 does nothing unless entry 0 really holds Id.
     */
    fun setEveryThing(recyclerView: RecyclerView, position: Int, arrayList: ArrayList<out Any?>, whereFromInside: Int, like: Int) {
        val data = arrayList[position] as ActionHelp
        if (data.id == Id) {

            // The value passed in as like is written to the comment field of the entry.
            data.comment = like

            when (whereFromInside) {
                3 -> {
                    // A new UtilsFs is built from activity on each call, and the position saved is
                    // the one in this list, not the caller's.
                    UtilsFs(activity).setLastLikePositionUserPostActivity(position)

                }
                4 -> {
                    UtilsFs(activity).setLastLikePositionMyUploadActivity(position)

                }
                2 -> {
                    UtilsFs(activity).setLastLikePositionTagCategoryActivity(position)

                }
                1 -> {
                    UtilsFs(activity).setLastLikePositionOtherCategoryActivity(position)

                }
                0 -> {
                    UtilsFs(activity).setLastLikePositionFragment(position)

                }

            }


            // The adapter must already be attached; otherwise the non-null assertion throws and
            // the caller's catch ends the update.
            recyclerView.adapter!!.notifyItemChanged(position)
            // The second call starts at position and spans arrayList.size items; for position 3 in
            // a list of 10 it covers positions 3 through 12.
            recyclerView.adapter!!.notifyItemRangeChanged(position, arrayList.size)
        }
    }


}
