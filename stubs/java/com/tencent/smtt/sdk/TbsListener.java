// Stand-in for com.tencent.smtt.sdk.TbsListener (the X5 engine's kernel download listener): the interface alone.
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int errCode);

    void onInstallFinish(int errCode);

    void onDownloadProgress(int progress);
}
