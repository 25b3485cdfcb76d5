/*
 * Keeps a chat socket alive from a background IntentService and tracks its login state.
 * onStartCommand starts a repeating alarm, a ClientThread worker and a partial wake lock.
 * onHandleIntent then runs keepLive on the IntentService thread until isRuning turns false.
 * keepLive reads the static flags isOnline, isLoginedToPt and lastPingTime to choose between
 * waiting for a connection, asking the worker to log in again, or pinging. MasterHandler updates
 * the same flags from worker messages and rebroadcasts the rest. Clients change state through the
 * ServiceStub binder or through the broadcast actions registered in onCreate.
 */
package com.app.houxue.service;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.Log;

import com.app.houxue.app.AppConfig;
import com.app.houxue.bean.ChatDef;
import com.app.houxue.bean.ChatDefNew;
import com.app.houxue.bean.LoginBeanNew;
import com.app.houxue.thread.ClientThread;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeepliveService extends IntentService {
    private static final String SERVICE_NAME = "KeepliveService";
    /**
     * Staleness limit in milliseconds for lastPingTime. After a ping, keepLive waits at most 3 x
     * 3000 = 9000 ms. If no pong or chat message has refreshed lastPingTime within the last 45000
     * ms, the login flag is cleared so the next loop relogs.
     */
    private static final int KEEPTIME = 45000;

    /**
     * Repeat period of the wake-up alarm that startRequestAlarm points at BroadcastAlarmReceiver.
     */
    private static final long INTERVAL = 60 * 1000;

    private static final String TAG = "KeepliveService";
    /**
     * mReceiver acts on SHUTDOWN, TIMEZERO, LOGIN, LOGOUT, LEAVE, ONLINE and SENDBYTE;
     * KeepliveUtils sends some of these as a fallback when it holds no binder.
     */
    public static final String INTENT_ACTION_BROADCAST = "com.houxue.kefu.service.BROADCAST";
    public static final String INTENT_ACTION_SHUTDOWN = "com.houxue.kefu.service.SHUTDOWN";
    public static final String INTENT_ACTION_TIMEZERO = "com.houxue.kefu.service.TIMEZERO";

    public static final String INTENT_ACTION_LOGIN = "com.houxue.kefu.service.LOGIN";
    public static final String INTENT_ACTION_LOGOUT = "com.houxue.kefu.service.LOGOUT";
    public static final String INTENT_ACTION_LEAVE = "com.houxue.kefu.service.LEAVE";
    public static final String INTENT_ACTION_ONLINE = "com.houxue.kefu.service.ONLINE";
    public static final String INTENT_ACTION_SENDBYTE = "com.houxue.kefu.service.SENDBYTE";
    public static final String INTENT_ACTION_SOCKET = "com.houxue.kefu.service.CLOSE";
    public static final String INTENT_ACTION_OPENDB= "com.houxue.kefu.service.OPENDB";
    public static final String INTENT_ACTION_SOCKET_START= "com.houxue.kefu.service.Start";
    private AlarmManager mAlarmMgr;
    /**
     * workid and cusid are static, set through ServiceStub, and copied into every relogin and ping
     * message. An empty string passes keepLive's null checks.
     */
    private static  String workid="";
    private static  LoginBeanNew loginBean;
    private static  String cusid="";

    /**
     * Protocol selector taken from the start intent's "isNew" extra: 2 selects DY_FK_PING and a
     * fixed host in startLogicThread, 1 selects FK_PING.
     */
    private static int isNew;
    //判断父线程是否在运行
    private static volatile boolean isRuning = true;
    //判断登录后台服务器
    private static volatile boolean isOnline;
    //判断登陆平台服务器
    private static volatile boolean isLoginedToPt;
    //最近一次心跳的时间
    private static volatile long lastPingTime;

    /**
     * Shared by keepLive, MasterHandler's sender and the public send methods; startLogicThread
     * replaces it only when it is null or no longer alive.
     */
    private static ClientThread logicThread;
    private static MasterHandler masterHandler;
    /**
     * Runs on the main thread while keepLive sleeps on the worker thread, so it only flips the
     * volatile flags or calls the synchronized helpers.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (INTENT_ACTION_SHUTDOWN.equals(action)) {
                Log.i(TAG, "com.houxue.kefu.service.SHUTDOWN");
                // Clearing isRuning makes keepLive leave its loop after its current sleep;
                // stopSelf then leads to onDestroy.
                isRuning = false;
                stopSelf();
            } else if (INTENT_ACTION_TIMEZERO.equals(action)) {
                Log.i(TAG, "com.houxue.kefu.service.TIMEZERO");
                // With lastPingTime at 0, the next staleness check always fails (0 < now - 45000),
                // so a logged-in session is dropped and relogged.
                lastPingTime = 0;
            } else if (INTENT_ACTION_LOGIN.equals(action)) {
                loginSuccess();
            } else if (INTENT_ACTION_LOGOUT.equals(action)) {
                loginOut();
            } else if (INTENT_ACTION_LEAVE.equals(action)) {
                setOnline(false);
            } else if (INTENT_ACTION_ONLINE.equals(action)) {
                setOnline(true);
            } else if (INTENT_ACTION_SENDBYTE.equals(action)) {
                Log.i(TAG, "com.houxue.kefu.service.SENDBYTE");
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    byte[] msg = bundle.getByteArray("msg");
                    sendMessage(msg);
                }
            }
        }
    };
    private PowerManager.WakeLock wakeLock;

    /**
     * Created once per service instance; ServiceStub holds the service only through a weak
     * reference.
     */
    private final IBinder mBinder = new ServiceStub(this);

    public KeepliveService() {
        this(SERVICE_NAME);
    }

    public KeepliveService(String name) {
        super(name);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        // isRuning is static, so it is set back to true here after a previous instance's onDestroy
        // cleared it. The Handler is created on the main thread, so handleMessage runs on the main
        // looper.
        super.onCreate();
        Log.e(TAG, "KeepliveService => onCreate");
        masterHandler = new MasterHandler(this);
        isRuning = true;
        // 获取系统级别的AlarmManager体系
        mAlarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        //注册广播接收
        IntentFilter intentFilter = new IntentFilter(INTENT_ACTION_BROADCAST);
        intentFilter.addAction(INTENT_ACTION_SHUTDOWN);
        intentFilter.addAction(INTENT_ACTION_TIMEZERO);
        intentFilter.addAction(INTENT_ACTION_LOGIN);
        intentFilter.addAction(INTENT_ACTION_LOGOUT);
        intentFilter.addAction(INTENT_ACTION_LEAVE);
        intentFilter.addAction(INTENT_ACTION_ONLINE);
        intentFilter.addAction(INTENT_ACTION_SENDBYTE);
        intentFilter.addAction(INTENT_ACTION_OPENDB);
        // From API 33 a runtime receiver must declare whether it is exported; NOT_EXPORTED limits
        // it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "KeepliveService => onStartCommand");
        // Each start call re-reads isNew and re-arms the alarm. It creates a worker only if none
        // is alive, and takes the wake lock only once. super.onStartCommand queues the intent for
        // onHandleIntent; because keepLive blocks, later intents wait behind it.
        isNew = intent.getIntExtra("isNew", 0);
        startRequestAlarm();
        Log.i(TAG, "KeepliveService => isNew=" + isNew);
        startLogicThread(isNew);
        acquireWakeLock();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Flags are cleared before the logout order is posted so keepLive stops at its next check.
        // logicThread is nulled only after stopLogicThread has used it.
        Log.i(TAG, "=>onDestroy");
        isRuning = false;
        isOnline = false;
        lastPingTime = 0;
        stopLogicThread();
        unregisterReceiver(mReceiver);
        releaseWakeLock();
        logicThread = null;
        super.onDestroy();
    }

    /**
     * Handles messages the ClientThread posts. It keeps the service weakly so a queued message
     * does not keep a destroyed service alive.
     */
    private static class MasterHandler extends Handler {
        WeakReference<KeepliveService> mService;

        MasterHandler(KeepliveService service) {
            mService = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            Log.e(TAG, "handleMessage:来消息了+++++++++++++++++++++++++++++++++++++++++++++++++++++++ ");
            Log.i(TAG, "msg.what = " + msg.what);
            if (mService.get() == null) {
                return; // 服务已被销毁
            }
            // A pong refreshes lastPingTime unless arg2 reports a blocked socket, which is treated
            // like a lost login.
            if (msg.what == ChatDef.FK_PONG || msg.what == ChatDefNew.DY_FK_PONG) {
                Log.i(TAG, "FK_PONG");
                if (msg.arg2 == ChatDef.SCOKET_BLOCK) {
                    isLoginedToPt = false;
                    lastPingTime = 0;
                } else {
                    lastPingTime = System.currentTimeMillis();
                }
                return;
            }
            // Incoming chat messages also prove the link is alive, but unlike pongs they fall
            // through and are rebroadcast below.
            if (msg.what == ChatDef.FK_MSG_B || msg.what == ChatDef.FK_MSG_C) {
                lastPingTime = System.currentTimeMillis();
            }

            if(msg.what== ChatDef.CHAT_E_NETWORK){
                Log.i("msg","与服务器断开连接");
                lastPingTime = 0;
                isLoginedToPt = false;
                return;
            }
            if (msg.what == ChatDef.SCOKET_BLOCK) {
                Log.i("msg","scoket接收阻塞");
                lastPingTime = 0;
                isLoginedToPt = false;
                Intent intent = new Intent("com.houxue.xueyouquan.action.scoket_block");
                Bundle bundle = new Bundle();
                bundle.putString("msg","scoket接收阻塞");
                intent.putExtras(bundle);
                mService.get().sendBroadcast(intent);
                return;
            }
            if (msg.what == ChatDef.SOCKET_CLOSE) {
                Log.e("msg", "接收到Socket关闭通知");
                lastPingTime = 0;
                isLoginedToPt = false;
                isOnline = false;
                return;
            }
            // Once the socket connects while the user is not marked online, the app is asked by
            // broadcast to send its login.
            if (msg.what == ChatDef.SOCKET_CONNECTION) {
                Log.i(TAG,"登录了吗: " + isOnline);
                if (!isOnline) {
                    Intent intent1 = new Intent("send_login");
                    mService.get().sendBroadcast(intent1);
                }
                return;
            }

            // Every other message is repackaged as what/arg1/arg2/obj and broadcast within this
            // package. obj is cast to byte[], so the worker must post byte[] or null for these
            // codes.
            Bundle bundle = new Bundle();
            bundle.putInt("what", msg.what);
            bundle.putInt("arg1", msg.arg1);
            bundle.putInt("arg2", msg.arg2);
            bundle.putByteArray("obj", (byte[]) msg.obj);
            Log.e(TAG, "handleMessage: 发送广播开始+++++++++++++++++++++++++++++++++++++++++++++++++");
            Intent intent = new Intent("com.houxue.xueyouquan.service.BROADCAST");
            intent.putExtras(bundle);
            intent.setPackage(mService.get().getPackageName());
            mService.get().sendBroadcast(intent);
            Log.e(TAG, "handleMessage: 发送广播已完成+++++++++++++++++++++++++++++++++++++++++++++++++");
        }
    }

    /**
     * Binder interface for bound clients. The getters read the static fields directly. The setters
     * forward to the service only while the weak reference still holds it.
     */
    private static class ServiceStub extends IKeepliveService.Stub {
        WeakReference<KeepliveService> mService;

        ServiceStub(KeepliveService service) {
            mService = new WeakReference<>(service);
        }
        @Override
        public boolean isConnected() throws RemoteException {
            return mService.get().isConnected();
        }
        @Override
        public boolean getIsRuning() {
            return isRuning;
        }

        @Override
        public boolean getIsOnline() {
            return isOnline;
        }

        @Override
        public boolean getIsLogined() {
            return isLoginedToPt;
        }

        @Override
        public long getLastPingTime() {
            return lastPingTime;
        }

        @Override
        public void sendMessage(byte[] message) {
            if (mService.get() != null) {
                    mService.get().sendMessage(message);
            }
        }

        @Override
        public void setOnline(boolean online) {
            if (mService.get() != null)
                mService.get().setOnline(online);
        }

        @Override
        public void setWorkid(String workid) {
            if (mService.get() != null)
                mService.get().setWorkid(workid);
        }
        @Override
        public void setCusid(String cusid) {
            if (mService.get() != null)
                mService.get().setCusid(cusid);
        }
        @Override
        public String getServiceWorkid() {
            return workid;
        }
        @Override
        public String getServiceCusid() {
            return cusid;
        }

        @Override
        public void setLoginBean(LoginBeanNew bean) {
            loginBean = bean;
        }

        @Override
        public LoginBeanNew getLoginBean() {
            return loginBean;
        }

        /**
         * Always reports false.
         */
        @Override
        public boolean openDatabase(String name) throws RemoteException{
            return false;
        }

        @Override
        public void setIsLoginedToPt(boolean isLoginedToPt) {
            Log.e("setIsLoginedToPt = ", String.valueOf(isLoginedToPt));
            KeepliveService.isLoginedToPt = isLoginedToPt;
        }
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        Log.i(TAG, "Thread Id " + Thread.currentThread().getId());
        keepLive();
        Log.i(TAG, "die...");
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Each pass takes one branch. With no connection, it clears login state and waits 3 s. When
     * connected and online but not logged in, it posts APP_RELOGIN carrying workid and cusid. When
     * logged in, it pings and checks freshness. Otherwise it idles 3 s.
     */
    private void keepLive() {
        Message message = null;
        while (isRuning) {
            try {
                Log.e(TAG, "判断子线程连接");


                if (!logicThread.keepConnection()) {
                    lastPingTime = 0;
                    isLoginedToPt = false;

                    Thread.sleep(3000);

                } else if (!isLoginedToPt && isOnline && workid != null && cusid != null) {


                    Log.i(TAG, "relogin..." + lastPingTime);
                    message = Message.obtain();
                    message.what = ChatDef.APP_RELOGIN;
                    LoginBeanNew login = new LoginBeanNew();
                    login.setWorkId(workid);
                    login.setCusId(cusid);
                    Bundle data = new Bundle();
                    data.putSerializable("login", login);
                    message.setData(data);
                    logicThread.getHandler().sendMessage(message);
                    Thread.sleep(3000);
                } else if (isLoginedToPt) {
                    message = Message.obtain();
                    // Any isNew other than 1 or 2 leaves message.what at its default 0.
                    if (isNew == 2)
                        message.what = ChatDefNew.DY_FK_PING;
                    else if (isNew == 1)
                        message.what = ChatDef.FK_PING;
                    Bundle b = new Bundle();
                    b.putString("workid", workid);
                    message.setData(b);
                    logicThread.getHandler().sendMessage(message);


                    Log.i(TAG, "FK_PING");
                    // Waits up to 9 s but stops early if MasterHandler clears isLoginedToPt.
                    // Example: last refresh at 50000, check at now 109000; 50000 < 64000, so login
                    // is cleared and the next pass relogs.
                    int k = 0;
                    while (k++ < 3 && isLoginedToPt)
                        Thread.sleep(3000);

                    long now = System.currentTimeMillis();
                    if (lastPingTime < (now - KEEPTIME)) {
                        isLoginedToPt = false;
                    }
                } else {

                    Thread.sleep(3000);
                }

            } catch (Exception e) {
                // Any failure in the loop, including a failure inside logicThread, leads to
                // startLogicThread. That call builds a new worker only if the old one is gone or
                // dead.
                Log.e(TAG, "keepLive: " + e.toString());
                startLogicThread(isNew);
            }
        }
    }




    /**
     * Picks the host from AppConfig unless who is 2, then starts the thread returned by
     * ClientThread.getInstance with masterHandler as its callback.
     */
    private void startLogicThread(int who) {
        if (logicThread == null || !logicThread.isAlive()) {
            AppConfig appConfig = AppConfig.getInstance();
            String srv = appConfig.SRV_HOST;
            if(who == 2)    srv = "192.168.8.21";
            Log.e("service",srv);
            logicThread = ClientThread.getInstance(masterHandler, srv, appConfig.SRV_PORT);
            logicThread.start();
        }
    }

    private void stopLogicThread() {
        // Asks the worker to log out through its own handler; the order is skipped if the worker
        // has no handler yet.
        Message message = Message.obtain();
        message.what = ChatDef.APP_ORDER_LOGOUT;
        if (logicThread.getHandler() != null) {
            logicThread.getHandler().sendMessage(message);
        }
    }

    /**
     * Cancels before setting so repeated start calls keep a single alarm. RTC_WAKEUP fires the
     * first alarm 1 s from now and then every 60 s, waking the device.
     */
    private void startRequestAlarm() {
        Log.e("Keeplive", "startRequestAlarm");
        cancelRequestAlarm();
        mAlarmMgr.setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 1 * 1000, INTERVAL, getOperationIntent());
    }

    private void cancelRequestAlarm() {
        mAlarmMgr.cancel(getOperationIntent());
    }

    /**
     * Request code 0 and the same target class give an equal PendingIntent each time, so cancel
     * matches the one set. FLAG_IMMUTABLE is required from API 31.
     */
    private PendingIntent getOperationIntent() {
        Intent intent = new Intent(this, BroadcastAlarmReceiver.class);
        return PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }


    /**
     * A partial lock keeps the CPU running with the screen off. It is taken without a timeout and
     * held until releaseWakeLock in onDestroy.
     */
    private void acquireWakeLock() {
        if (wakeLock == null) {
            Log.d(TAG, "Acquiring wake lock");
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, this.getClass().getCanonicalName());
            wakeLock.acquire();
        }
    }

    private void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * Writes on the caller's thread (binder or main), not through the worker's handler; an
     * IOException is only logged.
     */
    public void sendMessage(byte[] message) {
        try {
            Log.e("msg length = ",message.length+"");

            logicThread.sendBytes(message);

        } catch (IOException e) {
            Log.e(TAG, "sendMessage: " + e.toString());
        }
    }
    public boolean isConnected() {
        return logicThread.isConnected();
    }


    /**
     * Going online stamps lastPingTime so the 45 s check starts fresh. Going offline while logged
     * in also posts APP_ORDER_END_CHAT to the worker.
     */
    private synchronized void setOnline(boolean flag) {
        Log.e(TAG, "setOnline: " + flag);
        if (flag) {
            isOnline = true;
            lastPingTime = System.currentTimeMillis();
        } else {
            isOnline = false;
            lastPingTime = 0;
            Log.e(TAG, "setOnline: 离开" + isLoginedToPt);
            if (isLoginedToPt) {
                isLoginedToPt = false;
                Message message = Message.obtain();
                message.what = ChatDef.APP_ORDER_END_CHAT;
                if (logicThread.getHandler() != null) {
                    logicThread.getHandler().sendMessage(message);
                }
            }
        }
    }

    /**
     * Clears all session state, ends the chat, and stops the service, whose onDestroy then sends
     * the logout order and ends keepLive.
     */
    private synchronized void loginOut() {
        Log.e(TAG, "loginOut: 退出登录");
        isOnline = false;
        lastPingTime = 0;
        isLoginedToPt = false;
        Message message = Message.obtain();
        message.what = ChatDef.APP_ORDER_END_CHAT;
        if (logicThread.getHandler() != null) {
            logicThread.getHandler().sendMessage(message);
        }

        stopSelf();
    }

    /**
     * Marks the session online and logged in, so keepLive goes straight to pinging.
     */
    private synchronized void loginSuccess() {
        isOnline = true;
        lastPingTime = System.currentTimeMillis();
        isLoginedToPt = true;
    }

    private synchronized void setWorkid(String wkid) {
        workid = wkid;
    }

    private synchronized void setCusid(String ccid) {
        cusid = ccid;
    }
}
