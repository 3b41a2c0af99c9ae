// Stand-in for the share SDK's WeChat callback activity, which can't be had: it hands the intent
// that started it to the real WeChat OpenSDK, which calls onReq for WeChat's request.
package com.chelun.clshare.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public abstract class WechatCallback extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null, false).handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
