/*
 * Groups a province name with its cities, each carrying its own areas.
 */
package com.dev.maskdating.data.local

data class Province(
    val name:String,
    val city:List<City>
)
