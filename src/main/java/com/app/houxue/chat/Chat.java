/*
 * Wires a chat screen to the background chat service through broadcasts. start registers
 * mBroadcastReceiver, which passes customer message bytes to ChatResult with request code 1 and a
 * login prompt with code 2. Outside the :keeplive process it also registers mReceiver for service
 * broadcasts and binds the keep-alive service. onDestroy undoes that registration and binding, so
 * it must follow a start call on the same object. send and the send_login action do their network
 * work on new threads.
 */
package com.app.houxue.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.app.houxue.app.AppConfig;
import com.app.houxue.app.AppContext;
import com.app.houxue.model.ChatModel;
import com.app.houxue.model.LoginModel;
import com.app.houxue.service.KeepliveUtils;

/**
 * 聊天-主入口
 */
public class Chat {

    private final static String TAG = "Chat";

    private String schName = "";// 收信人
    private String groupName = "";// 用户

    private final Context mContext;

	private final ChatResult mChatResult;

	/**
	 * True only after start registered mReceiver; unBindService checks it so that mReceiver is
	 * unregistered only when it was registered.
	 */
	private boolean isService = false;// 该进程的service是否启动

    public interface ChatResult {
        public void chart_success(int requestCode, Object msg);
    }

    public Chat(Context mContext, ChatResult mChatResult) {
        this.mContext = mContext;
        this.mChatResult = mChatResult;
    }


    public String getSchName() {
        return schName;
    }
    public void setSchName(String schName) {
        this.schName = schName;
    }
    public String getGroupName() {
        return groupName;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * 座席开始
     */
    public void start() {
		Log.e(TAG, "start: 坐席开始");
		registerBroadcastReceiver();
		String processName = AppContext.getCurProcessName(mContext);
        // A null process name, or one containing :keeplive, skips the service receiver and the
        // binding, leaving only mBroadcastReceiver registered.
        if (processName != null && !processName.contains(":keeplive")) {  // 坐席保持链接的唯一service服务
			Log.e(TAG, "processName:" + processName);
			isService = true;
			IntentFilter myIntentFilter = new IntentFilter("com.houxue.xueyouquan.service.BROADCAST");
			myIntentFilter.addAction("com.houxue.xueyouquan.action.LOGOUT"); // 退出软件时调用Core的logout方法
			myIntentFilter.addAction("com.houxue.xueyouquan.service.Core.restart"); // 重启Core
			myIntentFilter.addAction("com.houxue.xueyouquan.service.Keeplive.restart"); // 重启Keeplive
			myIntentFilter.addAction("com.houxue.xueyouquan.action.showtoast"); // 踢人之后发来通知连接服务器不成功
			myIntentFilter.addAction("send_login");
			registerAppReceiver(mContext, mReceiver, myIntentFilter);
			KeepliveUtils.bindToService(mContext); // 绑定到Core、连接保持，放到在坐席中，没有先登录
			Log.e(TAG, "start: 注册其他信息，开始绑定服务");
		}
    }

    /**
     * 座席结束
     */
    public void onDestroy() {
		// Order matters here: mark the user offline, send logout, unbind, then stop receiving the
		// screen's broadcasts. Resetting isReLogin last lets the next ChatLogin broadcast start a
		// login again.
		KeepliveUtils.setOnline(mContext, false,TAG);// 退出聊天把上线状态初始值
        KeepliveUtils.logout(mContext);
        unBindService();
		mContext.unregisterReceiver(mBroadcastReceiver);
		AppConfig.isReLogin=false;
    }

	/**
	 * 注册广播
	 */
	private void registerBroadcastReceiver() {
		Log.e(TAG, "registerBroadcastReceiver: 注册广播" );
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction("com.houxue.kefu.ui.ChatActivity");
		myIntentFilter.addAction("com.houxue.kefu.ui.ChatLogin");
		// 注册广播
		registerAppReceiver(mContext, mBroadcastReceiver, myIntentFilter);
	}

	/**
	 * 注册只接收本应用广播的接收器
	 */
	private static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
		// From API 33, receivers registered at runtime must state whether they are exported;
		// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, and older versions take the
		// two-argument call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, filter);
		}
	}
    /**
     * 取消绑定CoreService
     */
    private void unBindService() {
        String processName = AppContext.getCurProcessName(mContext);
        // Unbinding and shutdown run only in a process whose name has neither :keeplive nor
        // :CoreService; elsewhere onDestroy only logs out and drops mBroadcastReceiver.
        if (processName != null && !processName.contains(":keeplive") && !processName.contains(":CoreService")) {
            KeepliveUtils.unbindFromService(mContext);
			if(isService){
				mContext.unregisterReceiver(mReceiver);
			}
			Log.e(TAG, "关闭service");
			KeepliveUtils.tryToShutDown(mContext);
        }
    }

    /**
     * 发送消息
     */
    public void send(String schName, String msg, String workId) {

        // Each call starts its own thread, so two quick sends have no guaranteed order.
        new Thread(() -> {
			ChatModel.chatSend(msg, schName, workId);
        }).start();

    }

	/**
	 * 广播接收器
	 */
	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Log.e(TAG,"收到内部消息"+intent.getAction());
			String action = intent.getAction();
			Log.e(TAG, "action: "+action );
			if ("com.houxue.xueyouquan.service.BROADCAST".equals(action)) {
				Bundle data = intent.getExtras();
				if (data != null) {
					// Rebuilds a Handler Message from the extras what, arg1, arg2 and obj and
					// hands it to the main handler; absent int keys read as 0 and an absent obj as
					// null.
					Message msg = AppContext.mainHandler.obtainMessage(data.getInt("what"), data.getInt("arg1"), data
							.getInt("arg2"), data.getByteArray("obj"));
					AppContext.mainHandler.sendMessage(msg);
				}
			}else if("send_login".equals(action)){
				new Thread(() -> {
					LoginModel loginModel = new LoginModel();
					loginModel.chatLogin();
				}).start();
			}
		}
	};

	/** 广播接收器 frgment发送过来 */
	private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Bundle bundle = intent.getExtras();
			Log.e(TAG, "action: " + action);
			if (action.equals("com.houxue.kefu.ui.ChatActivity")) {
				byte[] cusmessage = bundle.getByteArray("cusmessage");
				mChatResult.chart_success(1,cusmessage);
			} else if (action.equals("com.houxue.kefu.ui.ChatLogin")) {
				// Asks the screen to log in (code 2) only while no relogin is in progress;
				// onDestroy clears AppConfig.isReLogin so a later ChatLogin broadcast triggers it
				// again.
				if(!AppConfig.isReLogin){ // 开始登录，在重新登录之前，必须要把之前登录断开
					mChatResult.chart_success(2, null);
				}

			}
		}
	};
}
