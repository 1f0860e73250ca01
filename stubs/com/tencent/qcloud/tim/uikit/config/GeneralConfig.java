// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the user's own face and nickname that the
// chat shows beside the user's messages (kept by the in-memory IM stand-in).
package com.tencent.qcloud.tim.uikit.config;

import com.elrivio.standin.ImService;

public class GeneralConfig {
    GeneralConfig() {
    }

    public void setUserFaceUrl(String userFaceUrl) {
        ImService.get().setProfile(userFaceUrl, null);
    }

    public void setUserNickname(String userNickname) {
        ImService.get().setProfile(null, userNickname);
    }
}
