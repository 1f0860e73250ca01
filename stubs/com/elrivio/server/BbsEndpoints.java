// Replacement of the app's backend server: the community endpoints.
package com.elrivio.server;

final class BbsEndpoints {
    private BbsEndpoints() {
    }

    static void register(ReplacementServer server) {
    }
}
