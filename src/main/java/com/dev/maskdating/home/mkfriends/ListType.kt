/*
 * Defines two list kinds as enum constants, used to choose between lists.
 */
package com.dev.maskdating.home.mkfriends

enum class ListType {
    MakeFriend,
    Like
}
