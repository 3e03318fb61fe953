package com.quaviren.wsc.fragment.base;

/**
 * An activity that is told which fragment is shown, so that back can go to it first.
 */
public interface BackHandledInterface {
    void setSelectedFragment(BaseFragment selectedFragment);
}
