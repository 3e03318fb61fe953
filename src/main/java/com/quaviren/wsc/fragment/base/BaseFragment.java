package com.quaviren.wsc.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.quaviren.wsc.activity.BABaseActivity;

/**
 * Base of the fragments that give a layout: it is inflated and bound, then initView, initAction
 * and initData run in that order. The host hears which fragment is shown (BackHandledInterface).
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;

    public abstract int getMianLayout();

    public abstract void initView();

    public abstract void initAction();

    public abstract void initData();

    public abstract void clear();

    /** Whether the fragment handled back itself. */
    public abstract boolean onBackPressed();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(getMianLayout(), container, false);
        ButterKnife.bind(this, view);
        initView();
        initAction();
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }

    public void showProgressDialog() {
        ((BABaseActivity) getActivity()).showProgressDialog();
    }

    public void hideProgressDialog() {
        ((BABaseActivity) getActivity()).hideProgressDialog();
    }
}
