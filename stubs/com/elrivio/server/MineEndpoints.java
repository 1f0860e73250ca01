// Replacement of the app's backend server: the endpoints of 我的 (user, orders, contracts, feedback, coins).
package com.elrivio.server;

final class MineEndpoints {
    private MineEndpoints() {
    }

    static void register(ReplacementServer server) {
    }
}
