/*
 * Each time the alarm fires, starts KeepliveService again and passes the current AppConfig TYPE as
 * the "isNew" extra; AlarmTest expects 2 after a type-2 start.
 */
package com.app.houxue.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.houxue.app.AppConfig;

/**
 * 定时唤醒：重新启动 KeepliveService
 */
public class BroadcastAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent service = new Intent(context, KeepliveService.class);
        service.putExtra("isNew", AppConfig.getInstance().TYPE);
        context.startService(service);
    }
}
