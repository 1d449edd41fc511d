/*
 * Static-only holder, closed by a private constructor, exposing an extension-registration hook.
 */
package com.dev.maskdating;

public final class TokenOuterClass {
    /**
     * Adds nothing, leaving the registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    private TokenOuterClass() {
    }
}
