package com.dev.maskdating.serializers

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.dev.maskdating.ChatInfos
import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.flow.Flow
import java.io.InputStream
import java.io.OutputStream

object ChatInfosSerializer : Serializer<ChatInfos> {
    override val defaultValue: ChatInfos = ChatInfos.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ChatInfos {
        try {
            return ChatInfos.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    override suspend fun writeTo(t: ChatInfos, output: OutputStream) = t.writeTo(output)
}

// One store per process.
val Context.chatInfoStore: DataStore<ChatInfos> by dataStore("chat_infos.pb", ChatInfosSerializer)
val Context.chatInfoFlow: Flow<ChatInfos> get() = chatInfoStore.data
