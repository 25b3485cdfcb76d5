/*
 * Starts, binds and calls KeepliveService from app components through static methods.
 * bindToService starts the service with AppConfig's TYPE as "isNew" and keeps one ServiceBinder
 * per Context. The binder sets sService when the connection arrives and pushes the chat bean's
 * cusid and workid into the service. The other methods call through sService when it is set.
 * sendMessage and setOnline fall back to broadcasts handled by the service's receiver.
 */
package com.app.houxue.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.app.houxue.app.AppConfig;
import com.app.houxue.app.AppContext;

import java.util.HashMap;

public class KeepliveUtils {
    public static final String TAG = "KeepliveUtils";
    /**
     * Keyed by Context, so a second bind from the same Context replaces the stored binder, and
     * unbind then releases only the latest one.
     */
    private static final HashMap<Context, ServiceBinder> sConnectionMap = new HashMap<>();
    public static IKeepliveService sService = null;

    public static void bindToService(Context context) {
        bindToService(context, null);
    }

    public static void bindToService(Context context, ServiceConnection callback) {
        Intent intent = new Intent(context, KeepliveService.class);
        intent.putExtra("isNew", AppConfig.getInstance().TYPE);
        context.startService(intent);
        ServiceBinder sb = new ServiceBinder(callback);
        sConnectionMap.put(context, sb);
        // Flags 0 means binding does not create the service; the startService call just above
        // does.
        context.bindService(intent.setClass(context, KeepliveService.class), sb, 0);
    }

    public static void unbindFromService(Context context) {
        ServiceBinder sb = sConnectionMap.remove(context);
        if (sb == null) {
            Log.e(TAG, "Trying to unbind for unknown Context");
            return;
        }
        context.unbindService(sb);
        // sService is dropped only once the last registered Context has unbound.
        if (sConnectionMap.isEmpty()) {
            sService = null;
        }
    }

    public static void tryToShutDown(Context context) {
        if (sService != null) {
            context.sendBroadcast(new Intent(KeepliveService.INTENT_ACTION_SHUTDOWN));
        }
    }

    public static void logout(Context context) {
        context.sendBroadcast(new Intent(KeepliveService.INTENT_ACTION_LOGOUT));
    }

    public static boolean getIsLogined() {
        if (sService != null) {
            try {
                Log.i(TAG, "getIsLogined...");
                return sService.getIsLogined();
            } catch (RemoteException e) {
                Log.e(TAG, "getIsLogined: " + e.toString());
            }
        } else {
            Log.i(TAG, "getIsLogined,service is null");
        }
        return false;
    }

    public static void setServiceWorkid(String workid) {
        if (sService != null) {
            try {
                Log.i(TAG, "setServiceWorkid...");
                sService.setWorkid(workid);
            } catch (RemoteException e) {
                Log.e(TAG, "setServiceWorkid: " + e.toString());
            }
        } else {
            Log.i(TAG, "getIsLogined,service is null");
        }
    }

    public static void setServiceCusid(String cusid) {
        if (sService != null) {
            try {
                Log.i(TAG, "setServiceCusid...");
                sService.setCusid(cusid);
            } catch (RemoteException e) {
                Log.e(TAG, "setServiceCusid: " + e.toString());
            }
        } else {
            Log.i(TAG, "getIsLogined,service is null");
        }
    }

    /**
     * The connection state is only logged; the bytes are passed on either way. Without a binder
     * they go out as a SENDBYTE broadcast under the "msg" key the receiver reads.
     */
    public static void sendMessage(Context context, byte[] message) {
        if (sService != null) {
            try {
                Log.i(TAG, "sendMessage...");
                if (sService.isConnected()) {
                    Log.i(TAG, "socket...正常");
                } else {
                    Log.i(TAG, "socket...断开");
                }
                sService.sendMessage(message);
            } catch (RemoteException e) {
                Log.e(TAG, "sendMessage: " + e.toString());
            }

        } else {
            Intent intent = new Intent(KeepliveService.INTENT_ACTION_SENDBYTE);
            Bundle bundle = new Bundle();
            bundle.putByteArray("msg",message);
            intent.putExtras(bundle);
            context.sendBroadcast(intent);
            Log.i(TAG, "sendMessage,service is null");
        }
    }

    public static void setOnline(Context ctx, boolean isOnline, String tag) {
        if (sService != null) {
            try {
                Log.e(tag, "setOnline..." + isOnline);
                sService.setOnline(isOnline);
            } catch (RemoteException e) {
                Log.e(tag, "setOnline: " + e.toString());
            }
        } else {
            // Without a binder, offline is sent as LOGOUT. The service handles that with loginOut,
            // which also stops the service, whereas the binder path only clears the online state.
            if (isOnline)
                ctx.sendBroadcast(new Intent(KeepliveService.INTENT_ACTION_ONLINE));
            else
                ctx.sendBroadcast(new Intent(KeepliveService.INTENT_ACTION_LOGOUT));
            Log.e(tag, "setOnline,service is null");
        }

    }

    /**
     * Wraps an optional caller ServiceConnection. The wrapped callback runs after sService is set,
     * and the ids are pushed after the callback on every connect.
     */
    private static class ServiceBinder implements ServiceConnection {
        ServiceConnection mCallback;

        ServiceBinder(ServiceConnection callback) {
            mCallback = callback;
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            sService = IKeepliveService.Stub.asInterface(service);
            if (mCallback != null) {
                mCallback.onServiceConnected(className, service);
            }
            setServiceCusid(AppContext.getChatBean().getCusid());
            setServiceWorkid(AppContext.getChatBean().getWorkid());
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            if (mCallback != null) {
                mCallback.onServiceDisconnected(className);
            }
            sService = null;
        }
    }

}
