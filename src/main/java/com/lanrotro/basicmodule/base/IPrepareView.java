package com.lanrotro.basicmodule.base;

/** The set-up hooks that BaseActivity and BaseFragment call in their fixed order. */
public interface IPrepareView {

    int getLayout();

    void initSuperData();

    void initData();

    void initView();

    void initListener();

    void initResponseListener();
}
