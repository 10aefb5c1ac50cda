package com.obrivex.www.taiji.network;

/**
 * Describe: 下载监听接口
 */
public interface DownloadListener {
        /**
         * 开始下载时调用
         */
        void onStart();

        /**
         * 数据下载或获取失败或异常时调用
         */
        void onError(String error);

        /**
         * 进度实时更新
         */
        void onProgress(int progress);

        /**
         * 下载或获取完成
         */
        void onComplete();
}
