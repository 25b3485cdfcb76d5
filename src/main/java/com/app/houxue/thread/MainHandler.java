/*
 * Turns messages on its looper into app broadcasts; ClientThread's reader posts each server frame
 * here with the command id as what and a copy of the frame as obj. Login responses become login
 * broadcasts, and incoming chat frames are converted through ChatModel and broadcast inside the
 * app's package. The Context is held weakly, so once it has been collected every message is
 * dropped.
 */
package com.app.houxue.thread;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.app.houxue.app.AppConfig;
import com.app.houxue.bean.ChatDef;
import com.app.houxue.model.ChatModel;
import com.app.houxue.service.KeepliveService;

import java.lang.ref.WeakReference;

public class MainHandler extends Handler {
    private final static String TAG = "MainHandler";
    private final WeakReference<Context> mAppReference;

    public MainHandler(Context context) {
        // The weak reference does not keep the Context alive, and handleMessage checks it on each
        // message.
        mAppReference = new WeakReference<>(context);
    }

    @Override
    public void handleMessage(Message msg) {
        Context app = mAppReference.get();
        if (app == null) {
            return;
        }
        Log.e(TAG, "handleMessage: " + msg.what);
        switch (msg.what) {
            case ChatDef.FK_LOGIN_RESP: {
                Log.e(TAG, "开始登录了 " + AppConfig.isReLogin);
                // Both branches send INTENT_ACTION_LOGIN; a first login also sends the
                // network-available and ChatLogin broadcasts.
                if (AppConfig.isReLogin) {
                    app.sendBroadcast(new Intent(KeepliveService.INTENT_ACTION_LOGIN));
                } else {
                    app.sendBroadcast(new Intent(KeepliveService.INTENT_ACTION_LOGIN));
                    app.sendBroadcast(new Intent("com.houxue.xueyouquan.action.networkavailable"));
                    Log.e("旧版登录", "聊天广播");
                    app.sendBroadcast(new Intent("com.houxue.kefu.ui.ChatLogin"));
                }
                break;
            }
            case ChatDef.FK_MSG_C: {
                //坐席消息
                Log.e(TAG, "收到坐席消息");
                byte[] cusByte = (byte[]) msg.obj;
                // The raw frame is converted by ChatModel before it is sent on to the chat screen.
                byte[] jsonCus = ChatModel.chatRecevice(cusByte);
                sendMsg(jsonCus, app);
                break;
            }
            case ChatDef.FK_LOGOUT_RESP: {
                Log.e(TAG, "退出登录");
                break;
            }
            case ChatDef.FK_MSG_B_RESP: {
                // Only logged; nothing is broadcast for this response.
                Log.e("旧服务器发送信息回应：", String.valueOf(ChatModel.fk_msg_b_resp((byte[]) msg.obj)));
                break;
            }
            // Any other what, including the connection status codes, is ignored here.
            default:
                break;
        }
    }

    private void sendMsg(byte[] mess, Context app) {
        Intent intent = new Intent("com.houxue.kefu.ui.ChatActivity");
        intent.putExtra("cusmessage", mess);
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(app.getPackageName());
        app.sendBroadcast(intent);
    }

}
