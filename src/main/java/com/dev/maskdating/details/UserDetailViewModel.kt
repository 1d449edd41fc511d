/*
 * Declares a ViewModel subclass that adds no state or behavior of its own.
 */
package com.dev.maskdating.details

import androidx.lifecycle.ViewModel

class UserDetailViewModel : ViewModel()
