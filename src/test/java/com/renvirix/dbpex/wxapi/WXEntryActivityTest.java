/*
 * Drives WXEntryActivity the way WeChat would, and checks what it does next. It serializes a
 * show-message request through the WeChat OpenSDK and sends it to this package. It then takes the
 * intent Robolectric recorded for it and runs the activity on that intent. Without a launcher
 * activity it should toast and start nothing. Once one is registered in the shadow package
 * manager, it should start that component instead. Either way it finishes.
 */
package com.renvirix.dbpex.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Plays WeChat: sends a "show message" request to this app and runs the activity it starts. */
    private WXEntryActivity startFromWeChat() {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage(new WXAppExtendObject("ext", "path"));
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        // Adds the OpenSDK's message token pair to the bundle, on top of the request fields that
        // toBundle wrote.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // Taking the intent off Robolectric's started-activity queue also empties it. Later checks
        // for getNextStartedActivity then see only what WXEntryActivity itself starts.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so onCreate runs and
        // processes the WeChat intent.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void withoutLaunchableActivityToastsNotInstalledAndFinishes() {
        // The send targets this package name, and the second test's launcher component lives in it
        // too.
        assertEquals("com.renvirix.dbpex", app.getPackageName());
        WXEntryActivity activity = startFromWeChat();
        assertEquals("未安装", ShadowToast.getTextOfLatestToast());
        // The only queued intent, for WXEntryActivity, was already taken in startFromWeChat. So
        // null means the activity launched nothing itself.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withLauncherActivityStartsItAndFinishes() {
        ComponentName launcher = new ComponentName(app, "com.renvirix.dbpex.Launcher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers a component with a MAIN/LAUNCHER filter, so a launch lookup for this package
        // resolves to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        WXEntryActivity activity = startFromWeChat();
        assertEquals(launcher, shadowOf(app).getNextStartedActivity().getComponent());
        // No toast is expected when a launcher activity exists.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
