/*
 * Contract for screens: loading and error callbacks plus an AutoDispose converter for
 * subscriptions.
 */
package com.quaviren.wsc.newhomepage.base;

import autodispose2.AutoDisposeConverter;

public interface BaseView {
    void showLoading();
    void hideLoading();
    void onError(String s);

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
