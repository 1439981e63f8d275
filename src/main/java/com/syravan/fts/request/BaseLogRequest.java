/*
 * Base payload for log reports that fills device and app fields in its field initializers. Brand,
 * manufacturer, model, product and OS version come from SystemUtil, while package, version code,
 * screen size and network type come from CustomApplication. The values are captured once, when the
 * object is constructed, so a request built early and sent later carries the old snapshot. Every
 * field has a plain setter, so a caller can override any captured value before sending.
 */
package com.syravan.fts.request;

import com.syravan.fts.application.CustomApplication;
import com.syravan.fts.util.SystemUtil;

/**
 * Unlike BaseRequest, this class is not Serializable, and it carries no token, channel or device
 * identifiers. Its field names use snake_case, such as app_id and os_version_code, where
 * BaseRequest uses camelCase.
 */
public class BaseLogRequest {
    /**
     * 产品ID
     */
    private Integer app_id = 5;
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
     * 操作系统版本号
     */
    private String os_version_code = SystemUtil.getVersion();

    /**
     * 应用包名
     */
    private String pkg = CustomApplication.getAppPackageName();

    /**
     * 应用版本号
     */
    private String version_code = String.valueOf(CustomApplication.getAppVersionCode());

    /**
     * 屏幕高度
     */
    private Integer screen_height = CustomApplication.getAppHeight();

    /**
     * 屏幕宽度
     */
    private Integer screen_width = CustomApplication.getAppWidth();

    /**
     * 网络类型
     */
    private String network_type = CustomApplication.getNetworkType();


    public Integer getApp_id() {
        return app_id;
    }

    public String getBrand() {
        return brand;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    /**
     * Returns the network type as read at construction, not the current connection.
     */
    public String getNetwork_type() {
        return network_type;
    }

    public String getOs_version_code() {
        return os_version_code;
    }

    public String getPkg() {
        return pkg;
    }

    public String getProduct() {
        return product;
    }

    public Integer getScreen_height() {
        return screen_height;
    }

    public Integer getScreen_width() {
        return screen_width;
    }

    public String getVersion_code() {
        return version_code;
    }

    /**
     * Replaces the default product id of 5 set by the field initializer.
     */
    public void setApp_id(Integer app_id) {
        this.app_id = app_id;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Lets a caller refresh the network type if connectivity changed after the request was built.
     */
    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public void setOs_version_code(String os_version_code) {
        this.os_version_code = os_version_code;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setScreen_height(Integer screen_height) {
        this.screen_height = screen_height;
    }

    public void setScreen_width(Integer screen_width) {
        this.screen_width = screen_width;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }
}
