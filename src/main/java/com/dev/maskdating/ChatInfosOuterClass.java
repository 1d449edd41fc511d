/*
 * Offers an empty extension registration hook and cannot be instantiated.
 */
package com.dev.maskdating;

public final class ChatInfosOuterClass {
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    private ChatInfosOuterClass() {
    }
}
