/*
 * Holds the identifiers of one chat session (work, customer, site, page, referrer, customer IP,
 * nickname) plus seat school, seat course and status numbers, as plain fields with getters and
 * setters; no method checks, trims or converts a value, so a null String stays null.
 */
package com.app.houxue.bean;

public class ChatBean{
	private String workid;
	private String cusid;
	private String siteid;
	private String pageid;
	private String refer;
	private String cusip;
	private String nickname;
	/**
	 * The seat ids start at 0 and zxStatus at 1, so a bean whose setters were never called reports
	 * 1, not Java's default 0, for zxStatus.
	 */
	private int seatschoolid=0;
	private int seatcourseid=0;
	private int zxStatus=1;

	public String getWorkid() {
		return workid;
	}
	public void setWorkid(String workid) {
		this.workid = workid;
	}
	public String getCusid() {
		return cusid;
	}
	public void setCusid(String cusid) {
		this.cusid = cusid;
	}
	public String getSiteid() {
		return siteid;
	}
	public void setSiteid(String siteid) {
		this.siteid = siteid;
	}
	public String getPageid() {
		return pageid;
	}
	public void setPageid(String pageid) {
		this.pageid = pageid;
	}
	public String getRefer() {
		return refer;
	}
	public void setRefer(String refer) {
		this.refer = refer;
	}
	public String getCusip() {
		return cusip;
	}
	public void setCusip(String cusip) {
		this.cusip = cusip;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public int getSeatschoolid() {
		return seatschoolid;
	}
	public void setSeatschoolid(int seatschoolid) {
		this.seatschoolid = seatschoolid;
	}
	public int getSeatcourseid() {
		return seatcourseid;
	}
	public void setSeatcourseid(int seatcourseid) {
		this.seatcourseid = seatcourseid;
	}
	public int getZxStatus() {
		return zxStatus;
	}
	public void setZxStatus(int zxStatus) {
		this.zxStatus = zxStatus;
	}

	
}
