package com.dev.maskdating.serializers

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.dev.maskdating.Token
import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.flow.Flow
import java.io.InputStream
import java.io.OutputStream

object TokenSerializer : Serializer<Token> {
    override val defaultValue: Token = Token.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): Token {
        try {
            return Token.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: Token, output: OutputStream) = t.writeTo(output)
}

// One store per process; every call form below reaches it.
val Context.tokenStore: DataStore<Token> by dataStore("token.pb", TokenSerializer)
val Context.tokenFlow: Flow<Token> get() = tokenStore.data

@JvmName("tokenStoreOf")
fun getTokenStore(ctx: Context) = ctx.tokenStore
@JvmName("tokenStoreOfThis")
fun Context.getTokenStore() = tokenStore
@JvmName("tokenFlowOf")
fun getTokenFlow(ctx: Context) = ctx.tokenFlow
@JvmName("tokenFlowOfThis")
fun Context.getTokenFlow() = tokenFlow
