/*
 * Checks the picture cells on the report screen. UploadImgAdapter shows a trailing add cell until
 * it holds three pictures. Deleting a picture brings the add cell back. Submit is enabled only
 * while at least one picture is held. Cells are read as RecyclerView children, and a cell counts
 * as the add cell when its add_img view is visible.
 */
package com.dev.maskdating.home.adapters

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dev.maskdating.AppTest
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.data.Sex
import com.dev.maskdating.details.ReportUserActivity
import com.dev.maskdating.waitUntil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class UploadImgAdapterTest : AppTest() {

    private fun isAddCell(cell: View) = cell.findViewById<View>(R.id.add_img).visibility == View.VISIBLE

    /** The report screen holds an UploadImgAdapter of at most three pictures. */
    @Test
    fun addCellGoesAtMaxAndDeleteBringsItBack() {
        // She is signed in only to get a member id to report; the man signed in after her does the
        // reporting.
        val her = TestBackend.signIn(Sex.Woman.value)
        TestBackend.signIn(Sex.Man.value)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReportUserActivity.start(host, her)
        val report = Robolectric.buildActivity(ReportUserActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val cells = report.findViewById<RecyclerView>(R.id.recycler_view)
        val submit = report.findViewById<View>(R.id.submit)
        // Children are read again on each call, because the list lays out anew after every change.
        fun cellList() = (0 until cells.childCount).map(cells::getChildAt)

        // With no pictures, the only cell is the add cell.
        assertTrue(isAddCell(cellList().single()))
        cellList().single().performClick()
        val picker = shadowOf(report).nextStartedActivityForResult
        // Three temp files, each holding one byte (1, 2 and 3), so each is a distinct readable
        // file.
        val pictures = (1..3).map { i ->
            LocalMedia().apply { path = File.createTempFile("pic$i", ".jpg").apply { writeBytes(byteArrayOf(i.toByte())) }.path }
        }
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(ArrayList(pictures)))
        // At the maximum of three, the add cell is gone, so there are three cells, not four.
        waitUntil { cellList().size == 3 && cellList().none(::isAddCell) }
        assertTrue(submit.isEnabled)

        // Deleting one of three leaves two pictures and puts the add cell back at the end.
        cellList()[0].findViewById<View>(R.id.del_img).performClick()
        waitUntil { isAddCell(cellList().last()) }
        assertEquals(2, cellList().count { !isAddCell(it) })
        assertTrue(submit.isEnabled)

        // it runs 0 then 1, so the waits are for 2 and then 1 cells. From two pictures plus the
        // add cell, two deletes leave only the add cell.
        repeat(2) {
            cellList()[0].findViewById<View>(R.id.del_img).performClick()
            waitUntil { cellList().size == 2 - it }
        }
        assertTrue(isAddCell(cellList().single()))
        assertFalse(submit.isEnabled)
    }
}
