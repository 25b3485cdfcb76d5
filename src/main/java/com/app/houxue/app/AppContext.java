/*
 * Holds the process-wide state other code reaches statically. onCreate stores the running
 * Application as the instance that context() returns, and builds the shared MainHandler, so both
 * are null until the framework has created the application. The single ChatBean and the list of
 * kept messages are created with the class and live as long as the process does. Writers and
 * readers of that list lock on the list itself.
 */
package com.app.houxue.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.app.houxue.bean.ChatBean;
import com.app.houxue.thread.MainHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 应用入口：全局上下文、主线程消息处理、当前会话和本地消息
 */
public class AppContext extends Application {

    private static AppContext instance;

    public static MainHandler mainHandler;

    private static final ChatBean chatBean = new ChatBean();

    /** 本地保存的聊天消息 */
    private static final List<HashMap<String, String>> saveNewMsg = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mainHandler = new MainHandler(this);
    }

    public static Context context() {
        return instance;
    }

    public static ChatBean getChatBean() {
        return chatBean;
    }

    public static void setSaveNewMsg(HashMap<String, String> newMsg) {
        synchronized (saveNewMsg) {
            saveNewMsg.add(newMsg);
        }
    }

    public static List<HashMap<String, String>> getSaveNewMsg() {
        synchronized (saveNewMsg) {
            // A copy is returned so callers can iterate it without holding the lock; messages
            // added later do not appear in it.
            return new ArrayList<>(saveNewMsg);
        }
    }

    /**
     * 当前进程名，找不到时为 null
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // Matches this process's pid against the running processes; falls through to null when the
        // list is null or has no matching entry.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return null;
    }
}
