/*
 * Common base for API requests that gathers device, OS, app and user-state fields when each
 * instance is built. Subclasses only add endpoint-specific fields on top. Java runs field
 * initializers and the instance initializer block in textual order, and the fields are declared
 * before the block. So the block's assignments win, and the value of serial set by the field
 * initializer is replaced there. Identifiers and flags are read from SharedPreferencesUtil keys
 * each time a request is constructed. Values stored after construction therefore show up only in
 * requests created later.
 */
package com.syravan.fts.request;

import android.os.Build;

import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.constant.CgnConstant;
import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.util.SystemUtil;

import java.io.Serializable;

/**
 * @description 请求基类
 */
public class BaseRequest implements Serializable {

    /**
     * 广告渠道ID
     */
    private String oceanChannelId;

    /**
     * 访问ID
     */
    private String token;

    /**
     * 分发渠道
     */
    private String channel = "default";

    /**
     * 用户来源
     */
    private String spreadId = "0";

    /**
     * 手机品牌
     */
    private String brand = SystemUtil.getBrand();

    /**
     * 制造商
     */
    private String manufacturer = SystemUtil.getManufacturer();

    /**
     * 手机型号
     */
    private String model = SystemUtil.getModel();

    /**
     * 设备名称
     */
    private String product = SystemUtil.getProduct();

    /**
     * 手机序列号
     */
    private String serial = SystemUtil.getSerial();

    /**
     * 操作系统标识
     */
    private Byte os = 2;

    /**
     * 操作系统名称
     */
    private String osName = "android";

    /**
     * 安卓操作系统版本号
     */
    private Integer osVersionCode;

    /**
     * 安卓操作系统版本名称
     */
    private String osVersionName;

    /**
     * 设备唯一标识
     */
    private String udid = SharedPreferencesUtil.get("UDID");

    /**
     * 应用包名
     */
    private String pkg = CustomApplication.getAppPackageName();

    /**
     * 应用版本号
     */
    private String version = String.valueOf(CustomApplication.getAppVersionCode());

    /**
     * 安卓ID
     */
    private String androidId;

    /**
     * 移动广告标识
     */
    private String oaid;

    /**
     * 移动设备标识
     */
    private String imei;

    /**
     * 设备临时令牌
     */
    private String devToken;

    /**
     * 是否青少年模式
     */
    private boolean teenager;

    /**
     * 浏览器标识
     */
    private String ua;

    {
        // Assigns the same "default" the field initializer already set.
        channel = "default";

        // Taken from the running device, for example SDK_INT 30 with RELEASE "11".
        osVersionCode = Build.VERSION.SDK_INT;

        osVersionName = Build.VERSION.RELEASE;

        // Each of these reads a separately stored preference key, so these fields are only as
        // current as the stored values were at construction.
        androidId = SharedPreferencesUtil.get("ANDROID_ID");

        oaid = SharedPreferencesUtil.get("OAID");

        imei = SharedPreferencesUtil.get("IMEI");

        // Overwrites the SystemUtil.getSerial() value from the field initializer, because this
        // block runs after it.
        serial = String.valueOf(CustomApplication.getSerial());

        devToken = SharedPreferencesUtil.get("DEV_TOKEN");

        ua = SharedPreferencesUtil.get("USER_AGENT");

        // The flag is set only when the feature switch is on and the stored TEENAGER value is
        // non-empty. With the switch on, a stored "1" gives true and an empty string gives false.
        // With the switch off, the flag is always false whatever is stored.
        if (CgnConstant.ENABLE_TEENAGER_MODE) {
            // The two-argument get supplies "" as its fallback, and length() is called on its
            // result.
            if (SharedPreferencesUtil.get("TEENAGER", "").length() > 0) {
                teenager = true;
            } else {
                teenager = false;
            }
        } else {
            teenager = false;
        }

    }

    public String getAndroidId() {
        return androidId;
    }

    public String getBrand() {
        return brand;
    }

    public String getChannel() {
        return channel;
    }

    public String getDevToken() {
        return devToken;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getOaid() {
        return oaid;
    }

    public String getOceanChannelId() {
        return oceanChannelId;
    }

    public Byte getOs() {
        return os;
    }

    public String getOsName() {
        return osName;
    }

    public Integer getOsVersionCode() {
        return osVersionCode;
    }

    public String getOsVersionName() {
        return osVersionName;
    }

    public String getPkg() {
        return pkg;
    }

    public String getProduct() {
        return product;
    }

    public String getSerial() {
        return serial;
    }

    public String getSpreadId() {
        return spreadId;
    }

    public String getToken() {
        return token;
    }

    public String getUa() {
        return ua;
    }

    public String getUdid() {
        return udid;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Reports the flag computed at construction unless setTeenager replaced it.
     */
    public boolean isTeenager() {
        return teenager;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDevToken(String devToken) {
        this.devToken = devToken;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setOceanChannelId(String oceanChannelId) {
        this.oceanChannelId = oceanChannelId;
    }

    public void setOs(Byte os) {
        this.os = os;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setOsVersionCode(Integer osVersionCode) {
        this.osVersionCode = osVersionCode;
    }

    public void setOsVersionName(String osVersionName) {
        this.osVersionName = osVersionName;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSpreadId(String spreadId) {
        this.spreadId = spreadId;
    }

    /**
     * Overrides the value the initializer derived from the feature switch and the TEENAGER
     * preference.
     */
    public void setTeenager(boolean teenager) {
        this.teenager = teenager;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    /**
     * Replaces the value read from the UDID preference when the object was built.
     */
    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
