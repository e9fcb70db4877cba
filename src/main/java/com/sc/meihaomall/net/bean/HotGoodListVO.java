/*
 * Wraps a list of GoodBean rows, null until setRows stores the given list reference unchanged.
 */
package com.sc.meihaomall.net.bean;

import java.util.List;

public class HotGoodListVO {
	private List<GoodBean> rows;

	public List<GoodBean> getRows() {
		return rows;
	}

	public void setRows(List<GoodBean> rows) {
		this.rows = rows;
	}
}
