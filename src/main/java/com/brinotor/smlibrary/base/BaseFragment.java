/*
 * Base fragment that inflates a ViewBinding of type VB in onCreateView, then runs initView
 * followed by onBindViewClick in onViewCreated, and calls lazyLoadData once on the first resume.
 * Subclasses fill in those hooks and reach their views through getMBind.
 */
package com.brinotor.smlibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import kotlin.ResultKt;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Stays null until onCreateView has run, so subclasses must not read it in onCreate.
     */
    public VB mBind;
    private View dataBindView;
    public final void setMBind(VB vb) {
        mBind = vb;
    }

    public final VB getMBind() {
        return mBind;
    }

    public abstract void initView(Bundle savedInstanceState);

    public void onBindViewClick() {
    }

    public void lazyLoadData() {
    }

    /**
     * Cleared after the first lazy load, so later resumes of the same instance do not load again.
     */
    private boolean isFirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before onViewCreated, because subclass initView code reads it
        // through getMBind.
        setMBind(ViewBindExtKt.inflateBinding(this, inflater, container, false, 0));
        dataBindView = getMBind().getRoot();
        return dataBindView;
    }


    @Override
    public void onResume() {
        super.onResume();
        onVisible();
    }

    private void onVisible() {
        // The load runs only if the lifecycle reports STARTED while this resume callback runs.
        if (getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
            if (isFirst) {
                lazyLoadData();
                isFirst = false;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Anything thrown by initView or onBindViewClick is caught and handed to
        // ResultKt.createFailure, so it does not reach the caller; if initView throws,
        // onBindViewClick is skipped.
        try {

            initView(savedInstanceState);
            onBindViewClick();
        } catch (Throwable th) {
            ResultKt.createFailure(th);

        }
    }

}
