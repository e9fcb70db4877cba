/*
 * Holds five independent String values, tUrl, tCode, tTitle, cateCode and clickType, with plain
 * accessors and no logic.
 */
package com.sc.meihaomall.net.bean;

public class HomeNoticeBean {

	private String tUrl;
	private String tCode;
	private String tTitle;

	public String gettUrl() {
		return tUrl;
	}

	public void settUrl(String tUrl) {
		this.tUrl = tUrl;
	}

	public String gettCode() {
		return tCode;
	}

	public void settCode(String tCode) {
		this.tCode = tCode;
	}

	public String gettTitle() {
		return tTitle;
	}

	public void settTitle(String tTitle) {
		this.tTitle = tTitle;
	}

	/**
	 * Declared after the methods; where fields sit in the source has no effect on access, and
	 * these two start as null like the rest.
	 */
	private String cateCode;
	private String clickType;

	public String getCateCode() {
		return cateCode;
	}

	public void setCateCode(String cateCode) {
		this.cateCode = cateCode;
	}

	public String getClickType() {
		return clickType;
	}

	public void setClickType(String clickType) {
		this.clickType = clickType;
	}
}
