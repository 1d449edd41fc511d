/*
 * Item decoration for the album grids that insets every cell by 3dp on each side.
 */
package com.dev.maskdating.details

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dev.maskdating.utils.CommonUtils

/**
 * Even gaps between the cells of the 3-column photo grids: every cell gets the same margin on
 * each side.
 */
class AlbumDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Converted per call with the parent's context; neighbouring cells end up 6dp apart and
        // edge cells 3dp from the grid border.
        val space = CommonUtils.dp2Px(parent.context, 3f)
        outRect.set(space, space, space, space)
    }
}
