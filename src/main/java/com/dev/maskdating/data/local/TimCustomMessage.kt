/*
 * Holds a typed custom message text plus an optional member id, click event and click text.
 */
package com.dev.maskdating.data.local

data class TimCustomMessage(var type:Int,
                            var message:String,
                            var memberId:String?,
                            var clickEvent:Int?,
                            var clickText:String?)
