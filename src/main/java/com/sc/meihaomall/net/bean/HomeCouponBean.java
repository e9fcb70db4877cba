/*
 * Carries the six String values of one coupon entry, all null until set, as a Serializable holder
 * with plain getters and setters.
 */
package com.sc.meihaomall.net.bean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, the default is derived from the class, so renaming or adding
 * a field breaks reading copies serialized before the change.
 */
public class HomeCouponBean implements Serializable {

	private String bCode;
	private String bName;
	private String cCode;
	private String bImg;
	private String bDes;
	private String bValue;

	public String getbValue() {
		return bValue;
	}

	public void setbValue(String bValue) {
		this.bValue = bValue;
	}

	public String getbCode() {
		return bCode;
	}

	public void setbCode(String bCode) {
		this.bCode = bCode;
	}

	public String getbName() {
		return bName;
	}

	public void setbName(String bName) {
		this.bName = bName;
	}

	public String getcCode() {
		return cCode;
	}

	public void setcCode(String cCode) {
		this.cCode = cCode;
	}

	public String getbImg() {
		return bImg;
	}

	public void setbImg(String bImg) {
		this.bImg = bImg;
	}

	public String getbDes() {
		return bDes;
	}

	public void setbDes(String bDes) {
		this.bDes = bDes;
	}
}
