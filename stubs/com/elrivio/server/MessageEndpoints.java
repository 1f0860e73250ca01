// Replacement of the app's backend server: the message endpoints.
package com.elrivio.server;

final class MessageEndpoints {
    private MessageEndpoints() {
    }

    static void register(ReplacementServer server) {
    }
}
