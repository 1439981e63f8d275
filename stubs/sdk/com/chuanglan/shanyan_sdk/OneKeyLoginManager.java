// Stand-in for the one-key login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager). The device's own
// phone number is a setting: the Java system property "shanyan.phone", unset by default. Without it
// (or before init) getPhoneInfo and loginAuth fail; with it, getPhoneInfo reports the masked number and
// its operator, and loginAuth gives the token "shanyan:" + the number, which the backend stand-in turns
// back into the number. The SDK's authorisation page is not rebuilt: loginAuth answers at once.
// Every answer comes on the main thread.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.LoginAuthListener;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    private static final String PHONE_PROPERTY = "shanyan.phone";
    private static final int CODE_INIT_OK = 1022;
    private static final int CODE_PHONE_INFO_OK = 1022;
    private static final int CODE_LOGIN_OK = 1000;
    private static final int CODE_FAIL = 1023;
    /** Number blocks (first three digits) of the three operators. */
    private static final String[][] OPERATORS = {
            {"CMCC", "中国移动认证服务条款", "134 135 136 137 138 139 147 150 151 152 157 158 159 172 178 182 183 184 187 188 195 197 198"},
            {"CUCC", "中国联通认证服务协议", "130 131 132 145 155 156 166 167 171 175 176 185 186 196"},
            {"CTCC", "中国电信认证服务协议", "133 149 153 173 174 177 180 181 189 190 191 193 199"},
    };
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean inited;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        inited = true;
        main.post(() -> listener.getInitStatus(CODE_INIT_OK, json("message", "初始化成功")));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        final String phone = phone();
        if (phone == null) {
            final String failure = failure();
            main.post(() -> listener.getPhoneInfoStatus(CODE_FAIL, failure));
            return;
        }
        String[] operator = operator(phone);
        final String result = json("innerCode", CODE_PHONE_INFO_OK, "innerDesc", "预取号成功",
                "number", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone,
                "telecom", operator[0], "protocolName", operator[1]);
        main.post(() -> listener.getPhoneInfoStatus(CODE_PHONE_INFO_OK, result));
    }

    public void loginAuth(LoginAuthListener listener) {
        final String phone = phone();
        if (phone == null) {
            final String failure = failure();
            main.post(() -> listener.getLoginTokenStatus(CODE_FAIL, failure));
            return;
        }
        main.post(() -> listener.getLoginTokenStatus(CODE_LOGIN_OK, json("token", "shanyan:" + phone)));
    }

    /** The device's number, or null when the SDK is not initialised or no number is set. */
    private String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return inited && phone != null && !phone.trim().isEmpty() ? phone.trim() : null;
    }

    private String failure() {
        return json("innerCode", CODE_FAIL, "innerDesc", inited ? "未获取到本机号码" : "未初始化");
    }

    private static String[] operator(String phone) {
        String block = phone.length() >= 3 ? phone.substring(0, 3) : phone;
        for (String[] operator : OPERATORS) {
            if ((" " + operator[2] + " ").contains(" " + block + " ")) {
                return operator;
            }
        }
        return new String[]{"UNKNOWN", null};
    }

    private static String json(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }
}
