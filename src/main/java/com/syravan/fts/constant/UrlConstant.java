/*
 * Collects the server API paths as constants, each relative and starting with a slash, plus two
 * absolute agreement page addresses. The two static methods build the agreement addresses by
 * appending the app's package name as the pkg query parameter.
 */
package com.syravan.fts.constant;

import com.syravan.fts.application.CustomApplication;

/**
 * API地址常量
 *
 */
public class UrlConstant {

    /**
     * Prevents the class from being instantiated outside itself.
     */
    private UrlConstant() {
    }

    /**
     * 验证码
     */
    public static final String URL_API_CAPTCHA = "/api/captcha";

    /**
     * APP启动初始化
     */
    public static final String URL_API_START = "/api/start";

    /**
     * 上传凭证
     */
    public static final String URL_API_UPLOAD_TOKEN = "/api/uploadToken";

    /**
     * 账号登录
     */
    public static final String URL_ACCOUNT_LOGIN = "/account/login";

    /**
     * 账号注销
     */
    public static final String URL_ACCOUNT_LOGOFF = "/account/logoff";

    /**
     * 账号退出登录
     */
    public static final String URL_ACCOUNT_LOGOUT = "/account/logout";

    /**
     * 上下集
     */
    public static final String URL_DRAMA_VIDEO_NUMBER = "/drama/videoNumber";

    /**
     * 点赞视频
     */
    public static final String URL_DRAMA_LIKE = "/drama/like";

    /**
     * 收藏视频
     */
    public static final String URL_DRAMA_COLLECT = "/drama/collect";

    /**
     * 推荐视频
     */
    public static final String URL_DRAMA_RECOMMEND = "/drama/recommend";

    /**
     * 视频播放
     */
    public static final String URL_DRAMA_PLAY = "/drama/play";

    /**
     * 投诉举报
     */
    public static final String URL_DRAMA_REPORT = "/drama/report";

    /**
     * 首页
     */
    public static final String URL_HOME_INDEX = "/home/index";

    /**
     * 首页-历史
     */
    public static final String URL_HOME_LAST_VIDEO = "/home/lastVideo";

    /**
     * 首页-模块
     */
    public static final String URL_HOME_MODULE = "/home/module";

    /**
     * 短剧
     */
    public static final String URL_THEATER_INDEX = "/theater/index";

    /**
     * 我的
     */
    public static final String URL_MINE_INDEX = "/mine/index";

    /**
     * 我的-订单
     */
    public static final String URL_MINE_ORDER_LIST = "/mine/orderList";

    /**
     * 我的-收藏
     */
    public static final String URL_MINE_LIKE_LIST = "/mine/likeList";

    /**
     * 我的-观看
     */
    public static final String URL_MINE_REVIEW_LIST = "/mine/reviewList";

    /**
     * 充值界面
     */
    public static final String URL_CHARGE_INDEX = "/charge/index";

    /**
     * 生成充值订单
     */
    public static final String URL_CHARGE_ORDER = "/charge/order";

    /**
     * 关于我们
     */
    public static final String URL_CONFIG_ABOUT_US = "/config/aboutUs";

    /**
     * 青少年-验证密码
     */
    public static final String URL_TEENAGER_CHECKPWD = "/teenager/checkPwd";

    /**
     * 青少年-设置密码
     */
    public static final String URL_TEENAGER_SETPWD = "/teenager/setPwd";

    /**
     * 我的-投诉
     */
    public static final String URL_MINE_COMPLAINT_INDEX = "/mine/complaintIndex";

    /**
     * 我的-投诉
     */
    public static final String URL_MINE_COMPLAINT_HISTORY = "/mine/complaintHistory";

    /**
     * 我的-投诉
     */
    public static final String URL_MINE_COMPLAINT_SAVE = "/mine/complaintSave";

    /**
     * 服务协议地址
     */
    public static final String URL_SERVER_DOC = "http://web.example/user-agreement.html";

    /**
     * 隐私政策地址
     */
    public static final String URL_PRIVATE_DOC = "http://web.example/privacy-agreement.html";

    /**
     * Appends ?pkg= and the package name from CustomApplication; for example, the package
     * com.example.app gives URL_SERVER_DOC followed by ?pkg=com.example.app. Calling this before
     * CustomApplication.onCreate throws NullPointerException, because the static context is still
     * null.
     */
    public static String getServerDoc() {
        return URL_SERVER_DOC + "?pkg=" + CustomApplication.getAppPackageName();
    }

    /**
     * Builds the privacy agreement address the same way, with the same requirement that
     * CustomApplication.onCreate has already run.
     */
    public static String getPrivateDoc() {
        return URL_PRIVATE_DOC + "?pkg=" + CustomApplication.getAppPackageName();
    }

}
