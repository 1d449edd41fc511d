/*
 * Adds wheel-picker dialogs to any FragmentActivity for choosing a birth date, a weight, a height,
 * one item from a string list, or a province and city. Each property returns a new function that
 * builds a picker with the same styling, sizes and places its dialog through initPicker, hides the
 * soft keyboard, loads the wheel data, preselects the current value and shows it. The selection
 * callbacks either turn the chosen wheel index back into a value (date, weight, height) or hand
 * the raw indexes to the caller.
 */
package com.dev.maskdating.widgets

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.BasePickerView
import com.dev.maskdating.R
import com.dev.maskdating.data.local.Province
import java.util.Calendar
import java.util.Date

/**
 * Each read of this property yields a fresh function bound to the activity, so callers invoke it
 * as activity.pickerDate(view) { date, v -> ... }; the chosen Date is passed straight through to
 * listener.
 */
val FragmentActivity.pickerDate
    get() = fun(
        view: View?,
        listener: (date: Date?, v: View?) -> Unit
    ) {
        TimePickerBuilder(
            this
        ) { date: Date?, v: View? ->
            listener(date, v)

        }.apply {
            // Calendar months are zero-based, so the range runs from 1 January 1960 to 31 December
            // 2002, and the initial selection is 15 July 1994.
            val startDate = Calendar.getInstance().apply {
                set(1960, 0, 1)
            }
            val endDate = Calendar.getInstance().apply {
                set(2002, 11, 31)
            }
            val selectedDate = Calendar.getInstance().apply {
                set(1994, 6, 15)
            }

            // Shows only the year, month and day wheels; the three time wheels stay hidden.
            setType(booleanArrayOf(true, true, true, false, false, false))

            // Dialog mode is required because initPicker returns early when the picker has no
            // dialog.
            isDialog(true)

            //样式
            setItemVisibleCount(6)
            setLineSpacingMultiplier(3F)
            setBgColor(Color.parseColor("#FFFFFDFD"))
            setTitleBgColor(Color.TRANSPARENT)
            setCancelColor(resources.getColor(R.color.text_color_gray))
            setSubmitColor(resources.getColor(R.color.text_color_main))
            setTextColorCenter(Color.BLACK)
            setContentTextSize(16)

            setRangDate(startDate, endDate)

            setDate(selectedDate)

            setSubCalSize(16)

            setOutSideCancelable(true)

            isAlphaGradient(true)
            setOutSideColor(resources.getColor(R.color.text_color_gray))
        }.build().apply {
            // initPicker runs after build() and before show(), so the layout and window settings
            // are in place before the dialog first appears.
            initPicker(this)
            //隐藏软键盘
            val imm = this@pickerDate.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the activity's decor view token, so the keyboard closes whichever field in that
            // window had focus.
            imm.hideSoftInputFromWindow(this@pickerDate.window.decorView.windowToken, 0)
            // The view passed in here is the one the library hands back as v in the selection
            // callback.
            show(view)
        }
    }

val FragmentActivity.pickerWeight
    get() = fun(
        view: View?,
        currentValue: Int,
        listener: (opt1: Int) -> Unit
    ) {
        // Fills the list with the whole kilograms 40 to 100 inclusive, 61 entries, so wheel index
        // i always means weight 40 + i.
        val weights = ArrayList<Int>()
        for (i in 40..100) {
            weights.add(i)
        }
        OptionsPickerBuilder(
            this
        ) { opt1: Int, opt2: Int, opt3: Int, v: View? ->
            listener(weights[opt1])

        }.apply {
            isDialog(true)

            //样式
            setItemVisibleCount(6)
            setLineSpacingMultiplier(3F)
            setBgColor(Color.parseColor("#FFFFFDFD"))
            setTitleBgColor(Color.TRANSPARENT)
            setCancelColor(resources.getColor(R.color.text_color_gray))
            setSubmitColor(resources.getColor(R.color.text_color_main))
            setTextColorCenter(Color.BLACK)
            setContentTextSize(16)

            setSubCalSize(16)

            setOutSideCancelable(true)

            isAlphaGradient(true)
            setOutSideColor(resources.getColor(R.color.text_color_gray))
        }.build<String>().apply {
            initPicker(this)
            //隐藏软键盘
            val imm = this@pickerWeight.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(this@pickerWeight.window.decorView.windowToken, 0)
            // The labels are built from the same list as the callback lookup, so label position
            // and returned value stay aligned.
            setPicker(weights.map { "${it}KG" })
            // Converts the current weight to its wheel position, e.g. 65 kg selects index 25.
            setSelectOptions(currentValue - 40)
            show(view)
        }
    }

val FragmentActivity.pickerHeight
    get() = fun(
        view: View?,
        currentValue: Int,
        listener: (opt1: Int) -> Unit
    ) {
        // Covers 140 to 200 cm inclusive, 61 entries, so wheel index i always means height 140 +
        // i.
        val heights = ArrayList<Int>()
        for (i in 140..200) {
            heights.add(i)
        }
        OptionsPickerBuilder(
            this
        ) { opt1: Int, opt2: Int, opt3: Int, v: View? ->
            listener(heights[opt1])

        }.apply {
            isDialog(true)

            //样式
            setItemVisibleCount(6)
            setLineSpacingMultiplier(3F)
            setBgColor(Color.parseColor("#FFFFFDFD"))
            setTitleBgColor(Color.TRANSPARENT)
            setCancelColor(resources.getColor(R.color.text_color_gray))
            setSubmitColor(resources.getColor(R.color.text_color_main))
            setTextColorCenter(Color.BLACK)
            setContentTextSize(16)

            setSubCalSize(16)

            setOutSideCancelable(true)

            isAlphaGradient(true)
            setOutSideColor(resources.getColor(R.color.text_color_gray))
        }.build<String>().apply {
            initPicker(this)
            //隐藏软键盘
            val imm = this@pickerHeight.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(this@pickerHeight.window.decorView.windowToken, 0)
            setPicker(heights.map { "${it}CM" })
            // Converts the current height to its wheel position, e.g. 170 cm selects index 30.
            setSelectOptions(currentValue - 140)
            show(view)
        }
    }

val FragmentActivity.pickerSomeThing
    get() = fun(
        view: View?,
        something: List<String>,
        default: String,
        listener: (opt1: Int) -> Unit
    ) {
        OptionsPickerBuilder(
            this
        ) { opt1, opt2, opt3, v ->
            listener(opt1)

        }.apply {
            isDialog(true)

            //样式
            setItemVisibleCount(6)
            setLineSpacingMultiplier(3F)
            setBgColor(Color.parseColor("#FFFFFDFD"))
            setTitleBgColor(Color.TRANSPARENT)
            setCancelColor(resources.getColor(R.color.text_color_gray))
            setSubmitColor(resources.getColor(R.color.text_color_main))
            setTextColorCenter(Color.BLACK)
            setContentTextSize(16)

            setSubCalSize(16)

            setOutSideCancelable(true)

            isAlphaGradient(true)
            setOutSideColor(resources.getColor(R.color.text_color_gray))
        }.build<String>().apply {
            initPicker(this)
            //隐藏软键盘
            val imm = this@pickerSomeThing.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(this@pickerSomeThing.window.decorView.windowToken, 0)
            setPicker(something)
            // Preselects the first position where default matches an entry of something exactly.
            setSelectOptions(something.indexOf(default))
            show(view)
        }
    }

val FragmentActivity.pickerProvinceCity
    get() = fun(
        view: View?,
        provinces: List<Province>,
        province: String,
        city: String,
        listener: (provinceIndex: Int, cityIndex: Int) -> Unit
    ) {
        OptionsPickerBuilder(
            this
        ) { opt1: Int, opt2: Int, opt3: Int, v: View? ->
            listener(opt1, opt2)

        }.apply {
            isDialog(true)

            //样式
            setItemVisibleCount(6)
            setLineSpacingMultiplier(3F)
            setBgColor(Color.parseColor("#FFFFFDFD"))
            setTitleBgColor(Color.TRANSPARENT)
            setCancelColor(resources.getColor(R.color.text_color_gray))
            setSubmitColor(resources.getColor(R.color.text_color_main))
            setTextColorCenter(Color.BLACK)
            setContentTextSize(16)

            setSubCalSize(16)

            setOutSideCancelable(true)

            isAlphaGradient(true)
            setOutSideColor(resources.getColor(R.color.text_color_gray))
        }.build<String>().apply {
            initPicker(this)
            //隐藏软键盘
            val imm = this@pickerProvinceCity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(this@pickerProvinceCity.window.decorView.windowToken, 0)
            val provinceList = provinces.map { it.name }
            // Builds one city-name list per province, in the same order as provinceList, so the
            // city wheel shows the cities of whichever province is selected.
            val cityList = provinces.map { it.city.map { it.name } }
            val provinceIndex = provinceList.indexOf(province)
            // If the province name is not found, the city search is skipped and city index 0 is
            // used; otherwise the city name is looked up only within that province's list.
            val cityIndex = if (provinceIndex >= 0) cityList[provinceIndex].indexOf(city) else 0
            setPicker(provinceList, cityList)
            // Any -1 from a failed lookup is clamped to 0. For example, an unknown province gives
            // (0, 0), and a known province with an unknown city selects that province and its
            // first city.
            setSelectOptions(if (provinceIndex < 0) 0 else provinceIndex, if (cityIndex < 0) 0 else cityIndex)
            show(view)
        }
    }

// Shows the picker dialog full width at the bottom of the screen
private fun initPicker(pickerView: BasePickerView) {
    // The dialog exists only for pickers built with isDialog(true); otherwise there is nothing to
    // adjust.
    val dialog = pickerView.dialog
    if (dialog == null) return

    // Full width, content height and bottom gravity make the picker sit as a sheet along the
    // bottom edge of the dialog.
    val params = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM
    ).also {
        // Zeroing both side margins lets the sheet reach both screen edges.
        it.leftMargin = 0
        it.rightMargin = 0
    }

    dialog.run {
        // Touching outside the sheet, or pressing back, closes it without calling the selection
        // listener.
        setCanceledOnTouchOutside(true)

        setCancelable(true)

        pickerView.dialogContainerLayout.layoutParams = params

        window?.run {
            // These flags keep focus handling local to the dialog window and let it be told about
            // touches outside its bounds.
            addFlags(WindowManager.LayoutParams.FLAG_LOCAL_FOCUS_MODE)
            addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            // Applies a slide animation and bottom gravity at the window level as well as the
            // container level, so the whole window is anchored to the bottom.
            setWindowAnimations(R.style.picker_view_slide_anim)
            setGravity(Gravity.BOTTOM)
            // Dims the content behind the dialog to 30 percent.
            setDimAmount(0.3F)
            // Lets the dialog window draw the system bar backgrounds itself.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

    }
}
