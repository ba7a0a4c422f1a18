package com.yy.mobile.plugin.homeapi.ui.home;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Shows and hides views or fragments inside a parent container; every call names that container by
 * its layout id, and hide(int) uses only that id.
 */
public interface IViewInParentDirection {

    /**
     * 显示view，该view的父容器layoutid是parentLayoutId
     * @param child
     * @param parentLayoutId
     */
    void show(View child, int parentLayoutId);

    /**
     * 显示fragment，该fragment的装在容器layoutid是parentLayoutId
     * @param child
     * @param container
     * @param parentLayoutId
     */
    void show(Fragment child, int container, int parentLayoutId);

    /**
     * 隐藏view，该view在父容器layoutid是parentLayoutId
     * @param parentLayoutId
     */
    void hide(int parentLayoutId);

    /**
     * 隐藏fragment，该fragment在装在容器layoutid是parentLayoutId
     * @param child
     * @param parentLayoutId
     */
    void hide(Fragment child, int parentLayoutId);
}
