/*
 * Types into the search field and clicks search, then reads the stored history through
 * getHistoryList and the listed rows through historyAdapter.
 */
package com.bramezo.shortvdo.sdownloaderfs

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.bramezo.shortvdo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Search history: a blank search is refused; searches are stored and listed, five at most, the
 * newest first once the list is full.
 */
@RunWith(RobolectricTestRunner::class)
class SearchAct_JFsTest {

    @Test
    fun searchesAreStoredAndListedFiveAtMost() {
        val screen = Robolectric.buildActivity(SearchAct_JFs::class.java).setup().get()
        val field = screen.findViewById<EditText>(R.id.search_edittext)
        val search = screen.findViewById<View>(R.id.text_search)

        field.setText("  ")
        search.performClick()
        assertEquals(screen.getString(R.string.enter_search_data), ShadowToast.getTextOfLatestToast())
        // A refused search adds nothing to the history.
        assertEquals(0, screen.getHistoryList().size)

        for (word in listOf("a", "b", "c", "d", "e", "f")) {
            // Padding spaces are trimmed before storing, so " a " is kept as "a".
            field.setText(" $word ")
            search.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Six searches go into five slots. "a" to "e" fill the list in order, then "f" goes to the
        // front and "e" drops off the end, giving f, a, b, c, d.
        assertEquals(listOf("f", "a", "b", "c", "d"), screen.getHistoryList().toList())
        assertEquals(5, screen.historyAdapter!!.itemCount)
    }
}
