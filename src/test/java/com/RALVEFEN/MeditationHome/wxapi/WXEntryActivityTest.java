/*
 * Runs WXEntryActivity.onResp under Robolectric and reads the static WxAPIUtils.result to confirm
 * that an auth code passes through only when the response state equals the stored request state.
 */
package com.RALVEFEN.MeditationHome.wxapi;

import static org.junit.Assert.assertEquals;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.unity3d.playerididentity.WxAPIUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
  @Test
  public void passesCodeOnOnlyForRequestState() {
    SendAuth.Resp resp = new SendAuth.Resp();
    resp.code = "c1";
    // The chained assignment sets the request state and the response state to the same value, so
    // this first call takes the success path.
    resp.state = WxAPIUtils.state = "s1";
    new WXEntryActivity().onResp(resp);
    assertEquals("c1", WxAPIUtils.result);
    // Changing only the response state forces the mismatch branch, which overwrites result with
    // the error code and message.
    resp.state = "s2";
    new WXEntryActivity().onResp(resp);
    assertEquals("-1 resp state does not match request state for wechat login", WxAPIUtils.result);
  }
}
