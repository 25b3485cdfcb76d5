/*
 * Builds outgoing customer chat packets, parses packets from the seat side and sends the
 * acknowledgements those packets need, all through KeepliveUtils.sendMessage. chatSend fills a
 * protobuf from the shared AppContext chat bean, frames it as header, token, seat id, a 4-byte
 * length and the body, and stores a local copy of the message for display. chatRecevice reads
 * serial, status and body length from fixed offsets, turns a good body into a message map via
 * convertSeatResponse, and acknowledges it on a new thread through chatRespSend. The chat bean
 * must already hold cusid and workid before any of these are called.
 */
package com.app.houxue.model;

import android.util.Log;

import com.app.houxue.app.AppConfig;
import com.app.houxue.app.AppContext;
import com.app.houxue.bean.ChatDef;
import com.app.houxue.protobuffer.ProtoCusMessage;
import com.app.houxue.protobuffer.ProtoHxerror;
import com.app.houxue.protobuffer.ProtoSeatMessage;
import com.app.houxue.service.KeepliveUtils;
import com.app.houxue.util.ByteConvert;
import com.app.houxue.util.DateUtil;
import com.app.houxue.util.MD5Util;
import com.app.houxue.util.Util;

import java.util.HashMap;

public class ChatModel {

	private static final String TAG = "ChatModel";

	/**
	 * 发送消息
	 * */
	public static void chatSend(String cusMessage,String siteName,String seatName){
		String msg = cusMessage;
		// Whole seconds since the epoch; the same string is used for the protobuf messtime and for
		// the locally saved copy.
		long times = System.currentTimeMillis() / 1000;
		String time = String.valueOf(times);//发送时间
		ProtoCusMessage.Cusmessage.Builder builder = ProtoCusMessage.Cusmessage.newBuilder();
		int seqno = ChatDef.GetSerialNumber();
		// Any exception while filling the builder is logged and the method returns without sending
		// anything.
		try {
			if(AppContext.getChatBean().getSiteid()!=null){
				builder.setSiteid( AppContext.getChatBean().getSiteid());
			}else{
				builder.setSiteid("");
			}
			builder.setWorkid(AppContext.getChatBean().getWorkid());
			builder.setCusid(AppContext.getChatBean().getCusid());
			if(cusMessage!=null){
				builder.setCusmessage(cusMessage);
			}else{
				builder.setCusmessage("");
			}
			if(AppContext.getChatBean().getCusip()!=null){
				builder.setCusip(AppContext.getChatBean().getCusip());
			}else{
				builder.setCusip("");
			}
			builder.setMesstype(1);
			builder.setMesstime(Integer.parseInt(time));
			builder.setCusos("Android");
			builder.setCusbrowser("");
			builder.setUseragent("");
			if(AppContext.getChatBean().getPageid()!=null){
				builder.setPageid(AppContext.getChatBean().getPageid());
			}else{
				builder.setPageid("");
			}
			if(AppContext.getChatBean().getRefer()!=null){
				builder.setReferer(AppContext.getChatBean().getRefer());
			}else{
				builder.setReferer("");	
			}
			builder.setSeqno(String.valueOf(seqno));
			// Negative school or course ids are sent as 0, for example -1 becomes 0.
			builder.setSchoolid(Math.max(AppContext.getChatBean().getSeatschoolid(), 0));
			builder.setCourseid(Math.max(AppContext.getChatBean().getSeatcourseid(), 0));
			// Both names are escaped so a quote cannot break the JSON, for example a"b becomes
			// a\"b; a null name is written as the text null inside quotes.
			builder.setExtraparam("{\"schoolname\":\""+jsonEscape(siteName)+"\",\"groupname\":\""+jsonEscape(seatName)+"\"}");
			// Runs after the referer was set above, so an empty referer is sent as just
			// ?<<ANDROID>>.
			builder.setReferer(builder.getReferer()+"?<<ANDROID>>");
			builder.setCusarea(AppConfig.getInstance().cityName);
		} catch (Exception e) {
			Log.e("错误：", e.toString());
			return;
		}
		byte[] buf = builder.build().toByteArray();// 转换为二进制组

		// 拼包：16字节包头 + token + 客服id + 4字节长度 + 消息体
		byte[] headerBuffer = null;
		byte[] tokenbuffer = MD5Util.MD5(AppContext.getChatBean().getCusid() + "_"+ AppContext.getChatBean().getWorkid()).getBytes();
		byte[] seatid_b = ByteConvert.byteTo32(AppContext.getChatBean().getWorkid().getBytes());
		byte[] buflength = ByteConvert.intToBytes(buf.length);

		// The total length is computed first because the header written below carries it.
		int packageLength = ChatDef.CHAT_HEAD_LEN + tokenbuffer.length
				+ seatid_b.length + 4 + buf.length;

		byte[] packageByte = new byte[packageLength];
		// The last header argument is 1 when Util.isChat accepts the message and 0 otherwise.
		if(Util.isChat(builder.getCusmessage())){
			 headerBuffer = ChatDef.ChatHeader(packageLength, ChatDef.FK_MSG_B, seqno, 1);
		}else{
			 headerBuffer = ChatDef.ChatHeader(packageLength, ChatDef.FK_MSG_B, seqno, 0);
		}
		
		// Each piece is copied at the running sum of the lengths before it, so this order must
		// match packageLength.
		System.arraycopy(headerBuffer, 0, packageByte, 0,
				ChatDef.CHAT_HEAD_LEN);
		System.arraycopy(tokenbuffer, 0, packageByte,
				ChatDef.CHAT_HEAD_LEN, tokenbuffer.length);
		System.arraycopy(seatid_b, 0, packageByte,
				tokenbuffer.length + ChatDef.CHAT_HEAD_LEN, seatid_b.length);
		System.arraycopy(buflength, 0, packageByte,
				seatid_b.length + tokenbuffer.length + ChatDef.CHAT_HEAD_LEN, 4);
		System.arraycopy(buf, 0, packageByte,
				ChatDef.CHAT_HEAD_LEN + tokenbuffer.length + seatid_b.length + 4,
				buf.length);
		
		HashMap<String, String> newMsg = new HashMap<String, String>();
		newMsg.put("cusid",builder.getCusid());
		newMsg.put("workid",builder.getWorkid());
		// A message carrying the welcome-customer marker is shown with the marker removed, under
		// the system name, with messtype 1; other messages are shown as the user's own, with
		// messtype 0.
		if(builder.getCusmessage().contains(ChatDef.KWELCOMECUSTOMER)){
			msg=builder.getCusmessage().replace(ChatDef.KWELCOMECUSTOMER,"");
			newMsg.put("cusmessage",msg);
			newMsg.put("name",ChatDef.SYSTEMNAME);
			newMsg.put("messtype","1");
		}else{
			newMsg.put("name",ChatDef.MYNAME);
			newMsg.put("messtype","0");
			newMsg.put("cusmessage",builder.getCusmessage());
		}

		newMsg.put("messtime",time);
		newMsg.put("seqno",String.valueOf(seqno));
		// Only messages that Util.isChat rejects and that lack the seat-timeout marker are stored
		// locally; the packet is sent either way.
		if(!Util.isChat(builder.getCusmessage())){
			String cusmessage=newMsg.get("cusmessage");
			if(!cusmessage.contains(ChatDef.KSEATTIMEOUT)){
				AppContext.setSaveNewMsg(newMsg);
			}
		}
		KeepliveUtils.sendMessage(AppContext.context(), packageByte);
	}

	/** 转义 JSON 字符串中的反斜杠和引号 */
	private static String jsonEscape(String value){
		// Callers embed the result inside quotes, so null becomes the text null rather than a JSON
		// null.
		if(value==null){
			return "null";
		}
		return value.replace("\\","\\\\").replace("\"","\\\"");
	}

	/**
	 * 收到客服返回的消息
	 * */
	public static byte[] chatRecevice(byte[] respBuf) {
		// 52 bytes is the smallest packet holding the serial, the status and the length field at
		// offset 48.
		if(respBuf==null || respBuf.length<52){
			Log.e(TAG, "chatRecevice: packet too short");
			return null;
		}
		byte[] buffer_serial = new byte[4];
		System.arraycopy(respBuf, 8, buffer_serial, 0, 4);
		int serialid = ByteConvert.bytesToInt(buffer_serial);
		
		byte[] buffer_status = new byte[4];
		System.arraycopy(respBuf, 12, buffer_status, 0, 4);
		int status = ByteConvert.bytesToInt(buffer_status);
		
		byte[] buffer = new byte[4];
		System.arraycopy(respBuf, 48, buffer, 0, 4);
		int len = ByteConvert.bytesToInt(buffer);
		// The body must fit after offset 52; for a 60-byte packet, len may be at most 8.
		if(len<0 || len>respBuf.length-52){
			Log.e(TAG, "chatRecevice: invalid body length " + len);
			return null;
		}

		byte[] buf = new byte[len];
		System.arraycopy(respBuf, 52, buf, 0, len);
		// Statuses 0 and 1 carry a seat message; any other status carries an error that is only
		// logged.
		if(status==1 || status==0){
			try {
				ProtoSeatMessage.Seatmessage res = ProtoSeatMessage.Seatmessage.parseFrom(buf);
				if(res==null){
					return null;
				}
				HashMap<String, String> newMsg = convertSeatResponse(res);
				// Messages that Util.isChat accepts, and the literal {^03}, are neither stored nor
				// acknowledged, but their body is still returned.
				if(!Util.isChat(newMsg.get("cusmessage")) && !newMsg.get("cusmessage").equals("{^03}")){
					AppContext.setSaveNewMsg(newMsg);
					new Thread(() -> chatRespSend(serialid)).start();//在线确认
				}
				// The caller gets the raw body on success; parse failures and error statuses fall
				// through to null.
				return buf;
			} catch (Exception e) {
				Log.e(TAG, "chatRecevice: " + e.toString());
			}
		}else{
			try {
				ProtoHxerror.hxerror error = ProtoHxerror.hxerror.parseFrom(buf);
				if(error!=null){
					Log.e(TAG, "chatRecevice: " + error.getMsg());
				}
			} catch (Exception e) {
				Log.e(TAG, "chatRecevice: " + e.toString());
			}
		}
		return null;
	}

	/**
	 * 转换客服返回消息
	 * */
	private static HashMap<String, String> convertSeatResponse(ProtoSeatMessage.Seatmessage res) throws Exception{
		HashMap<String, String> newMsg = new HashMap<String, String>();
		newMsg.put("workid",res.getWorkid());
		// Blank or space-only nicknames become an empty name.
		String name=res.getNickname().trim().length()>0?res.getNickname().trim():"";
		newMsg.put("name",name);
		newMsg.put("siteid",res.getSiteid());
		newMsg.put("cusid",res.getCusid());
		newMsg.put("cusmessage",res.getSeatmessage());
		newMsg.put("messtype","1");
		String messtime= DateUtil.dataOne(res.getSendtime());
		newMsg.put("messtime",messtime);
		return newMsg;
	}

	/**@功能：登录时，服务器返回的信息是否正确 */
	public static int fk_msg_b_resp(byte[] respBuf) {
		byte[] buffer = new byte[4];
		System.arraycopy(respBuf, 12, buffer, 0, 4);
		return ByteConvert.bytesToInt(buffer);
	}

	/** 在线确认 */
	private static void chatRespSend(int serialid) {
		// The acknowledgement is a fixed 48 bytes: a header that reuses the received serial id,
		// followed by the same token chatSend uses; any unused tail stays zero.
		byte[] packageByte = new byte[48];
		byte[] headerBuffer = ChatDef.ChatHeader(48,
				ChatDef.FK_MSG_C_RESP, serialid, 0);
		System.arraycopy(headerBuffer, 0, packageByte, 0, ChatDef.CHAT_HEAD_LEN);

		byte[] tokenbuffer = MD5Util.MD5(AppContext.getChatBean().getCusid()
				+ "_" + AppContext.getChatBean().getWorkid()).getBytes();

		System.arraycopy(tokenbuffer, 0, packageByte,
				ChatDef.CHAT_HEAD_LEN, tokenbuffer.length);

		KeepliveUtils.sendMessage(AppContext.context(), packageByte);
	}


}
