// Stand-in for the drama player SDK's privacy switches (com.bytedance.sdk.djx.IDJXPrivacyController):
// by default the SDK may read device data itself (true) and is handed no values (null).
package com.bytedance.sdk.djx;

public abstract class IDJXPrivacyController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public String getImsi() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseMac() {
        return true;
    }

    public boolean isCanUseOAID() {
        return true;
    }

    public boolean isCanUseICCID() {
        return true;
    }

    public boolean isCanUseSerialNumber() {
        return true;
    }

    public boolean isCanUseGAID() {
        return true;
    }

    public boolean isCanUseOperatorInfo() {
        return true;
    }

    public boolean isTeenagerMode() {
        return false;
    }
}
