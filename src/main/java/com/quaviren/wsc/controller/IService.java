package com.quaviren.wsc.controller;

import com.quaviren.wsc.newhomepage.bean.ConfigBean;

/**
 * The callbacks of LiveController's requests; each is called on the main thread.
 */
public interface IService {
    interface IAppConfig {
        void onSuccess(ConfigBean bean);

        void onFailure(String failure);
    }
}
