/*
 * Declares process-wide protobuf DataStores for the token, the user info and the chat profiles,
 * with a Flow of each one's data. ProtoSerializer parses and writes each message kind and turns
 * unreadable files into CorruptionException. The JvmName functions give Java callers plain static
 * ways to reach the same store instances.
 */
package com.dev.maskdating.serializers

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.dev.maskdating.ChatInfos
import com.dev.maskdating.Token
import com.dev.maskdating.UserInfo
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import kotlinx.coroutines.flow.Flow
import java.io.InputStream
import java.io.OutputStream

/** Reads and writes one protobuf-lite message kind for its DataStore. */
class ProtoSerializer<T : MessageLite>(override val defaultValue: T, private val parse: (InputStream) -> T) : Serializer<T> {

    override suspend fun readFrom(input: InputStream): T {
        // DataStore expects CorruptionException for a damaged file. No corruption handler is given
        // below, so reads of such a file fail.
        try {
            return parse(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    /**
     * Writes the whole message every time. Changes go through DataStore.updateData and not through
     * this method.
     */
    override suspend fun writeTo(t: T, output: OutputStream) = t.writeTo(output)
}

// One store per kind and process; every call form below reaches it.
val Context.tokenStore: DataStore<Token> by dataStore("token.pb", ProtoSerializer(Token.getDefaultInstance(), Token::parseFrom))
/**
 * Emits the stored value first, then each later update.
 */
val Context.tokenFlow: Flow<Token> get() = tokenStore.data

/**
 * The extension property's getter and both functions below would all compile to
 * getTokenStore(Context). Each one needs its own JVM name or they clash.
 */
@JvmName("tokenStoreOf")
fun getTokenStore(ctx: Context) = ctx.tokenStore
@JvmName("tokenStoreOfThis")
fun Context.getTokenStore() = tokenStore
@JvmName("tokenFlowOf")
fun getTokenFlow(ctx: Context) = ctx.tokenFlow
@JvmName("tokenFlowOfThis")
fun Context.getTokenFlow() = tokenFlow

val Context.userInfoStore: DataStore<UserInfo> by dataStore("user_info.pb", ProtoSerializer(UserInfo.getDefaultInstance(), UserInfo::parseFrom))
val Context.userInfoFlow: Flow<UserInfo> get() = userInfoStore.data

@JvmName("userInfoStoreOf")
fun getUserInfoStore(ctx: Context) = ctx.userInfoStore
@JvmName("userInfoStoreOfThis")
fun Context.getUserInfoStore() = userInfoStore
@JvmName("userInfoFlowOf")
fun getUserInfoFlow(ctx: Context) = ctx.userInfoFlow
@JvmName("userInfoFlowOfThis")
fun Context.getUserInfoFlow() = userInfoFlow

// The peers' profiles that the chat screens show.
val Context.chatInfoStore: DataStore<ChatInfos> by dataStore("chat_infos.pb", ProtoSerializer(ChatInfos.getDefaultInstance(), ChatInfos::parseFrom))
/**
 * Has no Java-callable forms. Updates go through chatInfoStore.updateData.
 */
val Context.chatInfoFlow: Flow<ChatInfos> get() = chatInfoStore.data
