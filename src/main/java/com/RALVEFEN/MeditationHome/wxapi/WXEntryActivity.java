/*
 * Receives the intent WeChat sends back to the app, hands it to the shared WeChat API object with
 * this activity as event handler, and turns each login response into one success or error callback
 * in WxAPIUtils before closing.
 */
package com.RALVEFEN.MeditationHome.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.unity3d.playerididentity.WxAPIUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
  private static final String TAG = "PLAYERID.WX.ENTRY";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The API object reads the returned intent and reports it through onReq or onResp of this
    // activity.
    WxAPIUtils.getIwxapi().handleIntent(getIntent(), this);
    finish();
  }

  @Override
  public void onReq(BaseReq req) {
    // nothing to do
  }

  @Override
  public void onResp(BaseResp resp) {
    Log.d(TAG, "onResp: get resp");
    if (resp instanceof SendAuth.Resp) {
      SendAuth.Resp authResp = (SendAuth.Resp) resp;
      if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
        WxAPIUtils.invokeErrorCallback(resp.errCode, resp.errStr);
      } else {
        // A login that succeeded but carries a state other than the one stored for the request is
        // reported as error -1, not as success.
        if (!WxAPIUtils.getReqState().equals(authResp.state)) {
          WxAPIUtils.invokeErrorCallback(-1, "resp state does not match request state for wechat login");
        } else {
          WxAPIUtils.invokeSuccessCallback(authResp.code);
        }
      }
    } else {
      // Responses that are not login responses are still passed on as errors, with their own code
      // and text.
      WxAPIUtils.invokeErrorCallback(resp.errCode, resp.errStr);
    }

    finish();
  }
}
