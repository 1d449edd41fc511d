/*
 * Walks ReportUserActivity through a report. Submit stays disabled until a picture is attached
 * through the picker's result, and a submit without a report type only shows a toast. After the ad
 * type is chosen, the report goes out, a success toast appears and the screen finishes, even
 * though the activity was stopped and saved its state in between.
 */
package com.dev.maskdating.details

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.dev.maskdating.AppTest
import com.dev.maskdating.R
import com.dev.maskdating.TestBackend
import com.dev.maskdating.data.Sex
import com.dev.maskdating.waitUntil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class ReportUserActivityTest : AppTest() {

    @Test
    fun reportWithTypeContentAndPictureReachesServerAndCloses() {
        // Her member id is kept for the report; the second sign-in makes a man the current user
        // who files it.
        val her = TestBackend.signIn(Sex.Woman.value)
        TestBackend.signIn(Sex.Man.value)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReportUserActivity.start(host, her)
        val controller = Robolectric.buildActivity(ReportUserActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val report = controller.get()

        report.findViewById<EditText>(R.id.content).setText("发广告")
        val submit = report.findViewById<View>(R.id.submit)
        // Text alone does not enable submit; a picture is needed too.
        assertFalse(submit.isEnabled)

        val cells = report.findViewById<RecyclerView>(R.id.recycler_view)
        // The first cell starts the picker; its answer is handed back through receiveResult, in
        // the form PictureSelector.putIntentResult builds.
        cells.getChildAt(0).performClick()
        val picker = shadowOf(report).nextStartedActivityForResult
        // A real three-byte temp file gives the returned path something to read.
        val picture = File.createTempFile("report", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK,
            PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = picture.path })))
        waitUntil { submit.isEnabled }

        submit.performClick()
        // Without a report type, submitting only toasts and keeps the screen open.
        waitUntil { ShadowToast.getTextOfLatestToast() == "请选择举报类型" }
        assertFalse(report.isFinishing)
        report.findViewById<View>(R.id.report_type_ad).performClick()
        assertTrue(report.findViewById<RadioButton>(R.id.radio_report_type_ad).isChecked)
        submit.performClick()
        // The user leaves the app while the report goes out.
        controller.pause().stop().saveInstanceState(Bundle())
        // The success toast and finishing still come after stop and saveInstanceState.
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功！" }
        assertTrue(report.isFinishing)
    }
}
