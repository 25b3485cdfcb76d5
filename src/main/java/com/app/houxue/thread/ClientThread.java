/*
 * Keeps one TCP connection to the server address in AppConfig, held in static fields that this
 * thread, the reader thread and callers all share. Once started, run() gives this thread a Looper
 * and a child Handler; callers post command messages to getHandler(), and the handler writes
 * framed packets to the socket. keepConnection opens the socket and starts an RxThread, which
 * reads length-prefixed frames and forwards each one to the main Handler with the frame's command
 * id as what. getHandler() returns null until run() has created the handler, and after a logout
 * the looper quits and run() reports CHAT_E_NETWORK.
 */
package com.app.houxue.thread;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.app.houxue.app.AppConfig;
import com.app.houxue.bean.ChatDef;
import com.app.houxue.bean.ChatDefNew;
import com.app.houxue.bean.LoginBeanNew;
import com.app.houxue.util.ByteConvert;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

public class ClientThread extends Thread {
    private static final String TAG = "ClientThread";
    /**
     * Set by each constructor call; it receives connection status messages and every frame the
     * reader gets.
     */
    private static Handler mainHandler = null;
    /**
     * Created by initChildHandler on this thread's looper; it stays null until run() starts.
     */
    private static Handler childHandler = null;
    public static Socket socket = null;
    private static InputStream inputStream = null;
    private static OutputStream outputStream = null;
    /**
     * Starts true. It is cleared on a failed connect, a read error, end of stream, a bad frame
     * length or a logout, and RxThread keeps reading only while it is true.
     */
    private static boolean linked = true;

    private volatile static ClientThread mClient = null;

    public ClientThread(Handler handler, String socket_ip, int socket_port) {
        mainHandler = handler;
        Log.e(TAG, "子线程启动");
    }

    /**
     * Only the first call creates the instance, so later calls return it unchanged and their
     * arguments have no effect; the address actually used comes from AppConfig in keepConnection.
     */
    public static synchronized ClientThread getInstance(Handler handler, String socket_ip, int socket_port) {
        if (mClient == null) {
            mClient = new ClientThread(handler, socket_ip, socket_port);
            Log.e(TAG, "子线程启动xxxxx");
        }
        return mClient;
    }

    public Handler getHandler() {
        return childHandler;
    }

    public boolean isConnected() {
        if (linked && socket != null && socket.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing when the link is up. Otherwise it makes up to three attempts, each with a 5000
     * ms connect timeout and a 2000 ms sleep after a failure, so it can block its caller for about
     * 21 s before returning false.
     */
    public boolean keepConnection() throws IOException, InterruptedException {
        if (!linked || socket == null || !socket.isConnected()) {
            for (int i = 0; i < 3; i++) {
                InetSocketAddress inetSocketAddress = new InetSocketAddress(AppConfig.getInstance().SRV_HOST, AppConfig.getInstance().SRV_PORT);
                // The new unconnected socket is stored before connect, so isConnected() reports
                // false while an attempt is in progress.
                socket = new Socket();
                try {
                    socket.connect(inetSocketAddress, 5000);
                    // The streams of the previous socket are closed before the new socket's
                    // streams replace them in the shared fields.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    inputStream = socket.getInputStream();
                    outputStream = socket.getOutputStream();
                    linked = true;
                    // Each successful connect starts its own reader thread, which runs until
                    // linked is cleared.
                    new RxThread().start();
                    Log.e(TAG, "Connection successful");
                    Message message = mainHandler.obtainMessage(ChatDef.SOCKET_CONNECTION, 0, 0, "Socket_已连接");
                    mainHandler.sendMessage(message);
                    break;
                } catch (Exception e) {
                    linked = false;
                    Log.d(TAG, "Unable to reconnect to server");
                    Thread.sleep(2000);
                }
            }
        }

        return (linked);
    }

    @SuppressLint("HandlerLeak")
    void initChildHandler() {
        // prepare() must come before the Handler is built, because the no-argument Handler binds
        // to the current thread's looper.
        Looper.prepare();
        childHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == ChatDef.APP_ORDER_LOGIN) { //登录
                    try {
                        Log.e(TAG, "线程登录");
                        // For a login, msg.obj must already hold a complete framed packet; it is
                        // written and flushed as is.
                        outputStream.write((byte[]) msg.obj);
                        outputStream.flush();
                    } catch (IOException e) {
                        Log.e(TAG, "initChildHandler: " + e.toString());
                    }
                } else if (msg.what == ChatDef.APP_ORDER_END_CHAT) {     //结束会话
                    // Ending a chat sends only a logout header of CHAT_HEAD_LEN bytes and leaves
                    // the socket open.
                    byte[] byHeader = ChatDef.ChatHeader(ChatDef.CHAT_HEAD_LEN, ChatDef.FK_LOGOUT, ChatDef.GetSerialNumber(), 0);
                    try {
                        sendBytes(byHeader);
                    } catch (IOException e) {
                        Log.e(TAG, "initChildHandler: " + e.toString());
                    }
                } else if (msg.what == ChatDef.APP_ORDER_LOGOUT) {   //客户离线
                    Log.i(TAG, "handleMessage: 收到离线通知");
                    byte[] byHeader = ChatDef.ChatHeader(ChatDef.CHAT_HEAD_LEN, ChatDef.FK_LOGOUT, ChatDef.GetSerialNumber(), 0);
                    try {
                        // Unlike ending a chat, a logout first sends the END_CHAT text, then the
                        // logout header, and then tears down the connection.
                        sendBytes(ChatDef.END_CHAT.getBytes());
                        sendBytes(byHeader);
                    } catch (IOException e) {
                        Log.e(TAG, "initChildHandler: " + e.toString());
                    }

                    // Clearing the flag makes RxThread leave its loop once its current blocking
                    // read returns.
                    linked = false;
                    try {
                        if (inputStream != null && outputStream != null) {
                            inputStream.close();
                            outputStream.close();
                        }
                        if (socket != null && socket.isConnected()) {
                            Log.e(TAG, "socket被主动关闭");
                            socket.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Quitting makes Looper.loop() in initChildHandler return, so run() goes on to
                    // post CHAT_E_NETWORK, and later commands are no longer handled.
                    childHandler.getLooper().quit();
                    Log.e(TAG, "结束消息队列");
                } else if (msg.what == ChatDef.FK_PING || msg.what == ChatDefNew.DY_FK_PING) {   //ping服务器
                    try {
                        // When the bundle has no "workid", pingServer sends nothing.
                        String workId = msg.getData().getString("workid");
                        pingServer(workId);
                    } catch (IOException e) {
                        Log.e(TAG, "initChildHandler: " + e.toString());
                    }
                } else if (msg.what == ChatDef.APP_KEEPCONNECTION) {  //重连socket
                    try {
                        // The reconnect runs on this handler thread, so other queued commands wait
                        // while it retries.
                        keepConnection();
                    } catch (IOException | InterruptedException e) {
                        Log.e(TAG, "initChildHandler: " + e.toString());
                    }
                } else if (msg.what == ChatDef.APP_RELOGIN) {       //重新登录
                    Log.e(TAG, "重新登录");
                    Bundle bundle = msg.getData();
                    // The sender must put a LoginBeanNew under the "login" key of the message
                    // data.
                    LoginBeanNew loginBean = (LoginBeanNew) bundle.getSerializable("login");
                    try {
                        reLogin(loginBean);
                        Log.e("123", loginBean.getCusId());
                    } catch (IOException e) {
                        Log.e(TAG, "initChildHandler: " + e.toString());
                    }
                }
            }
        };
        Looper.loop();
    }

    /**
     * An empty array fails the offset check below and throws IndexOutOfBoundsException.
     */
    public void sendBytes(byte[] data) throws IOException {
        Log.e("len_length 1 =", data.length + "");
        this.sendBytes(data, 0, data.length);
    }

    /**
     * Requires len ≥ 0 and 0 ≤ off < data.length. If there is no stream or the socket is closed,
     * it logs and returns without sending anything, so the caller cannot tell that nothing was
     * sent.
     */
    public void sendBytes(byte[] data, int off, int len) throws IOException {
        if (len < 0)
            throw new IllegalArgumentException("Negative length not allowed");

        if (off < 0 || off >= data.length)
            throw new IndexOutOfBoundsException("Out of bounds: " + off);

        if (outputStream == null || socket == null || socket.isClosed()) {
            Log.e(TAG, "发送信息，socket已经断开");
            return;
        }
        // The wrapper writes through to the shared stream, and DataOutputStream.write throws if
        // off + len runs past the array.
        DataOutputStream dout = new DataOutputStream(outputStream);
        if (len > 0) {
            dout.write(data, off, len);
        }
    }

    @Override
    public void run() {
        Log.e("thread", "创建子线程");
        // Blocks inside Looper.loop() until a logout quits the looper.
        initChildHandler();
        Log.e("xxxxxxx", "与服务器断开连接");
        Message message = mainHandler.obtainMessage(ChatDef.CHAT_E_NETWORK, 0, 0, "网络连接不可用");
        mainHandler.sendMessage(message);

    }

    //接收信息
    public class RxThread extends Thread {
        /**
         * A frame must fit in 40960 bytes, its length prefix included, or RecvDataOnce drops the
         * connection.
         */
        private byte[] recvBuffer = new byte[40960];
        private byte[] byStdBuffer = new byte[40960];

        @Override
        public void run() {
            while (linked) {
                Log.e(TAG, "linked正常");
                try {
                    RecvDataOnce();
                } catch (Exception e) {
                    Log.e(TAG, "出现异常" + e.toString());
                    linked = false;
                }
            }
            // After the loop ends, it closes the shared streams and socket, nulls the socket so
            // keepConnection will open a new one, and tells the main handler with SOCKET_CLOSE.
            try {
                inputStream.close();
                outputStream.close();
                socket.close();
                recvBuffer = null;
                byStdBuffer = null;
                socket = null;
                Message message = mainHandler.obtainMessage(ChatDef.SOCKET_CLOSE, 0, 0, "Socket_已关闭");
                mainHandler.sendMessage(message);
                Log.e(TAG, "socket关闭通知发送");
            } catch (IOException e) {
                Log.e(TAG, "run: " + e.toString());
            }

        }

        /**
         * Reads one frame whose first 4 bytes give its total length, prefix included. For a total
         * of 48, it reads 44 more bytes into recvBuffer[4..48), takes the command id from offset 4
         * and the status from offset 12, and sends a copy with what = command id, arg1 = 48, arg2
         * = status.
         */
        public void RecvDataOnce() throws InterruptedException, IOException {
            Log.e("xxxxxxx", "收消息");
            keepConnection();
            // Clearing the buffer means no bytes are left over from the previous frame.
            Arrays.fill(recvBuffer, (byte) 0);
            //读取字节长度
            int iHaveRead = ReadDataFromSocket(0, 4);
            // A return of -1 means end of stream; the read has already cleared linked, so the loop
            // ends.
            if (iHaveRead < 4 || iHaveRead >= recvBuffer.length) {
                Log.e(TAG, "fales_1");
                return;
            }
            //获取TotalLen
            int iTotalLen = ByteConvert.bytesToInt(recvBuffer);
            //读取剩余数据
            Log.e(TAG, "iTotalLen = " + iTotalLen);
            // A length below 4 cannot hold its own prefix, and one above 40960 would overflow
            // recvBuffer. Either case ends the connection.
            if (iTotalLen < 4 || iTotalLen > recvBuffer.length) {
                Log.e(TAG, "iTotalLen out of range");
                linked = false;
                return;
            }
            // Appends the rest of the frame after the prefix. For a total of exactly 4, nothing
            // more is read and 4 is returned.
            iHaveRead = ReadDataFromSocket(iHaveRead, iTotalLen - 4);
            if (iHaveRead <= 0) {
                Log.e(TAG, "fales_2");
                return;
            }
            // For frames shorter than 16 bytes, these offsets fall on bytes zeroed by the fill
            // above, so they read zeros.
            int iCommandID = getIntFourByte(4);
            //获取回执状态
            int status = getIntFourByte(12);
            Log.e(TAG, "iCommandID = " + iCommandID);
            Log.e(TAG, "status = " + status);
            //发送到mainHandler进行处理
            byte[] temp = new byte[iTotalLen];
            System.arraycopy(recvBuffer, 0, temp, 0, iTotalLen);
            Message message = mainHandler.obtainMessage(iCommandID, iTotalLen, status, temp);
            mainHandler.sendMessage(message);

        }

        /**
         * Loops because one read() may return fewer bytes than asked for. Each chunk is appended
         * to recvBuffer at iHaveRead, and the new total is returned, or -1 at end of stream. Since
         * frames are capped at 40960, iLeft stays at most 40956 here and byStdBuffer never grows.
         */
        private int ReadDataFromSocket(int iHaveRead, int iLeft) throws IOException {
            int iLen;
            if (iLeft > byStdBuffer.length) {
                Log.e(TAG, "iLeft =" + iLeft);
                byStdBuffer = null;
                byStdBuffer = new byte[iLeft];
            }
            while (iLeft > 0) {
                Arrays.fill(byStdBuffer, (byte) 0);
                iLen = inputStream.read(byStdBuffer, 0, iLeft);
                Log.e(TAG, "iLen = " + iLen);
                if (iLen < 0) {
                    linked = false;
                    return -1;
                } else {
                    System.arraycopy(byStdBuffer, 0, recvBuffer, iHaveRead, iLen);
                    iHaveRead += iLen;
                    iLeft -= iLen;
                }
            }
            return iHaveRead;
        }

        /**
         * Decodes 4 bytes of the current frame starting at offset, using ByteConvert's integer
         * layout.
         */
        private int getIntFourByte(int offset) {
            byte[] temp = new byte[4];
            System.arraycopy(recvBuffer, offset, temp, 0, 4);
            return ByteConvert.bytesToInt(temp);
        }
    }

    //重新登录
    private void reLogin(LoginBeanNew loginBean) throws IOException {
        // Builds a login frame of CHAT_HEAD_LEN header bytes, then the padded customer id, then
        // the padded work id, and puts the combined length in the header.
        Log.e("123", loginBean.getCusId());
        byte[] cusId = ByteConvert.byteTo32(loginBean.getCusId().getBytes());
        byte[] workId = ByteConvert.byteTo32(loginBean.getWorkId().getBytes());
        int length = ChatDef.CHAT_HEAD_LEN + cusId.length + workId.length;
        byte[] cusByte = new byte[length];
        byte[] headerBuffer = ChatDef.ChatHeader(length, ChatDef.FK_LOGIN, ChatDef.GetSerialNumber(), 0);
        Log.e("headerBuffer-length=", headerBuffer.length + "");
        Log.e("123", loginBean.getCusId());
        System.arraycopy(headerBuffer, 0, cusByte, 0, headerBuffer.length);
        System.arraycopy(cusId, 0, cusByte, ChatDef.CHAT_HEAD_LEN, cusId.length);
        System.arraycopy(workId, 0, cusByte, (ChatDef.CHAT_HEAD_LEN + cusId.length), workId.length);
        sendBytes(cusByte);
    }

    /**
     * Sends a fixed 48-byte ping: the header followed by the padded worker id. Nothing is sent
     * when the link is down or workId is null.
     */
    private void pingServer(String workId) throws IOException {
        if (linked && workId != null) {
            byte[] byWorkerId = ByteConvert.byteTo32(workId.getBytes());
            byte[] pingSendBuffer = new byte[48];
            Log.e("ping", "old");
            byte[] headerBuffer = ChatDef.ChatHeader(48, ChatDef.FK_PING, ChatDef.GetSerialNumber(), 0);
            System.arraycopy(headerBuffer, 0, pingSendBuffer, 0, ChatDef.CHAT_HEAD_LEN);
            System.arraycopy(byWorkerId, 0, pingSendBuffer, ChatDef.CHAT_HEAD_LEN, byWorkerId.length);
            sendBytes(pingSendBuffer);
        }
    }


}
