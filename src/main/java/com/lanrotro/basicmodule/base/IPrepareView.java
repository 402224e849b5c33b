package com.lanrotro.basicmodule.base;

/**
 * The set-up hooks that BaseActivity and BaseFragment call in their fixed order.
 */
public interface IPrepareView {

    /**
     * @return 页面布局
     */
    int getLayout();

    /**
     * 视图模型创建前的数据准备
     */
    void initSuperData();

    void initData();

    void initView();

    void initListener();

    /**
     * 注册请求结果的监听
     */
    void initResponseListener();
}
