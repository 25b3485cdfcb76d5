package com.app.houxue.app;

/**
 * 座席服务器设置：地址、端口、协议类型
 */
public class AppConfig {

    private static AppConfig appConfig;

    /** 正在重新登录时为 true，登录成功后不再通知聊天界面 */
    public static boolean isReLogin = false;

    /** 座席服务器地址 */
    public String SRV_HOST = "127.0.0.1";
    /** 座席服务器端口 */
    public int SRV_PORT = 9000;
    /** 协议类型：1 为 ChatDef 的 FK 协议，2 为 ChatDefNew 的 DY 协议 */
    public int TYPE = 1;
    /** 客户所在城市，随消息发送 */
    public String cityName = "";

    private AppConfig() {
    }

    /**
     * Synchronized so that two first calls at once share one instance. The fields are public and
     * mutable, and tests set the port and type here.
     */
    public static synchronized AppConfig getInstance() {
        if (appConfig == null) {
            appConfig = new AppConfig();
        }
        return appConfig;
    }
}
