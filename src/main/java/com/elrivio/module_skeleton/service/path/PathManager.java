/*
 * Performs the same lookup as CustomerPathManger, but over a snapshot of AccountPath.sWePaths.
 * Reading that list first runs AccountPath's static block, so both account entries are present.
 */
package com.elrivio.module_skeleton.service.path;

import java.util.ArrayList;
import java.util.List;

public class PathManager {
    private static PathManager mInstance;
    private static final String TAG = PathManager.class.getSimpleName();
    private static List<WePath> mPaths = new ArrayList<>();

    static {
        mPaths.addAll(AccountPath.sWePaths);
    }

    public static PathManager getInstance() {
        if (mInstance == null) {
            synchronized (PathManager.class) {
                if (mInstance == null) {
                    mInstance = new PathManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * For example, "law-auth/login" matches LOGIN and returns false, while an unlisted path falls
     * through to true.
     */
    public boolean isNeedToken(String path) {
        for (WePath wePath : mPaths) {
            if (wePath.path.equals(path)) {
                return wePath.auth;
            }
        }
        return true;
    }
}
