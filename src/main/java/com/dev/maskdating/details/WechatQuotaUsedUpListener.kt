/*
 * Listener for a MyAlertDialogFragment prompt where neither button needs any action.
 */
package com.dev.maskdating.details

import com.dev.maskdating.widgets.MyAlertDialogFragment

/**
 * Both callbacks do nothing on confirm and on cancel.
 */
class WechatQuotaUsedUpListener :
    MyAlertDialogFragment.MyDialogListener {
    override fun onConfirm() {
    }

    override fun onCancel() {
    }
}
