/*
 * Mutable item pairing a name with an svip flag.
 */
package com.dev.maskdating.data

data class GoddessItem(
    var name: String,
    var svip: Boolean
)
