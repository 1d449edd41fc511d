/*
 * Holds an age range, four only-flags, a province and a city; the fields are mutable and
 * Serializable, so the whole filter can be changed and passed on.
 */
package com.dev.maskdating.data.local

import java.io.Serializable

data class Filter(var minAge:Int,
                  var maxAge:Int,
                  var onlyVip:Boolean,
                  var onlyRealPerson:Boolean,
                  var onlyGoddess:Boolean,
                  var onlyRecentlyActive:Boolean,
                  var province:String,
                  var city:String):Serializable
