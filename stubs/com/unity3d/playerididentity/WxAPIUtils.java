// Stand-in for the sign-in SDK's WeChat bridge: its login sets api and state.
package com.unity3d.playerididentity;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxAPIUtils {
  public static IWXAPI api;
  public static String state, result;

  public static IWXAPI getIwxapi() { return api; }
  public static String getReqState() { return state; }
  public static void invokeSuccessCallback(String code) { result = code; }
  public static void invokeErrorCallback(int code, String msg) { result = code + " " + msg; }
}
