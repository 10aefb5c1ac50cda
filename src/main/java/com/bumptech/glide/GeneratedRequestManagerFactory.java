/*
 * Factory Glide calls when it needs a request manager; each one it returns is an AppRequestManager
 * built from the same glide, lifecycle, tree node and context.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.obrivex.www.taiji.ui.util.AppRequestManager;

/**
 * 创建应用自己的RequestManager。
 */
final class GeneratedRequestManagerFactory implements com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }
}
