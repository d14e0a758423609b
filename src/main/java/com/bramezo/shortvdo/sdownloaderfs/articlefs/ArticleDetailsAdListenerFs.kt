/*
 * Runs on the adapter's KamaoListaner callback. It goes ahead only when fs.activity is not
 * finishing, showing ads at download is on and fbadId is non-null, and then has UtilsFs check the
 * last show time.
 */
package com.bramezo.shortvdo.sdownloaderfs.articlefs

import com.bramezo.shortvdo.utilsfs.UtilsFs

class ArticleDetailsAdListenerFs(private val fs: ArticleDetailsActivityFs) : ArticleAdapterByIdFs.KamaoListaner {
    override fun kmaijLo()
    {
        if (!fs.activity!!.isFinishing)
        {
            if (UtilsFs(fs.activity).getShowAdAtDownload())
            {
                if (UtilsFs(fs.activity!!).fbadId() != null)
                {
                    UtilsFs(fs.activity).checkLastTimeShow()
                }
            }
        }
    }
}
