/*
 * Builds and sends the chat login packet: a header tagged FK_LOGIN with a fresh serial number,
 * followed by the customer id bytes and the work id passed through ByteConvert.byteTo32. Both ids
 * are read from the shared AppContext chat bean, which must be set before the call.
 */
package com.app.houxue.model;

import android.util.Log;

import com.app.houxue.app.AppContext;
import com.app.houxue.bean.ChatDef;
import com.app.houxue.service.KeepliveUtils;
import com.app.houxue.util.ByteConvert;

public class LoginModel {

	private static final String TAG = "LoginModel";

	/**
	 * 登录
	 */
	public void chatLogin() {
		Log.e(TAG,"请求登录");
		byte[] buf = packLoginBuffer();// 转换为二进制组
		if (null != buf){
			KeepliveUtils.sendMessage(AppContext.context(), buf);
		}
	}

	//拼包
	public byte[] packLoginBuffer() {
		byte[] cusid_b = AppContext.getChatBean().getCusid().getBytes();
		String workid = AppContext.getChatBean().getWorkid();
		byte[] seatid_b = ByteConvert.byteTo32(workid.getBytes());//客服id

		// The length is computed before the header is built, because the header carries the total
		// size.
		int packageLength = ChatDef.CHAT_HEAD_LEN + cusid_b.length+ seatid_b.length;

		byte[] packageByte = new byte[packageLength];
		byte[] headerBuffer = ChatDef.ChatHeader(packageLength,
				ChatDef.FK_LOGIN, ChatDef.GetSerialNumber(),
				0);
		Log.e(TAG,"headerBuffer-length123=" + headerBuffer.length);
		System.arraycopy(headerBuffer, 0, packageByte, 0, headerBuffer.length);
		// The customer id has no length prefix, so the seat id's offset depends on its exact byte
		// count.
		System.arraycopy(cusid_b, 0, packageByte,
				ChatDef.CHAT_HEAD_LEN, cusid_b.length);
		System.arraycopy(seatid_b, 0, packageByte, cusid_b.length + ChatDef.CHAT_HEAD_LEN, seatid_b.length);

		return packageByte;
	}
	
}
