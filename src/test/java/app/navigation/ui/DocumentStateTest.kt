package app.navigation.ui

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import persistent.Bitmaps

/** The document screen's state: its start and the copy mask that picks which fields are kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentStateTest {

    @Test
    fun startsWithNoPdfAndNoPages() {
        val state = DocumentState()
        assertEquals(StateCode.NONE, state.stateCode)
        assertNull(state.selectedPdf)
        assertEquals(0, state.selectedPage)
        assertEquals(emptyList<Bitmap>(), state.bitmaps)
    }

    @Test
    fun copyKeepsTheFieldsTheMaskNames() {
        val pdf = Uri.parse("content://docs/a.pdf")
        val page = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val opened = DocumentState.copy(DocumentState(), pdf, 3, Bitmaps(persistentListOf(page)), 0)

        // 6 keeps the pdf and the page, and takes the given pictures
        val kept = DocumentState.copy(opened, null, 0, Bitmaps(persistentListOf()), 6)
        assertEquals(pdf, kept.selectedPdf)
        assertEquals(3, kept.selectedPage)
        assertEquals(emptyList<Bitmap>(), kept.bitmaps)
        assertSame(opened.eventFlow, kept.eventFlow)

        // 8 keeps the pictures, and takes the given pdf and page
        val other = DocumentState.copy(opened, null, 1, null, 8)
        assertNull(other.selectedPdf)
        assertEquals(1, other.selectedPage)
        assertEquals(listOf(page), other.bitmaps)
        assertEquals(opened, DocumentState.copy(opened, null, 0, null, 14))
    }
}
