/*
 * Gives each MVP screen a presenter field, an error toast for onError and an AutoDispose converter
 * tied to the activity lifecycle. onDestroy detaches the presenter before the base teardown, so
 * replies that arrive late find no view.
 */
package com.quaviren.wsc.newhomepage.base;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.quaviren.wsc.activity.BABaseActivity;
import com.quaviren.wsc.utils.ToastTools;

/**
 * BABaseActivity with a presenter. Subclasses create mPresenter and attach themselves in initGui;
 * showLoading and hideLoading are left to them.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BABaseActivity implements BaseView {
    protected P mPresenter;

    @Override
    public void onError(String s) {
        ToastTools.showShort(this, s);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions converted through this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void onDestroy() {
        // mPresenter is null if a subclass never created one, so detaching is skipped.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
