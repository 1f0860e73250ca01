// Replacement of the app's backend server: the home page and lawyer pool endpoints.
package com.elrivio.server;

final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(ReplacementServer server) {
    }
}
