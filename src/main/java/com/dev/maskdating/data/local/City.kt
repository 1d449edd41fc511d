/*
 * Holds a city name with its list of area names.
 */
package com.dev.maskdating.data.local

data class City(
    val name:String,
    val area:List<String>
)
