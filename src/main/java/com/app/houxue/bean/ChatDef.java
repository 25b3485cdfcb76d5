/*
 * Defines the chat protocol's wire codes, return and error codes and system-message markers, and
 * builds the fixed-size packet header. GetSerialNumber hands out sequence numbers from one static
 * counter. ChatHeader packs a code, body length, sequence number and flag into CHAT_HEAD_LEN
 * bytes.
 */
package com.app.houxue.bean;

import com.app.houxue.util.ByteConvert;

public class ChatDef {

	/**
	 * Each of these request codes is followed by its response code one higher, for example
	 * FK_LOGIN 0x0302 and FK_LOGIN_RESP 0x0303.
	 */
	public static final int FK_PING = 0x0300;
	public static final int FK_PONG = 0x0301;
	public static final int FK_LOGIN = 0x0302;
	public static final int FK_LOGIN_RESP = 0x0303;
	public static final int FK_LOGOUT = 0x0304;
	public static final int FK_LOGOUT_RESP = 0x0305;
	
	
	/**
	 * Message codes pair differently: each response keeps the low byte, so FK_MSG_B 0x2001 is
	 * answered by 0x8001 and FK_MSG_C 0x2002 by 0x8002.
	 */
	public static final int FK_MSG_B = 0x2001;
	public static final int FK_MSG_B_RESP = 0x8001;
	public static final int FK_MSG_C = 0x2002;
	public static final int FK_MSG_C_RESP = 0x8002;
	
	/** 业务返回码 */
	public final static int FK_E_SUCCESS = 0;
	
	public final static String MYNAME = "我";	
	public static final String SYSTEMNAME = "系统消息";
	
	/**
	 * 32 is the length of an MD5 digest written as hex characters.
	 */
	public static final int CHAT_MD5_LEN = 32;
	public static final int CHAT_HEAD_LEN = 16;
	
	/** 主动通知断开连接？*/
	public static final int APP_ORDER_LOGIN = 2100;
	public static final int APP_ORDER_LOGOUT = 2101;
	public static final int APP_ORDER_END_CHAT = 2103; 
	public static final int APP_KEEPCONNECTION = 2104;
	public static final int APP_RELOGIN = 2105;
	
	//主动断开链接，开始重新请求链接验证。
	public static final int SOCKET_CLOSE = 2106;
	public static final int SOCKET_CONNECTION = 2108;
	
	/** 聊天错误码 */
	public final static int CHAT_E_NETWORK 	= 1;
	public final static int CHAT_E_ZUOXI   	= 2000;	
	public final static int CHAT_E_TIMEOUT	= 2001;	
	public final static int CHAT_E_LENGTH  	= 2002;
	public final static int CHAT_E_MEMORY  	= 2003;
	public final static int CHAT_E_CUSOFFLINE  	= 2004;
	public final static int CHAT_E_NODATA  	= 2005;	
	public final static int SCOKET_BLOCK  	= 2006;
	 
	//序列号
	public static int THESEQ_NO = 0;
	
	//---system message
	public static final String BEGIN_CHAT = "[welcomecustomer]";
	public static final String END_CHAT = "[byecustomer]";
	
	public static final String KWELCOMECUSTOMER = "{^01}";
	public static final String KSEATTIMEOUT = "{^02}";
	public static final String KBYECUSTOMER = "{^03}";			
	public static final String KCUSWRITING = "{^04}";
	public static final String IMG_CHAT = "{^06}";
	public static final String EVALUATE = "{^08}";

	public static int GetSerialNumber()
	{
		// Increments before comparing, so the first call returns 1 and each later call returns one
		// more than the last.
		if (++THESEQ_NO > 0x7FFFFFFF)
			THESEQ_NO = 0;
		
		return THESEQ_NO;
	}
	
	static public byte[] ChatHeader(int code, int length, int seqNo, int flag)
	{
		byte[] ChatHead = new byte[CHAT_HEAD_LEN];

		int index = 0;

		// Fields go in the order code, length, seqNo, flag, each written at the index where the
		// previous one ended; they fit the header only when the four intToBytes results together
		// take at most 16 bytes.
		byte[] temp = ByteConvert.intToBytes(code);
		System.arraycopy(temp, 0, ChatHead, index, temp.length);
		index += temp.length;

		temp = ByteConvert.intToBytes(length);
		System.arraycopy(temp, 0, ChatHead, index, temp.length);
		index += temp.length;

		temp = ByteConvert.intToBytes(seqNo);
		System.arraycopy(temp, 0, ChatHead, index, temp.length);
		index += temp.length;

		temp = ByteConvert.intToBytes(flag);
		System.arraycopy(temp, 0, ChatHead, index, temp.length);

		return ChatHead;
	}
	
}
