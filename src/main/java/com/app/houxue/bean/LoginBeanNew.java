/*
 * Carries one login's work, area, role and customer ids, plus a from number and a qiye id, between
 * components, either serialized or parceled. writeToParcel and the Parcel constructor mirror each
 * other field for field, and CREATOR lets Android rebuild the object from a Parcel.
 */
package com.app.houxue.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Serializable so that a login can be passed in an Intent or Bundle. Every field is a String or an
 * int, so the whole object serializes. Parcelable so that IKeepliveService can carry it.
 */
public class LoginBeanNew implements Serializable, Parcelable {
	private String workId;
	private String areaIds;
	private String roleIds;
	private String cusId;
	private int fromNum;
	private int qiyeId;

	public LoginBeanNew() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes (four Strings, then fromNum, then qiyeId);
	 * moving one field in either method without the other puts values into the wrong fields.
	 */
	protected LoginBeanNew(Parcel in) {
		workId = in.readString();
		areaIds = in.readString();
		roleIds = in.readString();
		cusId = in.readString();
		fromNum = in.readInt();
		qiyeId = in.readInt();
	}

	/**
	 * Android looks up this static CREATOR field to unparcel the class; newArray only allocates an
	 * empty array.
	 */
	public static final Creator<LoginBeanNew> CREATOR = new Creator<LoginBeanNew>() {
		@Override
		public LoginBeanNew createFromParcel(Parcel in) {
			return new LoginBeanNew(in);
		}

		@Override
		public LoginBeanNew[] newArray(int size) {
			return new LoginBeanNew[size];
		}
	};

	@Override
	public int describeContents() {
		// 0 declares that the parceled contents include no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(workId);
		dest.writeString(areaIds);
		dest.writeString(roleIds);
		dest.writeString(cusId);
		dest.writeInt(fromNum);
		dest.writeInt(qiyeId);
	}

	public int getQiyeId() {
		return qiyeId;
	}

	public void setQiyeId(int qiyeId) {
		this.qiyeId = qiyeId;
	}
	public int getFromNum() {
		return fromNum;
	}
	public void setFromNum(int fromNum) {
		this.fromNum = fromNum;
	}
	public String getAreaIds() {
		return areaIds;
	}

	public void setAreaIds(String areaIds) {
		this.areaIds = areaIds;
	}

	public String getRoleIds() {
		return roleIds;
	}

	public void setRoleIds(String roleIds) {
		this.roleIds = roleIds;
	}


	public String getWorkId() {
		return workId;
	}

	public void setWorkId(String workId) {
		this.workId = workId;
	}

	public String getCusId() {
		return cusId;
	}

	public void setCusId(String cusId) {
		this.cusId = cusId;
	}
	
}
