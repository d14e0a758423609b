/*
 * Handles the unfollow dialog's two buttons: confirming calls the activity's follow for the shown
 * userId, and either choice closes the dialog.
 */
package com.bramezo.shortvdo.sdownloaderfs

import com.bramezo.shortvdo.dialogsfs.UnfollowDialogFs

class UserPostActFollowButtonListener constructor(
    private val userPost: UserPostAct_JFs,
    private val unfollowDialog: UnfollowDialogFs
) : UnfollowDialogFs.OnButtonClick {
    override fun onPositiveButtonClick() {
        userPost.follow(userPost.userId)
        unfollowDialog.dismiss()
    }

    override fun onNegativeButtonClick() {
        unfollowDialog.dismiss()
    }
}
