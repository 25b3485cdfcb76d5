package com.app.houxue.service;

import com.app.houxue.bean.LoginBeanNew;

interface IKeepliveService {
    boolean isConnected();
    boolean getIsRuning();
    boolean getIsOnline();
    boolean getIsLogined();
    long getLastPingTime();
    void sendMessage(in byte[] message);
    void setOnline(boolean online);
    void setWorkid(String workid);
    void setCusid(String cusid);
    String getServiceWorkid();
    String getServiceCusid();
    void setLoginBean(in LoginBeanNew bean);
    LoginBeanNew getLoginBean();
    boolean openDatabase(String name);
    void setIsLoginedToPt(boolean isLoginedToPt);
}
