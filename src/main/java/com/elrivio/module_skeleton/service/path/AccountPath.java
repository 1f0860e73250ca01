/*
 * Registers the account endpoints and their token flags in a shared list, which PathManager copies
 * to decide whether a request sends a token.
 */
package com.elrivio.module_skeleton.service.path;

import java.util.ArrayList;
import java.util.List;

public class AccountPath {
    public static List<WePath> sWePaths = new ArrayList<>();

    public static WePath LOGIN = new WePath("law-auth/login", false);
    public static WePath CUSTOMER_LOGIN = new WePath("", false);
    static {
        sWePaths.add(LOGIN);
        sWePaths.add(CUSTOMER_LOGIN);
    }
}
