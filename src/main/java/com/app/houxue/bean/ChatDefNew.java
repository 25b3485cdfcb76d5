/*
 * Holds a second set of protocol constants in the 0x05xx code range, with the same header layout
 * and sequence counter as ChatDef. Its THESEQ_NO is a separate static field, so numbers drawn here
 * and from ChatDef run independently and can repeat between the two. ChatHeader packs code,
 * length, sequence number and flag into FK_HEAD_LEN bytes.
 */
package com.app.houxue.bean;

import com.app.houxue.util.ByteConvert;

public class ChatDefNew {
	/**
	 * Every response code is its request code plus one, for example DY_FK_OFFLINE 0x0506 and
	 * DY_FK_OFFLINE_RESP 0x0507.
	 */
	public static final int DY_FK_PING = 0x0500;
	public static final int DY_FK_PONG = 0x0501;
	public static final int DY_FK_LOGIN = 0x0502;
	public static final int DY_FK_LOGIN_RESP = 0x0503;
	public static final int DY_FK_LOGOUT = 0x0504;
	public static final int DY_FK_LOGOUT_RESP = 0x0505;
	public static final int DY_FK_OFFLINE = 0x0506;
	public static final int DY_FK_OFFLINE_RESP = 0x0507;
	public static final int DY_FK_MSG_FK_TO_ZX = 0x0508;
	public static final int DY_FK_MSG_FK_TO_ZX_RESP = 0x0509;
	public static final int DY_FK_MSG_ZX_TO_FK = 0x0510;
	public static final int DY_FK_MSG_ZX_TO_FK_RESP = 0x0511;
	
	/** 业务返回码 */
	public final static int FK_E_SUCCESS = 0;
	
	public final static String MYNAME = "我";	
	public static final String SYSTEMNAME = "系统消息";
	
	public static final int FK_MD5_LEN = 32;
	public static final int FK_HEAD_LEN = 16;
	
	/** 主动通知断开连接？*/
	public static final int APP_ORDER_LOGIN = 2100;
	public static final int APP_ORDER_LOGOUT = 2101;
	public static final int APP_ORDER_END_CHAT = 2103; 
	public static final int APP_KEEPCONNECTION = 2104;
	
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
	
	/**
	 * These markers reuse ChatDef's {^NN} form but give the numbers other meanings: here {^04} is
	 * the agent ending the chat, while ChatDef binds {^04} to KCUSWRITING, so a marker must be
	 * read against the matching class.
	 */
	public static final String CHAT_WELCOME = "{^01}";//坐席欢迎
	public static final String CHAT_TIMEOUT = "{^02}";//会话超时
	public static final String CHAT_WRITING = "{^03}";//用户正在输入
	public static final String CHAT_END = "{^04}";//坐席结束会话
	public static final String CHAT_SWITCHZX = "{^05}";//切换坐席
	public static final String CHAT_LAUNCH = "{^06}";
	public static final String CHAT_SWITCHZXRESP = "{^07}";//切换坐席响应
	
	public static int GetSerialNumber()
	{
		// Increments this class's own counter, so its first call returns 1 whatever ChatDef's
		// counter holds.
		if (++THESEQ_NO > 0x7FFFFFFF)
			THESEQ_NO = 0;
		
		return THESEQ_NO;
	}
	
	static public byte[] ChatHeader(int code, int length, int seqNo, int flag)
	{
		byte[] ChatHead = new byte[FK_HEAD_LEN];

		int index = 0;

		// Same layout as ChatDef.ChatHeader: code, length, seqNo, flag, each placed where the
		// previous bytes ended.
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
