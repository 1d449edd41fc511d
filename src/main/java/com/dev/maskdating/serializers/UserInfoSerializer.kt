package com.dev.maskdating.serializers

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.dev.maskdating.UserInfo
import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.flow.Flow
import java.io.InputStream
import java.io.OutputStream

object UserInfoSerializer : Serializer<UserInfo> {
    override val defaultValue: UserInfo = UserInfo.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserInfo {
        try {
            return UserInfo.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: UserInfo, output: OutputStream) = t.writeTo(output)
}

// One store per process; every call form below reaches it.
val Context.userInfoStore: DataStore<UserInfo> by dataStore("user_info.pb", UserInfoSerializer)
val Context.userInfoFlow: Flow<UserInfo> get() = userInfoStore.data

@JvmName("userInfoStoreOf")
fun getUserInfoStore(ctx: Context) = ctx.userInfoStore
@JvmName("userInfoStoreOfThis")
fun Context.getUserInfoStore() = userInfoStore
@JvmName("userInfoFlowOf")
fun getUserInfoFlow(ctx: Context) = ctx.userInfoFlow
@JvmName("userInfoFlowOfThis")
fun Context.getUserInfoFlow() = userInfoFlow
