/*
 * Supplies OSS request signatures by sending the content to the social API's fetchOssToken
 * endpoint and returning the data field of its reply.
 */
package com.obrivex.www.taiji.applicatiom;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.network.ApiClient;

import io.reactivex.functions.Consumer;

class SignedCredentialProvider extends OSSCustomSignerCredentialProvider {
    final BaseApp app;

    SignedCredentialProvider(BaseApp app) {
        this.app = app;
    }

    @Override
    public String signContent(String content) {
        // The result holds only what the subscription appended before subscribe returned; on
        // error, only the stack trace is printed.
        final StringBuffer stringBuffer = new StringBuffer();
        ApiClient.getInstance().getSocialApi(app.getApplicationContext())
               .fetchOssToken(content)
               .subscribe((Consumer<BaseBean<String>>) data -> stringBuffer.append(data.getData()),
                       (Consumer<Throwable>) throwable -> {
                   throwable.printStackTrace();
               });
        return stringBuffer.toString();
    }

}
