/*
 * Declares an empty singleton object with no members, state or behavior.
 */
package com.dev.maskdating.details

object UserDetailActivityWhenMappings {
}
