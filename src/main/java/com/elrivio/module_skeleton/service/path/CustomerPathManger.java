/*
 * Answers whether a customer request path must carry a token by searching a snapshot of
 * CustomerPath.sWePaths taken when this class is initialized. The singleton holds no state of its
 * own.
 */
package com.elrivio.module_skeleton.service.path;

import java.util.ArrayList;
import java.util.List;

public class CustomerPathManger {
    private static CustomerPathManger mInstance;
    private static final String TAG = CustomerPathManger.class.getSimpleName();
    private static List<WePath> mPaths = new ArrayList<>();

    static {
        mPaths.addAll(CustomerPath.sWePaths);
    }

    public static CustomerPathManger getInstance() {
        if (mInstance == null) {
            synchronized (CustomerPathManger.class) {
                if (mInstance == null) {
                    mInstance = new CustomerPathManger();
                }
            }
        }
        return mInstance;
    }

    /**
     * The first entry with an exactly equal path wins, and its auth flag is returned.
     */
    public boolean custmoerisNeedToken(String path) {
        for (WePath wePath : mPaths) {
            if (wePath.path.equals(path)) {
                return wePath.auth;
            }
        }
        // Any path not in the list is treated as needing a token.
        return true;
    }


}
