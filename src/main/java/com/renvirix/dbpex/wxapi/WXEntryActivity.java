/*
 * Handles requests that WeChat sends to this app: onReq passes only show-message requests on, and
 * the helper starts this app's own launch activity or shows a long toast, then closes this
 * activity.
 */
package com.renvirix.dbpex.wxapi;

import android.content.Intent;
import android.widget.Toast;

import com.chelun.clshare.sdk.WechatCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;

public class WXEntryActivity extends WechatCallback {
    private void launchAppOrShowNotInstalled(ShowMessageFromWX.Req req){
        //获取要启动的应用内容
        WXAppExtendObject mediaObject  = (WXAppExtendObject)req.message.mediaObject;

        // Looks up the launch intent of this app's own package, which is null when the package has
        // no launcher entry.
        Intent startIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (startIntent == null) {
            Toast.makeText(this,"未安装", Toast.LENGTH_LONG).show();
        } else {
            //如果app已安装，启动app
            startActivity(startIntent);
        }
        // Runs on both branches, so the activity closes whether or not anything was launched.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        // 微信向第三方请求数据时，会回调此方法

        // ShowMessageFromWX.Req类型 (4)
        //微信要启动应用进行操作
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            // The cast relies on the type check above.
            launchAppOrShowNotInstalled((ShowMessageFromWX.Req)req);
        }
    }
}
