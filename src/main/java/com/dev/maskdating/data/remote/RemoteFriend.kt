package com.dev.maskdating.data.remote

import android.text.TextUtils

val RemoteFriend.cityName: String
    get() {
        // An empty value or the literal "0" both fall back to the fixed placeholder text.
        return if (TextUtils.isEmpty(_cityName) || _cityName == "0") {
            "保密"
        } else {
            _cityName
        }
    }

val RemoteFriend.howFarFromMeText: String
    get() {
        // Whole metres up to 1000, then truncated kilometres, e.g. 1500.0 gives "1km". Values of
        // 1000000 or more, and NaN, give "999+km".
        return if (this.howFarFromMe <= 1000.0) {
            (this.howFarFromMe).toInt().toString() + "m"
        } else if (this.howFarFromMe > 1000.0 && this.howFarFromMe < 1000000) {
            (this.howFarFromMe / 1000.0).toInt().toString() + "km"
        } else {
            "999+km"
        }
    }

val RemoteFriend.occupationName: String
    get() {
        // Either of these two spellings is shown as an empty name.
        return if (_occupationName == "其它" || _occupationName == "其他") {
            ""
        } else {
            _occupationName
        }
    }
